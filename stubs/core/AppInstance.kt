// Stand-in for FirebaseApp as the installations flow uses it.
package core

import android.content.Context

class AppInstance(@JvmField val context: Context?) {
    @JvmField
    var deleted = false

    fun ensureActive() = check(!deleted) { "FirebaseApp was deleted" }
}
