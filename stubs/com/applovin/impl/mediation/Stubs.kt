// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.mediation

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters as Params

class MediationServiceImpl { class b_2 { companion object { @JvmStatic fun a(t: b_2?, ad: MaxAd?) {} } } }
class h_2 {
    companion object {
        @JvmStatic fun a(t: h_2?, v: ViewGroup?, l: Lifecycle?, a: Activity?) {}
        @JvmStatic fun g(t: h_2?, p: Params?, f: MaxAdFormat?, a: Activity?) {}
        @JvmStatic fun k(t: h_2?) {}
        @JvmStatic fun l(t: h_2?, p: Params?, a: Activity?) {}
        @JvmStatic fun s(t: h_2?, p: Params?, a: Activity?) {}
    }
}
