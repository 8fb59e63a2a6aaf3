// Stand-in for Firebase's delegating scheduled future (set through its completer) and its thread factory settings.
package concurrent

import android.os.StrictMode
import java.util.concurrent.CompletableFuture

class AdTaskHolder : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)

    fun setResult(value: Any?) = complete(value)

    fun setException(e: Exception?) = completeExceptionally(e)

    inner class AsyncResultCallback : tasks.AdTaskHolder.TaskCompleter(this@AdTaskHolder) {
        val holder get() = owner
    }
}

class TaskThreadEntry(@JvmField val threadPriority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
