// Stand-in for Firebase Messaging's intent service handler.
package result

import android.content.Intent

fun interface IntentResultHandler {
    fun handle(intent: Intent?)
}
