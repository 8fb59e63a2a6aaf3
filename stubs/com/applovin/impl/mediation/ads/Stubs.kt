// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.mediation.ads

import com.applovin.impl.h_2
import com.applovin.impl.s2_2
import com.applovin.impl.t2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxAdViewImpl {
    companion object {
        @JvmStatic fun c(t: MaxAdViewImpl?, s: s2_2?) {}
        @JvmStatic fun m(t: MaxAdViewImpl?, a: a_2.a_3?, h: h_2?) {}
        @JvmStatic fun n(t: MaxAdViewImpl?) {}
    }
}
class MaxFullscreenAdImpl {
    class b_2 {
        companion object {
            @JvmStatic fun c(t: b_2?, ad: MaxAd?, b: Boolean, s: t2_2?, e: MaxError?) {}
            @JvmStatic fun d(t: b_2?) {}
            @JvmStatic fun e(t: b_2?, ad: MaxAd?) {}
            @JvmStatic fun f(t: b_2?, s: t2_2?) {}
        }
    }
}
class a_2 { class a_3 }
