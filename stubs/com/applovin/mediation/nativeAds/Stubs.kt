// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAd
interface MaxNativeAdListener
class MaxNativeAdView { companion object { @JvmStatic fun b(ad: MaxNativeAd?, v: View?) {} } }
