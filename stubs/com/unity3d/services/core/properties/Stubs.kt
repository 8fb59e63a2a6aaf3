// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.core.properties

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

object SdkProperties {
    @JvmStatic fun a(l: IUnityAdsInitializationListener?, e: UnityAds.UnityAdsInitializationError?, s: String?) {
        l?.onInitializationFailed(e, s)
    }
}
