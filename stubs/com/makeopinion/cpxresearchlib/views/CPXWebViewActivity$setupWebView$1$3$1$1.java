// Stand-in for the CPX research SDK: only the members this app calls.
package com.makeopinion.cpxresearchlib.views;

import android.webkit.WebView;

public class CPXWebViewActivity$setupWebView$1$3$1$1 {
    public static void a(WebView view, CPXWebViewActivity activity, String script) {
    }
}
