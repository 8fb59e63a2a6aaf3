// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

class a_2 {
    companion object {
        @JvmStatic fun a(t: a_2?, e: MotionEvent?) {}
        @JvmStatic fun o(t: a_2?, a: String?, b: String?) {}
        @JvmStatic fun p(t: a_2?, ad: AppLovinAd?) {}
        @JvmStatic fun t(t: a_2?, w: WebView?) {}
    }
}
class g_2
