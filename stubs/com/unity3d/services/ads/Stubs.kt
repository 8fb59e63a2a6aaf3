// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsLoadListener

object UnityAdsImplementation { @JvmStatic fun a(l: IUnityAdsLoadListener?, s: String?) {} }
