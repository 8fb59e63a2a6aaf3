// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.sdk

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.view.InputEvent
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.impl.sdk.ad.b_2 as Ad

class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic fun b(t: AppLovinAdServiceImpl?, e: AppLovinError?, l: AppLovinAdLoadListener?) {}
        @JvmStatic fun e(l: AppLovinAdLoadListener?, ad: Ad?) {}
    }
}
class AppLovinError
class b_2 { companion object { @JvmStatic fun a(t: b_2?) {} } }
class c_2 {
    class b_2
    companion object { @JvmStatic fun a(t: c_2?, ad: Ad?, b: b_2?) {} }
}
class d_2 {
    companion object {
        @JvmStatic fun c(t: d_2?) {}
        @JvmStatic fun d(t: d_2?) {}
    }
}
class i_2 {
    class a_2
    companion object { @JvmStatic fun b(a: a_2?, i: Int) {} }
}
class k_2 {
    companion object {
        @JvmStatic fun a(t: k_2?, l: AppLovinSdk.SdkInitializationListener?) {}
        @JvmStatic fun b(t: k_2?, s: String?) {}
        @JvmStatic fun i(t: k_2?) {}
        @JvmStatic fun j(t: k_2?) {}
        @JvmStatic fun m(t: k_2?, l: AppLovinSdk.SdkInitializationListener?) {}
        @JvmStatic fun n(t: k_2?, c: AppLovinSdkInitializationConfiguration?) {}
    }
}
class l_2 { companion object { @JvmStatic fun a(t: l_2?, l: AppLovinBidTokenCollectionListener?) {} } }
class m_2 {
    companion object {
        @JvmStatic fun a(t: m_2?, ad: Ad?, c: Context?) {}
        @JvmStatic fun b(t: m_2?, ad: Ad?, c: Context?) {}
    }
}
class n_2 {
    companion object {
        @JvmStatic fun a(t: n_2?, l: Long, o: Any?) {}
        @JvmStatic fun b(t: n_2?, l: Long) {}
    }
}
class o_2 { fun a(tag: String?, msg: String?) {} }
class r_2 {
    companion object {
        @JvmStatic fun a(t: r_2?, s: String?) {}
        @JvmStatic fun b(t: r_2?, l: List<*>?, e: InputEvent?) {}
        @JvmStatic fun d(t: r_2?, r: GetTopicsRequest?) {}
        @JvmStatic fun e(t: r_2?, l: List<*>?) {}
    }
}
