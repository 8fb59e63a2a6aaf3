// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.banners.view

class ScarBannerContainer { companion object { @JvmStatic fun a(t: ScarBannerContainer?) {} } }
