// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic fun b(t: BiddingBaseManager?, s: String?) {}
        @JvmStatic fun c(t: BiddingBaseManager?) {}
    }
}
