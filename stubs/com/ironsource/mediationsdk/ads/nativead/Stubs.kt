// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

class LevelPlayNativeAd {
    companion object {
        @JvmStatic fun c(t: LevelPlayNativeAd?) {}
        @JvmStatic fun d(t: LevelPlayNativeAd?, i: AdInfo?) {}
        @JvmStatic fun e(t: LevelPlayNativeAd?, e: IronSourceError?) {}
        @JvmStatic fun f(t: LevelPlayNativeAd?, i: AdInfo?) {}
    }
}
