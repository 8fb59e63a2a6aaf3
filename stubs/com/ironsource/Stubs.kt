// Stand-in for the ironSource/LevelPlay SDK internals: only the members this app calls.
package com.ironsource

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.rewarded.LevelPlayReward

interface b0_2 { fun a(input: z_2?): y_2? }
interface re { fun a(event: ne?) }
interface k6 { fun a(flag: Boolean): i6? }

class cp
class fb
class gr
class ir
class mj
class ml
class mr
class ne
class nr
class qg
class xl
class y_2
class z_2

class aj { companion object { @JvmStatic fun c(t: aj?, e: IronSourceError?) {} } }
class av { companion object { @JvmStatic fun e(t: av?, c: cp?) {} } }
class b7 {
    companion object {
        @JvmStatic fun b(t: b7?, v: BannerAdView?) {}
        @JvmStatic fun c(t: b7?, e: IronSourceError?) {}
    }
}
class cl {
    companion object {
        @JvmStatic fun g(t: cl?, i: LevelPlayAdInfo?) {}
        @JvmStatic fun i(t: cl?, e: LevelPlayAdError?, i: LevelPlayAdInfo?) {}
        @JvmStatic fun k(t: cl?, r: LevelPlayReward?) {}
        @JvmStatic fun m(t: cl?, e: LevelPlayAdError?) {}
        @JvmStatic fun s(t: cl?, i: LevelPlayAdInfo?) {}
        @JvmStatic fun v(t: cl?, i: LevelPlayAdInfo?) {}
        @JvmStatic fun x(t: cl?, e: LevelPlayAdError?, i: LevelPlayAdInfo?) {}
        @JvmStatic fun y(t: cl?, a: Activity?, s: String?) {}
    }
}
class i6 { companion object { @JvmStatic fun n(t: i6?, z: z_2?): y_2 = y_2() } }
class md { companion object { @JvmStatic fun j(t: md?, z: z_2?): y_2 = y_2() } }
class s5 { companion object { @JvmStatic fun b(t: s5?, f: Boolean): i6 = i6() } }
class iq { companion object { @JvmStatic fun h(t: iq?, e: IronSourceError?) {} } }
class mq { companion object { @JvmStatic fun c(t: mq?, e: IronSourceError?) {} } }
class kl {
    companion object {
        @JvmStatic fun g(t: kl?, s: String?) {}
        @JvmStatic fun i(t: kl?, m: ml?) {}
        @JvmStatic fun j(t: kl?, i: LevelPlayAdInfo?) {}
    }
}
class kq { companion object { @JvmStatic fun c(t: kq?, m: mj?) {} } }
class rl { companion object { @JvmStatic fun c(t: rl?, r: Runnable?) { r?.run() } } }
class zk { companion object { @JvmStatic fun p(t: zk?, i: LevelPlayAdInfo?, e: LevelPlayAdError?) {} } }
class z6 { companion object { @JvmStatic fun b(t: z6?, m: mj?, q: qg?) {} } }
class u5 { companion object { @JvmStatic fun J(t: u5?, v: View?, p: FrameLayout.LayoutParams?) {} } }
class t6 { class a { companion object { @JvmStatic fun h(t: t6?, v: View?, w: View?) {} } } }
object tr { @JvmStatic fun g() {} }
object pj { @JvmStatic fun d(r: InitRequest?, c: Context?, l: InitListener?) {} }
// ql$a and ur$a are separate top-level Java classes, so neither class may hold a nested `a`.
object ql {
    @JvmStatic fun d(c: Context?, r: LevelPlayInitRequest?, l: LevelPlayInitListener?) {}
    object b { @JvmStatic fun b(l: LevelPlayInitListener?, f: fb?, i: ir?) {} }
}
object ur { @JvmStatic fun f(c: Context?, n: nr?, m: mr?) {} }
class n4_2 { class d_2 }
