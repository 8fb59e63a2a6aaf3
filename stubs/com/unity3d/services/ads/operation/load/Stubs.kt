// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.ads.operation.load

import com.unity3d.ads.UnityAds

class LoadOperationState {
    companion object { @JvmStatic fun b(t: LoadOperationState?, e: UnityAds.UnityAdsLoadError?, s: String?) {} }
}
