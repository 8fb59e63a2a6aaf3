/*
 * Defers one of 29 actions to a later run, chosen by the integer opcode given at construction and
 * applied to an untyped target and argument. Each branch casts both values to the types its call
 * expects, so a mismatched pair fails with ClassCastException only when the task runs. Branches 8
 * and 9 forward a video id or player state to the listeners of the host's owner, branch 10
 * delivers a value to a ValueProvider once, and branches 12 and 13 run work and report its outcome
 * to an AdTaskHolder holder. Any opcode outside 0..27 reaches the else branch.
 */
package app.dispatch.ad

import bidding.BidTokenResult
import callbacks.PendingCallback
import concurrent.AdTaskHolder
import events.Event
import events.EventKey
import listeners.AdListener
import player.PlayerHost
import player.PlayerState
import provider.ValueProvider

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a8
import com.applovin.impl.adview.g_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.r_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.T0_2
import com.inmobi.media.d8
import com.inmobi.media.o1_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.sdk.controller.v_2
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.Serializable
import java.util.concurrent.Callable

/** Runs one of several deferred callbacks, selected by [opcode], on [target] with [argument]. */
class AdActionTask(val opcode: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        // Casts to nullable types let a null target or argument through to the callee, while the
        // non-null casts in branches 8 to 11 throw as soon as the value is null.
        when (opcode) {
            0 -> InMobiBanner.a(target as InMobiBanner?, argument as AdListener?)
            1 -> T0_2.a(target as Context?, argument as T0_2?)
            2 -> d8.y(target as d8?, argument as AdMetaInfo?)
            3 -> o1_2.a(target as o1_2?, argument as RelativeLayout?)
            4 -> t3_2.b(target as WindowInsets?, argument as Context?)
            5 -> tc.a(target as tc?, argument as String?)
            6 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd?, argument as AdInfo?)
            7 -> FilePreferences.a(target as FilePreferences?, argument as Serializable?)
            8 -> {
                val host = target as PlayerHost
                val videoId = argument as String
                val owner = host.owner
                // Each listener receives the owner's instance, not the host, and listeners are
                // called in the order the collection yields them.
                for (listener in owner.listeners) {
                    listener.onVideoId(owner.instance, videoId)
                }
            }
            9 -> {
                val host = target as PlayerHost
                val playerState = argument as PlayerState
                val owner = host.owner
                for (listener in owner.listeners) {
                    listener.onStateChange(owner.instance, playerState)
                }
            }
            10 -> {
                val provider = target as ValueProvider
                val callback = argument as PendingCallback?
                if (provider.delegate !== ValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swap in the delivered value and drop the pending handler in one step.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = callback
                    pending
                }
                // Hands the value to the pending handler; throws NullPointerException when no
                // handler was pending.
                handler!!.handle(callback)
            }
            // The entry's key acts as the handler and the argument is the event it handles; the
            // entry's value is not read.
            11 -> ((target as Map.Entry<*, *>).key as EventKey<Any?>).handle(argument as Event<Any?>?)
            12 -> {
                val runnable = target as Runnable?
                try {
                    // A null target makes the !! throw NullPointerException inside the try, so
                    // that failure is also recorded on the holder and rethrown.
                    runnable!!.run()
                } catch (e: Exception) {
                    (argument as AdTaskHolder.AsyncResultCallback).holder.setException(e)
                    throw e
                }
            }
            13 -> {
                val callable = target as Callable<*>?
                val callback = argument as AdTaskHolder.AsyncResultCallback?
                try {
                    // An exception from call() or from setResult is caught and recorded on the
                    // holder without rethrowing, unlike branch 12. The task then ends normally.
                    val result = callable!!.call()
                    callback!!.holder.setResult(result)
                } catch (e: Exception) {
                    callback!!.holder.setException(e)
                }
            }
            14 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity?, argument as h2_2?)
            15 -> a8.e(target as WebView?, argument as String?)
            16 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2?, argument as MotionEvent?)
            17 -> h2_2.c(target as h2_2?, argument as com.applovin.impl.sdk.ad.b_2?)
            18 -> l2_2.o(target as AppLovinBidTokenCollectionListener?, argument as String?)
            19 -> l2_2.j(target as AppLovinAdClickListener?, argument as AppLovinAd?)
            20 -> l2_2.D(target as AppLovinAdDisplayListener?, argument as String?)
            21 -> r1_2.d(target as g_2?, argument as Runnable?)
            22 -> k_2.m(target as k_2?, argument as AppLovinSdk.SdkInitializationListener?)
            23 -> r_2.d(target as r_2?, argument as GetTopicsRequest?)
            24 -> {
                val imageView = target as ImageView?
                ImageViewUtils.d(argument as Uri?, imageView)
            }
            25 -> v_2.r_2.a(target as v_2.r_2?, argument as String?)
            26 -> ShowOperationState.b(target as ShowOperationState?, argument as String?)
            27 -> VungleInternal.a(target as BidTokenCallback?, argument as BidTokenResult?)
            else -> UnclosedAdDetector.a(target as UnclosedAdDetector?, argument as String?)
        }
    }
}
