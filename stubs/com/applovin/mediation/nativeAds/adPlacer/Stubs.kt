// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    companion object {
        @JvmStatic fun b(t: MaxAdPlacer?, i: Int, c: Collection<*>?) {}
        @JvmStatic fun c(t: MaxAdPlacer?) {}
    }
}
