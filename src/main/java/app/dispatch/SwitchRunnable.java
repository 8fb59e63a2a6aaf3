/*
 * Bundles one of thirty kinds of deferred work as a Runnable. Most kinds cast first and second to
 * the types a static SDK method expects and call it. A few do the work inline: finishing a
 * scheduled job, adding a pending callback or its value to a queue under a lock, and running a
 * task whose Exception goes to an owner. Callers choose kind through either constructor, and each
 * case returns after its single action.
 */
package app.dispatch;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.DispatchQueue;

import billing.PurchaseHandler;

import callback.PendingCallback;

import concurrent.AdTaskHolder.AsyncResultCallback;

import queue.CallbackQueue;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B1_2;
import com.inmobi.media.C0_2;
import com.inmobi.media.D5;
import com.inmobi.media.H5;
import com.inmobi.media.M0_2;
import com.inmobi.media.Tc;
import com.inmobi.media.ca;
import com.inmobi.media.j8;
import com.inmobi.media.k7;
import com.inmobi.media.pc;
import com.inmobi.media.t3_2;
import com.inmobi.media.tc;
import com.inmobi.media.w5;
import com.inmobi.media.x7;
import com.inmobi.media.y5;
import com.ironsource.b7;
import com.ironsource.cl;
import com.ironsource.gr;
import com.ironsource.kl;
import com.ironsource.kq;
import com.ironsource.mj;
import com.ironsource.mr;
import com.ironsource.ur$a;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

// Deferred call; kind selects which call run() makes with the two stored values.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; the values must match the casts of the case for kind, e.g. kind 23
     * needs a Uri first and an ImageView second.
     */
    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // A value that doesn't fit its case's cast fails with ClassCastException only when run()
        // executes.
        switch (kind) {
            case 0:
                com.inmobi.media.A0_2.b((C0_2) first, (WeakReference) second);
                return;
            case 1:
                B1_2.z((B1_2) first, (AdMetaInfo) second);
                return;
            case 2:
                // The Context from second is passed before the C0_2 from first.
                C0_2.a((Context) second, (C0_2) first);
                return;
            case 3:
                D5.c((D5) first, (String) second);
                return;
            case 4:
                H5.a((H5) first, (j8) second);
                return;
            case 5:
                M0_2.a((M0_2) first, (ApplicationExitInfo) second);
                return;
            case 6:
                ca.a((PurchaseHandler) first, (ca) second);
                return;
            case 7:
                k7.a((k7) first, (Tc) second);
                return;
            case 8:
                // second goes to pc.a uncast, so any object is accepted here.
                pc.a((pc) first, second);
                return;
            case 9:
                t3_2.a((Map) first, (Context) second);
                return;
            case 10:
                tc.a((tc) first, (Map) second);
                return;
            case 11:
                // The order is reversed here too: the x7 in second comes before the C0_2 in first.
                com.inmobi.media.u0_2.a((x7) second, (C0_2) first);
                return;
            case 12:
                w5.a((w5) first, (com.inmobi.media.q0_2) second);
                return;
            case 13:
                y5.y((y5) first, (AdMetaInfo) second);
                return;
            case 14: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // Passing false tells JobScheduler the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 15:
                DispatchQueue.a((DispatchQueue) first, (Runnable) second);
                return;
            case 16: {
                CallbackQueue callbackQueue = (CallbackQueue) first;
                PendingCallback pendingCallback = (PendingCallback) second;
                // Hold the callback until values exist, otherwise add its value directly
                synchronized (callbackQueue) {
                    // A null values list means values aren't ready yet, so the callback waits in
                    // pending. The check and the add share one lock, so code that locks the same
                    // queue sees either the callback queued or its value added, never a half-done
                    // step.
                    if (callbackQueue.values == null) {
                        callbackQueue.pending.add(pendingCallback);
                    } else {
                        // get() is called while the lock is held, so a slow get() delays every
                        // other thread that locks this queue.
                        callbackQueue.values.add(pendingCallback.get());
                    }
                }
                return;
            }
            case 17: {
                Runnable runnable = (Runnable) first;
                AsyncResultCallback asyncResultCallback = (AsyncResultCallback) second;
                // An Exception from the task goes to the callback's owner through setException
                // rather than out of run(). An Error still propagates, and a normal return reports
                // nothing here.
                try {
                    runnable.run();
                } catch (Exception e) {
                    asyncResultCallback.owner.setException(e);
                }
                return;
            }
            case 18:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) first, (WebView) second);
                return;
            case 19:
                MaxAdViewImpl.c((MaxAdViewImpl) first, (s2_2) second);
                return;
            case 20:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) first,
                        (AppLovinSdk.SdkInitializationListener) second);
                return;
            case 21:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) first,
                        (AppLovinNativeAdImpl) second);
                return;
            case 22:
                com.applovin.impl.sdk.r_2.e((com.applovin.impl.sdk.r_2) first, (List) second);
                return;
            case 23:
                ImageViewUtils.f((Uri) first, (ImageView) second);
                return;
            case 24:
                b7.b((b7) first, (BannerAdView) second);
                return;
            case 25:
                cl.g((cl) first, (LevelPlayAdInfo) second);
                return;
            case 26:
                cl.m((cl) first, (LevelPlayAdError) second);
                return;
            case 27:
                kl.g((kl) first, (String) second);
                return;
            case 28:
                kq.c((kq) first, (mj) second);
                return;
            // Any kind outside 0 to 28 lands here.
            default:
                ur$a.c((gr) first, (mr) second);
                return;
        }
    }

    /**
     * Second constructor that types first as C0_2 and takes it after the value. It fits kinds 0, 2
     * and 11, whose cases cast first to C0_2.
     */
    public SwitchRunnable(Object second, C0_2 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
