// Stand-in for the InMobi SDK internals: only the members this app calls.
package com.inmobi.media

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.DialogInterface
import android.net.Network
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.RelativeLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import java.lang.ref.WeakReference
import org.json.JSONObject

class J1_2
class L4_2
class N1_2
class N5
class P1_2
class Pc
class Sb
class T1_2
class Tc
class V9
class Va
class Y7
class Yb
class b8
class f6
class fd
class h6
class h_2
class j8
class k_2
class n1_2
class q0_2
class w3_2
class x7

class A0_2 { companion object {
    @JvmStatic fun a(c: C0_2?, r: WeakReference<*>?) {}
    @JvmStatic fun b(c: C0_2?, r: WeakReference<*>?) {}
} }
class A7 { companion object { @JvmStatic fun a(s: String?, a: A7?, j: JSONObject?, t: String?) {} } }
class Ac { companion object { @JvmStatic fun d(c: Context?) {} } }
class B1_2 { companion object {
    @JvmStatic fun x(b: B1_2?, m: AdMetaInfo?) {}
    @JvmStatic fun y(b: B1_2?, i: Int) {}
    @JvmStatic fun z(b: B1_2?, m: AdMetaInfo?) {}
} }
class Ba { companion object {
    @JvmStatic fun a(b: Ba?) {}
    @JvmStatic fun a(b: Ba?, s: String?) {}
    @JvmStatic fun b(b: Ba?) {}
} }
class C0_2 { companion object {
    @JvmStatic fun a(c: Context?, o: C0_2?) {}
    @JvmStatic fun a(o: C0_2?, y: Yb?) {}
    @JvmStatic fun a(o: C0_2?, j: JSONObject?) {}
    @JvmStatic fun a(o: C0_2?, l: handlers.AdListener?, p: handlers.PurchaseHandler?) {}
    @JvmStatic fun b(o: C0_2?, b: Ba?) {}
    @JvmStatic fun c(o: C0_2?, b: Ba?) {}
    @JvmStatic fun d(o: C0_2?) {}
} }
class D5 { companion object {
    @JvmStatic fun a(d: D5?) {}
    @JvmStatic fun a(d: D5?, s: String?) {}
    @JvmStatic fun a(d: D5?, i: Int) {}
    @JvmStatic fun a(d: D5?, s: String?, t: String?) {}
    @JvmStatic fun a(d: D5?, f: Boolean, s: String?) {}
    @JvmStatic fun b(d: D5?, s: String?) {}
    @JvmStatic fun b(d: D5?, s: String?, t: String?) {}
    @JvmStatic fun b(d: D5?, f: Boolean, s: String?) {}
    @JvmStatic fun c(d: D5?) {}
    @JvmStatic fun c(d: D5?, s: String?) {}
    @JvmStatic fun c(d: D5?, s: String?, t: String?) {}
    @JvmStatic fun d(d: D5?, s: String?, t: String?) {}
    @JvmStatic fun e(d: D5?, s: String?, t: String?) {}
} }
class G9 { companion object {
    @JvmStatic fun a(c: Context?) {}
    @JvmStatic fun b(j: JSONObject?) {}
} }
class H5 { companion object { @JvmStatic fun a(h: H5?, j: j8?) {} } }
class H6 { companion object { @JvmStatic fun a(h: H6?) {} } }
class I1_2 { companion object { @JvmStatic fun a(i: I1_2?) {} } }
class I9 { companion object { @JvmStatic fun a(c: Context?, f: Boolean) {} } }
class J2_2 { companion object { @JvmStatic fun a(j: J2_2?) {} } }
class K6 { companion object { @JvmStatic fun a(k: K6?, m: M6?, f: Boolean) {} } }
class K8 { companion object { @JvmStatic fun a(y: Y7?, b: b8?) {} } }
class Kc { companion object { @JvmStatic fun a(k: Kc?) {} } }
class L7 { companion object {
    @JvmStatic fun a(r: WeakReference<*>?) {}
    @JvmStatic fun b(r: WeakReference<*>?) {}
} }
class M0_2 { companion object {
    @JvmStatic fun a(m: M0_2?) {}
    @JvmStatic fun a(m: M0_2?, e: ApplicationExitInfo?) {}
} }
class M3_2 { companion object { @JvmStatic fun a(m: M3_2?, o: Any?, f: Boolean) {} } }
class M5 { companion object {
    @JvmStatic fun a(m: M5?) {}
    @JvmStatic fun a(m: M5?, p: P1_2?) {}
    @JvmStatic fun b(m: M5?) {}
    @JvmStatic fun c(m: M5?) {}
} }
class M6 { companion object {
    @JvmStatic fun a(v: View?, e: MotionEvent?): Boolean = false
    @JvmStatic fun a(m: M6?, v: View?, code: Int, e: KeyEvent?): Boolean = false
} }
class N6 { companion object { @JvmStatic fun a(n: N6?, v: View?) {} } }
class N_2 { companion object { @JvmStatic fun a(n: N_2?) {} } }
class Ob { companion object { @JvmStatic fun c(s: String?, m: Map<*, *>?, b: Sb?) {} } }
class Oc { companion object { @JvmStatic fun b(h: h_2?, c: AdConfig?, p: Pc?, l: L4_2?) {} } }
class P4_2 { companion object { @JvmStatic fun c() {} } }
class P6 { companion object { @JvmStatic fun a(n: N1_2?, p: P6?) {} } }
class P_2 { companion object {
    @JvmStatic fun a(a: callbacks.Action?) {}
    @JvmStatic fun b(l: listeners.AdListener?) {}
} }
class R5 { companion object { @JvmStatic fun a(m: Map<*, *>?, n: N5?) {} } }
class S2_2 { companion object { @JvmStatic fun b(n: Network?) {} } }
class Sa { companion object { @JvmStatic fun a(s: Sa?, v: Va?) {} } }
class T0_2 { companion object { @JvmStatic fun a(c: Context?, t: T0_2?) {} } }
class W9 { companion object {
    @JvmStatic fun a(p: billing.PurchaseHandler?, c: ca?) {}
    @JvmStatic fun a(p: callbacks.PurchaseHandler?, v: V9?) {}
} }
class Y1_2 { companion object {
    @JvmStatic fun a(w: WebView?) {}
    @JvmStatic fun a(y: Y1_2?, t: T1_2?, h: Handler?, z: Z1_2?, w: WebView?) {}
} }
class Z1_2 { companion object { @JvmStatic fun a(t: T1_2?, z: Z1_2?, h: Handler?) {} } }
class a4_2 { companion object { @JvmStatic fun a(a: a4_2?) {} } }
class b7 { companion object {
    @JvmStatic fun a(b: b7?) {}
    @JvmStatic fun d(b: b7?) {}
} }
class b_2 { companion object { @JvmStatic fun b(b: b_2?) {} } }
class ca { companion object {
    @JvmStatic fun a(p: billing.PurchaseHandler?, c: ca?) {}
    @JvmStatic fun b(p: callback.PurchaseHandler?, c: ca?) {}
} }
class d1_2 { companion object {
    @JvmStatic fun b(k: k_2?) {}
    @JvmStatic fun b(k: k_2?, s: String?) {}
} }
class d8 { companion object {
    @JvmStatic fun A(d: d8?, f: Boolean) {}
    @JvmStatic fun B(d: d8?) {}
    @JvmStatic fun C(d: d8?) {}
    @JvmStatic fun x(d: d8?, m: AdMetaInfo?) {}
    @JvmStatic fun y(d: d8?, m: AdMetaInfo?) {}
} }
class ed { companion object { @JvmStatic fun a(f: fd?) {} } }
class f2_2 { companion object {
    @JvmStatic fun a() {}
    @JvmStatic fun a(t: T1_2?, l: L4_2?) {}
    @JvmStatic fun a(s: String?, f: Boolean, l: L4_2?, j: J1_2?) {}
    @JvmStatic fun a(s: String?, m: Map<*, *>?, f: Boolean, l: L4_2?, j: J1_2?) {}
    @JvmStatic fun b(s: String?, f: Boolean, l: L4_2?, j: J1_2?) {}
    @JvmStatic fun c(s: String?, f: Boolean, l: L4_2?) {}
} }
class h1_2 { companion object { @JvmStatic fun a(h: h1_2?) {} } }
class h8 { companion object { @JvmStatic fun a(j: j8?, f: Boolean, h: h8?, s: s8?) {} } }
class i2_2 { companion object { @JvmStatic fun a(i: i2_2?, v: View?) {} } }
class ia { companion object {
    @JvmStatic fun a(i: ia?) {}
    @JvmStatic fun a(i: ia?, h: h6?, j: JSONObject?) {}
    @JvmStatic fun b(i: ia?) {}
} }
class jd { companion object {
    @JvmStatic fun a(w: AdConfig.WebAssetCacheConfig?, j: jd?, c: Context?) {}
} }
class k3_2 { companion object {
    @JvmStatic fun K() {}
    @JvmStatic fun M() {}
    @JvmStatic fun O() {}
} }
class k7 { companion object { @JvmStatic fun a(k: k7?, t: Tc?) {} } }
class ka { companion object {
    @JvmStatic fun a() {}
    @JvmStatic fun c() {}
} }
class l8 { companion object { @JvmStatic fun a(l: l8?, v: View?) {} } }
class m6 { companion object {
    @JvmStatic fun a(m: m6?, c: Context?) {}
    @JvmStatic fun a(m: m6?, c: Context?, s: String?, f: f6?) {}
} }
class o1_2 { companion object {
    @JvmStatic fun a(o: o1_2?) {}
    @JvmStatic fun a(o: o1_2?, r: RelativeLayout?) {}
    @JvmStatic fun a(o: o1_2?, m: AdMetaInfo?) {}
    @JvmStatic fun b(o: o1_2?, m: AdMetaInfo?) {}
} }
class pc { companion object { @JvmStatic fun a(p: pc?, o: Any?) {} } }
class q1_2 { companion object { @JvmStatic fun a(q: q1_2?) {} } }
class qc { companion object { @JvmStatic fun f() {} } }
class s2_2 { companion object { @JvmStatic fun a(l: List<*>?) {} } }
class s8 { companion object {
    @JvmStatic fun a(s: s8?) {}
    @JvmStatic fun b(s: s8?) {}
} }
class t3_2 { companion object {
    @JvmStatic fun a(i: Int, c: Context?) {}
    @JvmStatic fun a(m: Map<*, *>?, c: Context?) {}
    @JvmStatic fun b(w: WindowInsets?, c: Context?) {}
} }
class tc { companion object {
    @JvmStatic fun a(t: tc?, s: String?) {}
    @JvmStatic fun a(t: tc?, b: ByteArray?) {}
    @JvmStatic fun a(t: tc?, m: AdMetaInfo?) {}
    @JvmStatic fun a(t: tc?, s: InMobiAdRequestStatus?) {}
    @JvmStatic fun a(t: tc?, y: Yb?) {}
    @JvmStatic fun a(t: tc?, n: n1_2?) {}
    @JvmStatic fun a(t: tc?, m: Map<*, *>?) {}
    @JvmStatic fun a(c: C0_2?, t: tc?, s: InMobiAdRequestStatus?) {}
    @JvmStatic fun b(t: tc?) {}
    @JvmStatic fun b(t: tc?, s: InMobiAdRequestStatus?) {}
    @JvmStatic fun b(t: tc?, m: Map<*, *>?) {}
    @JvmStatic fun c(t: tc?) {}
} }
class u0_2 { companion object { @JvmStatic fun a(x: x7?, c: C0_2?) {} } }
class u2_2 { companion object { @JvmStatic fun a() {} } }
class u_2 { companion object { @JvmStatic fun b(i: Int, q: q1_2?) {} } }
class ud { companion object { @JvmStatic fun b() {} } }
class v0_2 { companion object { @JvmStatic fun a(c: C0_2?) {} } }
class v4_2 { companion object { @JvmStatic fun a(w: w3_2?) {} } }
class w1_2 { companion object {
    @JvmStatic fun a(w: w1_2?, b: Ba?, i: Int) {}
    @JvmStatic fun c(w: w1_2?) {}
    @JvmStatic fun d(w: w1_2?) {}
    @JvmStatic fun e(w: w1_2?) {}
    @JvmStatic fun g(w: w1_2?) {}
} }
class w5 { companion object {
    @JvmStatic fun a(w: w5?, q: q0_2?) {}
    @JvmStatic fun a(w: w5?, i: Int) {}
    @JvmStatic fun c(w: w5?) {}
    @JvmStatic fun d(w: w5?) {}
    @JvmStatic fun e(w: w5?) {}
} }
class wc { companion object {
    @JvmStatic fun b(i: InMobiUnifiedIdInterface?, j: JSONObject?, e: Error?) {}
} }
class y5 { companion object {
    @JvmStatic fun A(y: y5?) {}
    @JvmStatic fun B(y: y5?, m: AdMetaInfo?) {}
    @JvmStatic fun x(y: y5?) {}
    @JvmStatic fun y(y: y5?, m: AdMetaInfo?) {}
    @JvmStatic fun z(y: y5?) {}
} }
class y7 { companion object { @JvmStatic fun a(o: Any?, y: y7?) {} } }
class y9 { companion object { @JvmStatic fun a(o: kotlin.jvm.internal.y_2?, y: y9?, i: Int) {} } }
class za { companion object {
    @JvmStatic fun a(v: View?, e: MotionEvent?): Boolean = false
    @JvmStatic fun a(cb: GeolocationPermissions.Callback?, origin: String?, d: DialogInterface?, w: Int) {
        cb?.invoke(origin, true, false)
    }
    @JvmStatic fun b(r: JsResult?, d: DialogInterface?, w: Int) { r?.confirm() }
    @JvmStatic fun b(cb: GeolocationPermissions.Callback?, origin: String?, d: DialogInterface?, w: Int) {
        cb?.invoke(origin, false, false)
    }
    @JvmStatic fun c(r: JsResult?, d: DialogInterface?, w: Int) { r?.cancel() }
} }
