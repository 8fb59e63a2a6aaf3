/*
 * Runs one of several two-argument actions, chosen by an integer opcode, when the Runnable is
 * executed, so a caller can hand a single object to an executor or handler. Each branch casts
 * firstArg and secondArg to the types that branch expects. Most branches pass them to a static
 * call, two notify the player listeners on a host's bridge, and one runs a task and settles an
 * AdTaskHolder completer. The opcode and both arguments are fixed at construction, and instances
 * share no state.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView

import callback.PurchaseHandler

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a3_2
import com.applovin.impl.a8
import com.applovin.impl.p0_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x7
import com.applovin.impl.y4_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.C0_2
import com.inmobi.media.M5
import com.inmobi.media.N1_2
import com.inmobi.media.P1_2
import com.inmobi.media.P6
import com.inmobi.media.Sa
import com.inmobi.media.Va
import com.inmobi.media.Yb
import com.inmobi.media.ca
import com.inmobi.media.o1_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc
import com.inmobi.media.y5
import com.inmobi.media.y7
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.cl
import com.ironsource.iq
import com.ironsource.kl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mq
import com.ironsource.rl
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.store.core.api.Store

import player.PlaybackRate
import player.PlayerError
import player.PlayerHost

import tasks.AdTaskHolder

/**
 * Whether an argument suits its opcode is only checked when run() executes: a mismatched type
 * throws ClassCastException on the thread that runs the task, not at construction.
 */
class DelegatedCallTask(
    val opcode: Int,
    val firstArg: Any,
    val secondArg: Any
) : Runnable {
    override fun run() {
        // Opcodes outside 0 to 28, negative values included, fall through to the final else
        // branch, which casts its arguments to rl and Runnable.
        when (opcode) {
            // Branches 0 through 12 pass both arguments in the order given; for example, opcode 6
            // expects an Int first and a Context second.
            0 -> C0_2.a(firstArg as C0_2, secondArg as Yb)
            1 -> M5.a(firstArg as M5, secondArg as P1_2)
            2 -> P6.a(firstArg as N1_2, secondArg as P6)
            3 -> Sa.a(firstArg as Sa, secondArg as Va)
            4 -> ca.b(firstArg as PurchaseHandler, secondArg as ca)
            5 -> o1_2.b(firstArg as o1_2, secondArg as AdMetaInfo)
            6 -> t3_2.a(firstArg as Int, secondArg as Context)
            7 -> tc.a(firstArg as tc, secondArg as InMobiAdRequestStatus)
            8 -> tc.b(firstArg as tc, secondArg as Map<*, *>)
            9 -> y5.B(firstArg as y5, secondArg as AdMetaInfo)
            10 -> y7.a(firstArg, secondArg as y7)
            11 -> InMobiSdk.c(firstArg as SdkInitializationListener, secondArg as String)
            12 -> Store.a(firstArg as Int, secondArg as String)
            13 -> {
                val host = firstArg as PlayerHost
                val playbackRate = secondArg as PlaybackRate
                val bridge = host.bridge
                // Delivers the new rate to every listener registered on the bridge, with the
                // bridge's instance as the source; an empty listener list does nothing.
                for (listener in bridge.listeners) {
                    listener.onPlaybackRateChange(bridge.instance, playbackRate)
                }
            }

            14 -> {
                val host = firstArg as PlayerHost
                val playerError = secondArg as PlayerError
                val bridge = host.bridge
                // Same fan-out as opcode 13, but a PlayerError is reported through onError.
                for (listener in bridge.listeners) {
                    listener.onError(bridge.instance, playerError)
                }
            }

            15 -> {
                val task = firstArg as Runnable
                val completer = secondArg as AdTaskHolder.Completer
                // The owner receives null on a normal return or the caught Exception; a Throwable
                // that is not an Exception, such as an Error, escapes run() and leaves the owner
                // unset.
                try {
                    task.run()
                    (completer as AdTaskHolder.TaskCompleter).owner.set(null)
                } catch (e: Exception) {
                    (completer as AdTaskHolder.TaskCompleter).owner.setException(e)
                }
            }

            16 -> AppLovinFullscreenActivity.c(
                firstArg as AppLovinFullscreenActivity,
                secondArg as Long
            )

            17 -> a8.d(firstArg as WebView, secondArg as String)
            18 -> com.applovin.impl.adview.a_2.p(
                firstArg as com.applovin.impl.adview.a_2,
                secondArg as AppLovinAd
            )

            19 -> p0_2.a(firstArg as p0_2, secondArg as Activity)
            20 -> s3_2.f(firstArg as s3_2, secondArg as String)
            // Unlike the other branches, the second argument comes first here, with the Uri passed
            // before the ImageView.
            21 -> ImageViewUtils.c(secondArg as Uri, firstArg as ImageView)
            22 -> x7.d(firstArg as x7, secondArg as String)
            23 -> y4_2.e(firstArg as y4_2, secondArg as a3_2)
            24 -> AppLovinAdapterAdViewListener.a(
                firstArg as AppLovinAdapterAdViewListener,
                secondArg as AppLovinAd
            )

            25 -> cl.v(firstArg as cl, secondArg as LevelPlayAdInfo)
            26 -> iq.h(firstArg as iq, secondArg as IronSourceError)
            27 -> kl.j(firstArg as kl, secondArg as LevelPlayAdInfo)
            28 -> mq.c(firstArg as mq, secondArg as IronSourceError)
            else -> rl.c(firstArg as rl, secondArg as Runnable)
        }
    }
}
