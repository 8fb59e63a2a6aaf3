// Stand-in for Firebase Messaging's topics subscriber: a sync works off the store's queued operations.
package topics

import java.util.Timer
import kotlin.concurrent.schedule

class TopicSync(@JvmField val store: Store) {
    @JvmField
    var syncPending = false

    fun scheduleSync(delaySeconds: Long) {
        synchronized(this) { syncPending = true }
        Timer(true).schedule(delaySeconds * 1000) {
            // No topic server here: each queued operation counts as done.
            while (store.nextOperation() != null) store.operations.removeFirst()
            synchronized(this@TopicSync) { syncPending = false }
        }
    }

    class Store {
        val operations = ArrayDeque<String>()

        fun nextOperation(): String? = operations.firstOrNull()
    }
}
