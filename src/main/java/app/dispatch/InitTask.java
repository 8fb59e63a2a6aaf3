/*
 * Runnable that repeats one of 14 initialization or callback calls chosen by kind. Despite their
 * names, target, context and request just hold whatever that branch casts them to. The two typed
 * constructors fix kinds 10 and 11; the general constructor takes the kind last. Kind 2 attaches
 * an executor to a looked-up font provider and shuts the executor down on failure. Kind 3
 * re-queues work on a dispatcher's executor, and kind 4 checks for cancellation before delivering
 * a retrofit response.
 */
package app.dispatch;

import android.content.Context;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.f_2;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.m_2;
import com.inmobi.media.jd;
import com.inmobi.media.wc;
import com.ironsource.pj;
import com.ironsource.ql;
import com.ironsource.u5;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.internal.downloader.AssetDownloader;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitTask implements Runnable {
    public final Object target;
    public final Object context;
    public final Object request;
    public final int kind;

    // For kinds 10 and 11 the Context is kept in `request` and the listener in `context`.
    public InitTask(InitRequest target, Context context, InitListener listener) {
        kind = 10;
        this.target = target;
        this.request = context;
        this.context = listener;
    }

    public InitTask(Context context, LevelPlayInitRequest target, LevelPlayInitListener listener) {
        kind = 11;
        this.request = context;
        this.target = target;
        this.context = listener;
    }

    /**
     * A caller building kind 10 or 11 through this constructor must follow the same swapped
     * layout, because run reads the Context from request and the listener from context.
     */
    public InitTask(Object target, Object context, Object request, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                jd.a(
                        (com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig) target,
                        (com.inmobi.media.jd) context,
                        (android.content.Context) request);
                return;
            }
            case 1: {
                wc.b(
                        (com.inmobi.unifiedId.InMobiUnifiedIdInterface) target,
                        (org.json.JSONObject) context,
                        (java.lang.Error) request);
                return;
            }
            case 2: {
                // For kind 2 the three fields carry a loader, an init callback and the
                // ThreadPoolExecutor that loading will use.
                EmojiCompatInitializer.b_2 loader =
                        (EmojiCompatInitializer.b_2) target;
                f_2.i_2 initCallback = (f_2.i_2) context;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) request;
                try {
                    // A null lookup result is turned into a RuntimeException so the same catch
                    // below handles it like any other failure.
                    Object fontProviderResult = androidx.emoji2.text.c_2.a(loader.a);
                    if (fontProviderResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.l_2.b_2 fontProvider = ((f_2.c_2) fontProviderResult).a;
                    // Field f is written while holding the monitor of d, before the load call
                    // below, so the executor is in place when loading starts.
                    synchronized (fontProvider.d) {
                        fontProvider.f = executor;
                    }
                    ((f_2.c_2) fontProviderResult).a.a(new androidx.emoji2.text.g_2(
                            initCallback, executor));
                } catch (Throwable t) {
                    // On any failure the callback is told and the executor is shut down. On
                    // success the executor goes to the g_2 object with the callback and is not
                    // shut down here.
                    initCallback.a(t);
                    executor.shutdown();
                }
                return;
            }
            case 3: {
                // Kind 3 does not run the work here: it wraps the Runnable and the queue entry in
                // a DelegatedCallTask of kind 15 and submits that to the dispatcher's executor, so
                // the work runs on that executor.
                work.TaskDispatcher manager = (work.TaskDispatcher) target;
                manager.executor.execute(new DelegatedCallTask(
                        15,
                        (java.lang.Runnable) context,
                        (work.TaskQueue.Entry) request));
                return;
            }
            case 4: {
                http.ExecutorCallAdapter.ExecutorCall outer =
                        ((http.ExecutorCallAdapter.ExecutorCall.DelegateCallback) target).outer;
                // If the delegate call reports canceled at this point, the callback gets onFailure
                // with an IOException("Canceled") instead of the response, so a canceled call
                // never reaches onResponse.
                if (!outer.delegate.isCanceled()) {
                    ((retrofit2.Callback) context).onResponse(outer, (retrofit2.Response) request);
                } else {
                    ((retrofit2.Callback) context).onFailure(outer, new java.io.IOException("Canceled"));
                }
                return;
            }
            case 5: {
                com.applovin.impl.a1_2.c(
                        (com.applovin.impl.a1_2) target,
                        (com.applovin.impl.sdk.ad.b_2) context,
                        (ads.AdCallback) request);
                return;
            }
            case 6: {
                com.applovin.impl.adview.a_2.o(
                        (com.applovin.impl.adview.a_2) target,
                        (java.lang.String) context,
                        (java.lang.String) request);
                return;
            }
            case 7: {
                l2_2.F(
                        (com.applovin.sdk.AppLovinAdRewardListener) target,
                        (com.applovin.sdk.AppLovinAd) context,
                        (java.util.Map) request);
                return;
            }
            case 8: {
                AppLovinAdServiceImpl.b(
                        (com.applovin.impl.sdk.AppLovinAdServiceImpl) target,
                        (com.applovin.impl.sdk.AppLovinError) context,
                        (com.applovin.sdk.AppLovinAdLoadListener) request);
                return;
            }
            case 9: {
                m_2.a(
                        (com.applovin.impl.sdk.m_2) target,
                        (com.applovin.impl.sdk.ad.b_2) context,
                        (android.content.Context) request);
                return;
            }
            case 10: {
                // Kinds 10 and 11 read the Context from request and the listener from context,
                // matching the swapped storage in their constructors.
                pj.d(
                        (com.unity3d.ironsourceads.InitRequest) target,
                        (android.content.Context) request,
                        (com.unity3d.ironsourceads.InitListener) context);
                return;
            }
            case 11: {
                ql.d(
                        (android.content.Context) request,
                        (com.unity3d.mediation.LevelPlayInitRequest) target,
                        (com.unity3d.mediation.LevelPlayInitListener) context);
                return;
            }
            case 12: {
                u5.J(
                        (com.ironsource.u5) target,
                        (android.view.View) context,
                        (android.widget.FrameLayout.LayoutParams) request);
                return;
            }
            default: {
                // Any kind above 12 ends here, and its three fields must be a download request, a
                // downloader and a listener, in that order.
                AssetDownloader.a(
                        (com.vungle.ads.internal.downloader.DownloadRequest) target,
                        (com.vungle.ads.internal.downloader.AssetDownloader) context,
                        (com.vungle.ads.internal.downloader.AssetDownloadListener) request);
                return;
            }
        }
    }
}
