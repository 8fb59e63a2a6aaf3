// Stand-in for Firebase's lazy set: its values once resolved, else the providers still pending.
package queue

import callback.PendingCallback

class CallbackQueue {
    @JvmField
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<PendingCallback?> = HashSet()
}
