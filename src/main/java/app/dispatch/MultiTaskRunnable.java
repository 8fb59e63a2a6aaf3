/*
 * Bundles one of twenty-one two-argument actions as a Runnable so they can be queued and run
 * later. Most kinds cast first and second and forward them to a static SDK method. Kind 11 applies
 * a thread entry's priority and StrictMode policy before running a task, and the default completes
 * a TaskCompletionSource from a supplier. Each branch returns after its action, so one run()
 * performs exactly one action.
 */
package app.dispatch;

import android.os.StrictMode;
import android.webkit.WebView;

import billing.PurchaseHandler;

import concurrent.TaskThreadEntry;

import task.TaskResultSupplier;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Ba;
import com.inmobi.media.C0_2;
import com.inmobi.media.K8;
import com.inmobi.media.L4_2;
import com.inmobi.media.T1_2;
import com.inmobi.media.W9;
import com.inmobi.media.Y7;
import com.inmobi.media.Yb;
import com.inmobi.media.b8;
import com.inmobi.media.ca;
import com.inmobi.media.d1_2;
import com.inmobi.media.d8;
import com.inmobi.media.f2_2;
import com.inmobi.media.n1_2;
import com.inmobi.media.tc;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.internal.ui.VungleWebClient;

// Deferred call; kind selects which call run() makes with the two stored values.
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; first and second must match the casts of the case for kind, e.g. kind
     * 11 needs a TaskThreadEntry first and a Runnable second.
     */
    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1 and stores the arguments crosswise: the C0_2 goes into second and the Ba into
     * first, matching the casts in case 1.
     */
    public MultiTaskRunnable(C0_2 first, Ba second) {
        kind = 1;
        this.second = first;
        this.first = second;
    }

    @Override
    public final void run() {
        // A kind whose stored values don't fit its casts fails with ClassCastException only when
        // run() executes, not at construction.
        switch (kind) {
            case 0:
                Ba.a((Ba) first, (String) second);
                return;
            case 1:
                C0_2.c((C0_2) second, (Ba) first);
                return;
            case 2:
                K8.a((Y7) first, (b8) second);
                return;
            case 3:
                W9.a((PurchaseHandler) first, (ca) second);
                return;
            case 4:
                d1_2.b((com.inmobi.media.k_2) first, (String) second);
                return;
            case 5:
                d8.x((d8) first, (AdMetaInfo) second);
                return;
            case 6:
                f2_2.a((T1_2) first, (L4_2) second);
                return;
            case 7:
                tc.a((tc) first, (n1_2) second);
                return;
            case 8:
                tc.a((tc) first, (Yb) second);
                return;
            case 9:
                tc.a((tc) first, (AdMetaInfo) second);
                return;
            case 10:
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdInfo) second);
                return;
            case 11: {
                // Applies the thread's priority and strict-mode policy before running the task
                TaskThreadEntry taskThreadEntry = (TaskThreadEntry) first;
                Runnable r = (Runnable) second;
                // The single-argument form changes the calling thread's priority, and the change
                // stays in effect after run() returns.
                android.os.Process.setThreadPriority(taskThreadEntry.threadPriority);
                StrictMode.ThreadPolicy policy = taskThreadEntry.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                // The task runs after both settings, so it runs under them; anything it throws
                // propagates out of run().
                r.run();
                return;
            }
            case 12:
                MediationServiceImpl.b_2.a((MediationServiceImpl.b_2) first, (MaxAd) second);
                return;
            case 13:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) first, (com.applovin.impl.sdk.ad.b_2) second);
                return;
            case 14:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) first, (String) second);
                return;
            case 15:
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) first,
                        (AppLovinBidTokenCollectionListener) second);
                return;
            case 16:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) first, (String) second);
                return;
            case 17:
                UnityAdsImplementation.a((IUnityAdsLoadListener) first, (String) second);
                return;
            case 18:
                BiddingBaseManager.b((BiddingBaseManager) first, (String) second);
                return;
            case 19:
                VungleWebClient.a((VungleWebClient) first, (WebView) second);
                return;
            // Any kind outside 0 to 19 lands here.
            default: {
                TaskResultSupplier taskResultSupplier = (TaskResultSupplier) first;
                TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource<Object>) second;
                try {
                    // compute() runs on the executing thread, and its value, null included,
                    // becomes the task's result.
                    taskCompletionSource.setResult(taskResultSupplier.compute());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }
        }
    }
}
