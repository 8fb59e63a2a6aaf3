/*
 * Defers one of thirteen two-argument calls until run() is invoked. The constructor captures a
 * target, two arguments and an opcode. run() switches on the opcode and casts each captured value
 * to the types that branch needs, so the caller must pair every opcode with matching argument
 * types. Otherwise run() throws a ClassCastException on whichever thread executes it. No state
 * changes between runs, so the same instance can be run more than once.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.webkit.WebView
import app.dispatch.ad.AdActionTask
import tasks.AdTaskHolder
import tasks.TaskQueue
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.m_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.C0_2
import com.inmobi.media.tc
import com.ironsource.cl
import com.ironsource.fb
import com.ironsource.ir
import com.ironsource.ql
import com.ironsource.t6
import com.unity3d.mediation.LevelPlayInitListener
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.ui.VungleWebClient

// Runs one of several deferred two-argument callbacks, selected by opcode.
class AdCallbackRunnable(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val opcode: Int
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> { tc.a(target as C0_2, firstArg as tc, secondArg as InMobiAdRequestStatus) }
            // Builds a javascript: URL that calls the function named by firstArg with the list
            // elements as its arguments; for example "cb" and [1, 2] give "javascript:cb(1,2)".
            // Each element is written as its toString() text, so a string element must already
            // carry any quotes it needs.
            1 -> (target as WebView).loadUrl("javascript:${firstArg as String}(${(secondArg as List<*>).joinToString(",")})")
            2 -> {
                val holder = target as AdTaskHolder
                // Nothing runs here: the Runnable and the queue entry are wrapped in an
                // AdActionTask with code 12 and handed to the holder's executor, which decides the
                // thread and timing.
                holder.executor.execute(AdActionTask(12, firstArg as Runnable, secondArg as TaskQueue.Entry))
            }
            3 -> l2_2.B(target as MaxAdReviewListener, firstArg as String, secondArg as MaxAd)
            4 -> MaxAdViewImpl.m(target as MaxAdViewImpl, firstArg as com.applovin.impl.mediation.ads.a_2.a_3, secondArg as com.applovin.impl.h_2)
            5 -> com.applovin.impl.mediation.h_2.s(target as com.applovin.impl.mediation.h_2, firstArg as MaxAdapterResponseParameters, secondArg as Activity)
            6 -> r1_2.o(target as r1_2, firstArg as com.applovin.impl.b_2, secondArg as g4_2)
            7 -> m_2.b(target as m_2, firstArg as com.applovin.impl.sdk.ad.b_2, secondArg as Context)
            8 -> cl.y(target as cl, firstArg as Activity, secondArg as String)
            9 -> ql.b.b(target as LevelPlayInitListener, firstArg as fb, secondArg as ir)
            10 -> t6.a.h(target as t6, firstArg as View, secondArg as View)
            11 -> `DefaultAdLoader$fetchAdMetadata$1`.b(target as DefaultAdLoader, firstArg as Placement, secondArg as Response)
            else -> VungleWebClient.c(target as VungleWebClient, firstArg as Handler, secondArg as WebView)
        }
    }
}
