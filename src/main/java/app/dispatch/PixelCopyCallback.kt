/*
 * Forwards a PixelCopy completion code, with the stored owner and callback, to y9.a.
 */
package app.dispatch

import android.view.PixelCopy

import com.inmobi.media.y9

class PixelCopyCallback(
    val owner: kotlin.jvm.internal.y_2,
    val callback: y9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        y9.a(owner, callback, copyResult)
    }
}
