// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.ui

import android.os.Handler
import android.webkit.WebView

class VungleWebClient {
    companion object {
        @JvmStatic fun a(t: VungleWebClient?, v: WebView?) {}
        @JvmStatic fun c(t: VungleWebClient?, h: Handler?, v: WebView?) {}
    }
}
