// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.sdk.nativeAd

class b_2 { companion object { @JvmStatic fun e(t: b_2?, ad: AppLovinNativeAdImpl?) {} } }
class AppLovinNativeAdImpl
interface AppLovinNativeAdLoadListener
