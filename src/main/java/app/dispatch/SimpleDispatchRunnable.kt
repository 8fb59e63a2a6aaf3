/*
 * Defers one of thirty no-argument calls on a single target until run() is invoked. run() selects
 * the branch from the opcode given at construction and casts the target to that branch's type, so
 * a mismatched target throws at run time. Most branches hand the target to a static method. A few
 * work inline, notifying player listeners, walking a listener list or changing an activity or
 * toggle. Any opcode outside 0 to 28 disables the target as a Toggle.
 */
package app.dispatch

import androidx.activity.ComponentActivity

import callbacks.Action
import listeners.ListenerRegistry
import player.PlayerHost
import toggles.Toggle

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.inmobi.media.Ba
import com.inmobi.media.H6
import com.inmobi.media.M0_2
import com.inmobi.media.M5
import com.inmobi.media.P_2
import com.inmobi.media.a4_2
import com.inmobi.media.d1_2
import com.inmobi.media.d8
import com.inmobi.media.ed
import com.inmobi.media.fd
import com.inmobi.media.q1_2
import com.inmobi.media.s8
import com.inmobi.media.tc
import com.inmobi.media.w1_2
import com.inmobi.media.w5
import com.inmobi.media.y5
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.presenter.MRAIDPresenter

// Runs one of several deferred no-argument callbacks on a single target, selected by opcode.
class SimpleDispatchRunnable(val target: Any?, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> Ba.a(target as Ba)
            1 -> H6.a(target as H6)
            2 -> M0_2.a(target as M0_2)
            3 -> M5.b(target as M5)
            // The target is cast to Action rather than to a P_2 instance, and P_2.a receives it as
            // an Action.
            4 -> P_2.a(target as Action)
            5 -> a4_2.a(target as a4_2)
            6 -> d1_2.b(target as com.inmobi.media.k_2)
            7 -> d8.C(target as d8)
            8 -> ed.a(target as fd)
            9 -> q1_2.a(target as q1_2)
            10 -> s8.a(target as s8)
            11 -> tc.b(target as tc)
            12 -> w1_2.c(target as w1_2)
            13 -> w5.d(target as w5)
            14 -> y5.x(target as y5)
            15 -> TestSuiteActivity.d(target as TestSuiteActivity)
            16 -> {
                val host = target as PlayerHost
                val state = host.state
                // State is read once, so every listener is told onReady with the same instance, in
                // iteration order.
                val iterator = state.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onReady(state.instance)
                }
            }
            17 -> {
                val registry = target as ListenerRegistry
                // The list must be an ArrayList at run time, since any other List type makes this
                // cast throw; a null entry stops the loop with a NullPointerException.
                val iterator = (registry.listeners as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    // entries are only checked for null
                    iterator.next()!!
                }
            }
            // Asks the activity to rebuild its menu through the androidx MenuHost call.
            18 -> (target as ComponentActivity).invalidateMenu()
            19 -> MaxAdViewImpl.n(target as MaxAdViewImpl)
            20 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            21 -> com.applovin.impl.sdk.d_2.c(target as com.applovin.impl.sdk.d_2)
            22 -> com.applovin.impl.sdk.k_2.i(target as com.applovin.impl.sdk.k_2)
            23 -> com.ironsource.lifecycle.b_2.e(target as com.ironsource.lifecycle.b_2)
            24 -> BiddingBaseManager.c(target as BiddingBaseManager)
            25 -> ScarBannerContainer.a(target as ScarBannerContainer)
            26 -> VungleThreadPoolExecutor.d(target as VungleThreadPoolExecutor)
            27 -> OMInjector.a(target as OMInjector)
            28 -> MRAIDPresenter.c(target as MRAIDPresenter)
            else -> (target as Toggle).setEnabled(false)
        }
    }
}
