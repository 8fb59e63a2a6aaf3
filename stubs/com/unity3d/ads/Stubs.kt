// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.ads

import android.content.Context

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?)
}

interface IUnityAdsLoadListener

object UnityAds {
    enum class UnityAdsInitializationError
    enum class UnityAdsLoadError
    enum class UnityAdsShowError

    // No SDK to start: initialization succeeds at once.
    @JvmStatic fun initialize(context: Context?, gameId: String?, testMode: Boolean, listener: IUnityAdsInitializationListener?) {
        listener?.onInitializationComplete()
    }
}
