// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.adview

import com.applovin.impl.h2_2

class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic fun a(a: AppLovinFullscreenActivity?, h: h2_2?) {}
        @JvmStatic fun b(a: AppLovinFullscreenActivity?) {}
        @JvmStatic fun c(a: AppLovinFullscreenActivity?, delay: Long) {}
    }
}
class AppLovinAdView
class AppLovinAdViewDisplayErrorCode
interface AppLovinAdViewEventListener
