// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic fun b(t: ShowOperationState?, s: String?) {}
        @JvmStatic fun c(t: ShowOperationState?, e: UnityAds.UnityAdsShowError?, s: String?) {}
    }
}

object ShowModuleDecoratorTimeout {
    @JvmStatic fun a(t: ShowOperationState?, e: UnityAds.UnityAdsShowError?, s: String?) {}
}
