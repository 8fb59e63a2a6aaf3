// Stand-in for Firebase's delegating scheduled executor as seen from another call site.
package work

import java.util.concurrent.Executor

class TaskDispatcher(@JvmField val executor: Executor)

interface TaskQueue {
    interface Entry
}
