// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    companion object { @JvmStatic fun a(t: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {} }
}
