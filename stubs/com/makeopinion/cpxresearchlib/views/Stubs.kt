// Stand-in for the CPX research SDK: only the members this app calls.
package com.makeopinion.cpxresearchlib.views

import android.content.DialogInterface
import android.view.View

class CPXWebViewActivity {
    companion object {
        @JvmStatic fun b(t: CPXWebViewActivity?, v: View?) {}
        @JvmStatic fun c(t: CPXWebViewActivity?, d: DialogInterface?, i: Int) {}
        @JvmStatic fun d(t: CPXWebViewActivity?, v: View?) {}
    }
}
class ExportLogActivity { companion object { @JvmStatic fun a(t: ExportLogActivity?) {} } }
