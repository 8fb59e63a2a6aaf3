// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

class a_2 {
    companion object {
        @JvmStatic fun a(t: a_2?, v: View?) {}
        @JvmStatic fun c(t: a_2?, v: View?) {}
        @JvmStatic fun d(t: a_2?, v: View?) {}
    }
}
