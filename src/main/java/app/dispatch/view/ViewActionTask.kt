/*
 * Defers one of 30 single-object actions to a later run, chosen by opcode and applied to an
 * untyped target cast to the type each branch needs. Most branches hand the target to a static
 * call, while a few notify listeners, run and clear a stored Runnable, refresh an adapter or
 * commit preferences inline. Any opcode outside 0..28 reaches the else branch.
 */
package app.dispatch.view

import listeners.AdListener
import registry.ListenerRegistry

import android.content.SharedPreferences


import com.applovin.impl.c2_2
import com.applovin.impl.e3_2
import com.applovin.impl.k2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r1_2
import com.applovin.impl.s1_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.d_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.w3_2
import com.applovin.impl.z0_2
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.J2_2
import com.inmobi.media.L7
import com.inmobi.media.M5
import com.inmobi.media.P_2
import com.inmobi.media.b7
import com.inmobi.media.d8
import com.inmobi.media.ia
import com.inmobi.media.s8
import com.inmobi.media.tc
import com.inmobi.media.w1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.xl
import com.unity3d.ironsourceads.banner.BannerAdLoader

import java.lang.ref.WeakReference
import java.util.ArrayList

/** Runs one of several deferred single-target callbacks, selected by [opcode], on [target]. */
class ViewActionTask(val target: Any?, val opcode: Int) : Runnable {
    override fun run() {
        // A wrong target type throws ClassCastException only at run time, and a null target fails
        // in every inline branch, 16, 17, 19, 20 and 22.
        when (opcode) {
            0 -> BannerAdLoader.b(target as xl?)
            1 -> Ba.b(target as Ba?)
            2 -> C0_2.d(target as C0_2?)
            3 -> J2_2.a(target as J2_2?)
            4 -> L7.a(target as WeakReference<*>?)
            5 -> M5.a(target as M5?)
            6 -> P_2.b(target as AdListener?)
            7 -> b7.a(target as b7?)
            8 -> d8.B(target as d8?)
            9 -> ia.a(target as ia?)
            10 -> s8.b(target as s8?)
            11 -> tc.c(target as tc?)
            12 -> w1_2.e(target as w1_2?)
            13 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface?)
            14 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd?)
            15 -> TestSuiteActivity.c(target as TestSuiteActivity?)
            16 -> {
                val registry = target as ListenerRegistry
                // The listeners field must actually be an ArrayList, or the cast throws. Each
                // registered listener gets onChanged in list order.
                for (item in (registry.listeners as ArrayList<ListenerRegistry.RegisteredListener>)) {
                    item.onChanged()
                }
            }
            17 -> (target as androidx.activity.f_2).let {
                // The stored Runnable is cleared only after it returns, so a repeat of this task
                // does nothing. If run throws, it stays set and a later run calls it again.
                if (it.b != null) {
                    it.b!!.run()
                    it.b = null
                }
            }
            18 -> c2_2.c(target as c2_2?)
            19 -> (target as e3_2).notifyDataSetChanged()
            20 -> (target as k2_2).notifyDataSetChanged()
            21 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2?)
            // commit writes synchronously on the thread running this task, and its boolean success
            // result is discarded.
            22 -> (target as SharedPreferences.Editor).commit()
            23 -> r1_2.g(target as r1_2?)
            24 -> s1_2.D(target as s1_2?)
            25 -> s3_2.a(target as s3_2?)
            26 -> d_2.d(target as d_2?)
            27 -> k_2.j(target as k_2?)
            28 -> w3_2.a(target as w3_2?)
            else -> z0_2.d(target as z0_2?)
        }
    }
}
