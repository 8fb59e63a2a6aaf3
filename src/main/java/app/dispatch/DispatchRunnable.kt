/*
 * Defers one of thirty single-argument calls until run() is invoked. The constructor stores an
 * opcode, a target and one argument. run() selects the branch by opcode, casts both values to that
 * branch's types and calls it once. Any opcode outside 0 to 28, including a negative one, falls to
 * the last branch, which expects a kl target and an ml argument. A mismatched value throws when
 * run() executes, not at construction.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView

import callbacks.PurchaseHandler
import player.PlaybackQuality
import player.PlayerHost

import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.z6
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.A0_2
import com.inmobi.media.B1_2
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.N5
import com.inmobi.media.R5
import com.inmobi.media.V9
import com.inmobi.media.W9
import com.inmobi.media.m6
import com.inmobi.media.o1_2
import com.inmobi.media.tc
import com.ironsource.aj
import com.ironsource.av
import com.ironsource.b7
import com.ironsource.cl
import com.ironsource.cp
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.kl
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ml
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

// Runs one of several deferred one-argument callbacks, selected by opcode.
class DispatchRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> A0_2.a(target as C0_2, argument as WeakReference<*>)
            1 -> B1_2.x(target as B1_2, argument as AdMetaInfo)
            2 -> { C0_2.a(target as C0_2, argument as JSONObject) }
            3 -> { C0_2.b(target as C0_2, argument as Ba) }
            // The target is cast to Map<*, *>, so only the fact that it is a Map is checked here;
            // its key and value types are not verified at this point.
            4 -> { R5.a(target as Map<*, *>, argument as N5) }
            // The target is cast to a nullable type, so a null PurchaseHandler is passed through
            // to W9.a instead of failing the cast.
            5 -> W9.a(target as PurchaseHandler?, argument as V9)
            6 -> m6.a(target as m6, argument as Context)
            7 -> o1_2.a(target as o1_2, argument as AdMetaInfo)
            8 -> tc.b(target as tc, argument as InMobiAdRequestStatus)
            9 -> tc.a(target as tc, argument as ByteArray)
            10 -> LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            11 -> {
                val host = target as PlayerHost
                val quality = argument as PlaybackQuality
                // State is read once, so every listener in this pass receives the same instance
                // together with the new quality; listeners are called in the iterator's order on
                // the current thread.
                val state = host.state
                val iterator = state.listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onPlaybackQualityChange(state.instance, quality)
                }
            }
            12 -> l2_2.e(target as AppLovinAdDisplayListener, argument as AppLovinAd)
            13 -> l2_2.u(target as AppLovinNativeAdLoadListener, argument as AppLovinError)
            14 -> l2_2.I(target as AppLovinBidTokenCollectionListener, argument as String)
            15 -> MaxFullscreenAdImpl.b_2.e(target as MaxFullscreenAdImpl.b_2, argument as MaxAd)
            16 -> MaxFullscreenAdImpl.b_2.f(target as MaxFullscreenAdImpl.b_2, argument as t2_2)
            17 -> s3_2.b(target as s3_2, argument as WebView)
            18 -> com.applovin.impl.sdk.k_2.n(target as com.applovin.impl.sdk.k_2, argument as AppLovinSdkInitializationConfiguration)
            // The argument must be a boxed Long: an Int such as 5, boxed as Integer, fails this
            // cast with ClassCastException, while 5L passes.
            19 -> com.applovin.impl.sdk.n_2.b(target as com.applovin.impl.sdk.n_2, argument as Long)
            20 -> com.applovin.impl.sdk.r_2.a(target as com.applovin.impl.sdk.r_2, argument as String)
            21 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            // The cast accepts a null Context, which is forwarded to z6.c as is.
            22 -> z6.c(target as Context?, argument as String)
            23 -> aj.c(target as aj, argument as IronSourceError)
            24 -> av.e(target as av, argument as cp)
            25 -> b7.c(target as b7, argument as IronSourceError)
            26 -> cl.k(target as cl, argument as LevelPlayReward)
            27 -> cl.s(target as cl, argument as LevelPlayAdInfo)
            // The cast lets the Runnable be null, but the latch must be a real CountDownLatch;
            // both go to IronSourceThreadManager.b.
            28 -> IronSourceThreadManager.b(target as Runnable?, argument as CountDownLatch)
            else -> kl.i(target as kl, argument as ml)
        }
    }
}
