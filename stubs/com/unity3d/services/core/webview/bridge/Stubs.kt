// Stand-in for the Unity Ads SDK: only the members this app calls.
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat

class WebViewBridgeInterface {
    fun onHandleCallback(view: WebView?, message: WebMessageCompat?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy?) {}
}
