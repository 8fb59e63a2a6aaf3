// Stand-ins for datatransport's Context provider and Firebase's optional provider.
package provider

import android.content.Context
import callbacks.PendingCallback

interface ContextProvider {
    fun get(): Context?
}

class ValueProvider {
    @JvmField
    var delegate: PendingCallback? = EMPTY

    @JvmField
    var handler: DeferredHandler? = null

    companion object {
        @JvmField
        val EMPTY: PendingCallback = object : PendingCallback {}
    }
}

/** Waits for a provider's value. */
fun interface DeferredHandler {
    fun handle(value: PendingCallback?)
}
