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
    var handler: Any? = null

    companion object {
        @JvmField
        val EMPTY: PendingCallback = object : PendingCallback {}
    }
}
