// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.adview.g_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.sdk.network.e_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.impl.adview.a_2 as AdView
import com.applovin.impl.sdk.ad.b_2 as Ad

/**
 * Gives calling code these SDK names as types and static entry points: every companion function
 * here ignores its arguments and has an empty body or returns null, so no ad, view, listener,
 * postback or network work happens through them; the classes after the last companion object hold
 * no state, and their three notifyDataSetChanged methods and the one b() do nothing.
 */
class a1_2 {
    companion object {
        @JvmStatic fun a(t: a1_2?, l: List<*>?, c: ads.AdCallback?) {}
        @JvmStatic fun b(t: a1_2?, v: AdView?, a: Activity?, s: String?) {}
        @JvmStatic fun c(t: a1_2?, ad: Ad?, c: ads.AdCallback?) {}
    }
}
class a7 { companion object { @JvmStatic fun n1(t: a7?, v: v4_2?): Any? = null } }
class a8 {
    companion object {
        @JvmStatic fun c(w: WebView?) {}
        @JvmStatic fun d(w: WebView?, s: String?) {}
        @JvmStatic fun e(w: WebView?, s: String?) {}
    }
}
class c0_2 { companion object { @JvmStatic fun a(t: c0_2?, b: Boolean, r: Runnable?) {} } }
class c1_2 { companion object { @JvmStatic fun c(c: Context?) {} } }
class c2_2 { companion object { @JvmStatic fun c(t: c2_2?) {} } }
class d0_2 { companion object { @JvmStatic fun j(t: d0_2?) {} } }
class d5_2 { companion object { @JvmStatic fun e(t: d5_2?, r: r4_2?, a: q4_2.a_2?) {} } }
class e2_2 { companion object { @JvmStatic fun c(k: k_2?) {} } }
class f3_2 {
    companion object {
        @JvmStatic fun d(t: f3_2?) {}
        @JvmStatic fun e(t: f3_2?, d: DialogInterface?, i: Int) {}
    }
}
class h2_2 { companion object { @JvmStatic fun c(t: h2_2?, ad: Ad?) {} } }
class h3_2 { interface a_2 { fun a(t: Any?): Any? } }
class j3_2 { companion object { @JvmStatic fun c(a: Long, b: Long): Any? = null } }
class l2_2 {
    companion object {
        @JvmStatic fun B(l: MaxAdReviewListener?, s: String?, ad: MaxAd?) {}
        @JvmStatic fun D(l: AppLovinAdDisplayListener?, s: String?) {}
        @JvmStatic fun F(l: AppLovinAdRewardListener?, ad: AppLovinAd?, m: Map<*, *>?) {}
        @JvmStatic fun G(l: AppLovinAdRewardListener?, ad: AppLovinAd?, i: Int) {}
        @JvmStatic fun H(b: Boolean, l: MaxAdRequestListener?, s: String?) {}
        @JvmStatic fun I(l: AppLovinBidTokenCollectionListener?, s: String?) {}
        @JvmStatic fun L(b: Boolean, l: MaxNativeAdListener?, ad: MaxAd?) {}
        @JvmStatic fun O(l: AppLovinAdRewardListener?, ad: AppLovinAd?, m: Map<*, *>?) {}
        @JvmStatic fun e(l: AppLovinAdDisplayListener?, ad: AppLovinAd?) {}
        @JvmStatic fun i(b: Boolean, l: MaxAdListener?, s: String?, e: MaxError?) {}
        @JvmStatic fun j(l: AppLovinAdClickListener?, ad: AppLovinAd?) {}
        @JvmStatic fun l(b: Boolean, l: MaxAdListener?, ad: MaxAd?, e: MaxError?) {}
        @JvmStatic fun m(b: Boolean, l: MaxNativeAdListener?, s: String?, e: MaxError?) {}
        @JvmStatic fun o(l: AppLovinBidTokenCollectionListener?, s: String?) {}
        @JvmStatic fun r(l: AppLovinAdViewEventListener?, ad: AppLovinAd?, v: AppLovinAdView?, c: AppLovinAdViewDisplayErrorCode?) {}
        @JvmStatic fun s(l: AppLovinPostbackListener?, s: String?, i: Int) {}
        @JvmStatic fun u(l: AppLovinNativeAdLoadListener?, e: AppLovinError?) {}
        @JvmStatic fun v(b: Boolean, l: MaxAdExpirationListener?, a: MaxAd?, n: MaxAd?) {}
        @JvmStatic fun y(b: Boolean, l: MaxAdListener?, ad: MaxAd?, r: MaxReward?) {}
    }
}
class p0_2 { companion object { @JvmStatic fun a(t: p0_2?, a: Activity?) {} } }
class q2_2 {
    companion object {
        @JvmStatic fun t(t: q2_2?, v: v4_2?): Any? = null
        @JvmStatic fun u(v: v4_2?): Any? = null
        @JvmStatic fun w(v: v4_2?): Any? = null
    }
}
class q5 { companion object { @JvmStatic fun e(t: q5?) {} } }
class q_2 { companion object { @JvmStatic fun b(t: q_2?, v: View?) {} } }
class r1_2 {
    companion object {
        @JvmStatic fun d(g: g_2?, r: Runnable?) {}
        @JvmStatic fun g(t: r1_2?) {}
        @JvmStatic fun o(t: r1_2?, b: b_2?, g: g4_2?) {}
    }
}
class s1_2 {
    companion object {
        @JvmStatic fun D(t: s1_2?) {}
        @JvmStatic fun F(t: s1_2?) {}
    }
}
class s3_2 {
    companion object {
        @JvmStatic fun a(t: s3_2?) {}
        @JvmStatic fun b(t: s3_2?, w: WebView?) {}
        @JvmStatic fun d(t: s3_2?, s: String?, r: Runnable?) {}
        @JvmStatic fun e(t: s3_2?) {}
        @JvmStatic fun f(t: s3_2?, s: String?) {}
        @JvmStatic fun g(t: s3_2?, v: View?, l: List<*>?) {}
    }
}
class t5 { companion object { @JvmStatic fun h(t: t5?) {} } }
class u0_2 { companion object { @JvmStatic fun b(t: u0_2?, q: q0_2?, a: Activity?) {} } }
class v1_2 {
    companion object {
        @JvmStatic fun G(t: v1_2?) {}
        @JvmStatic fun J(t: v1_2?) {}
    }
}
class w3_2 {
    companion object {
        @JvmStatic fun a(t: w3_2?) {}
        @JvmStatic fun b(t: w3_2?) {}
    }
}
class w6 { companion object { @JvmStatic fun b(k: k_2?, s: String?, ad: Ad?) {} } }
class x7 {
    companion object {
        @JvmStatic fun c(t: x7?) {}
        @JvmStatic fun d(t: x7?, s: String?) {}
        @JvmStatic fun f(t: x7?, e: e_2?, l: AppLovinPostbackListener?) {}
    }
}
class y3_2 {
    companion object {
        @JvmStatic fun j(t: y3_2?, b: Boolean) {}
        @JvmStatic fun s(t: y3_2?) {}
    }
}
class y4_2 { companion object { @JvmStatic fun e(t: y4_2?, a: a3_2?) {} } }
class z0_2 {
    companion object {
        @JvmStatic fun d(t: z0_2?) {}
        @JvmStatic fun e(t: z0_2?, v: View?, f: FrameLayout?, o: ViewTreeObserver?, l: ViewTreeObserver.OnGlobalLayoutListener?) {}
        @JvmStatic fun g(t: z0_2?, v: View?) {}
    }
}
class z1_2 { companion object { @JvmStatic fun b(t: z1_2?, y: y1_2?, l: List<*>?) {} } }
class z6 { companion object { @JvmStatic fun c(c: Context?, s: String?) {} } }
class a_2 { fun b() {} }
class y0 { fun notifyDataSetChanged() {} }
class e3_2 { fun notifyDataSetChanged() {} }
class k2_2 { fun notifyDataSetChanged() {} }
class q4_2 { class a_2 }
class a3_2
class b_2
class g4_2
class h_2
class q0_2
class r4_2
class s2_2
class t2_2
class v4_2
class y1_2
