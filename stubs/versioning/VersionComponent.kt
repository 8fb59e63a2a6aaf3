// Stand-in for Firebase's library version component and its version extractor.
package versioning

import android.content.Context

class VersionComponent {
    fun interface Extractor {
        fun extract(context: Context): String
    }
}
