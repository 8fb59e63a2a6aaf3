// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.store.core.api

object Store { @JvmStatic fun a(i: Int, s: String?) {} }
