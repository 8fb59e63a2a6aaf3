// Stand-in for Firebase's delegating scheduled executor: the executor holders and the future's completer.
package tasks

import java.util.concurrent.Executor

class AdTaskHolder(@JvmField val executor: Executor) {
    interface Completer

    interface Listener

    open class TaskCompleter(@JvmField val owner: concurrent.AdTaskHolder) : Completer, Listener, TaskQueue.Entry, work.TaskQueue.Entry
}

class TaskExecutor(@JvmField val executor: Executor)

interface TaskQueue {
    interface Entry
}
