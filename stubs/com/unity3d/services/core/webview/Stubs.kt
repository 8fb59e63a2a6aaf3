// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.core.webview

import android.webkit.ValueCallback

class WebView { companion object { @JvmStatic fun b(t: WebView?, s: String?, c: ValueCallback<*>?) {} } }
