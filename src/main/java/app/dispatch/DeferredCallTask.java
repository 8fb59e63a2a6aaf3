/*
 * Runnable that captures a target and two arguments and later repeats one call chosen by kind.
 * There are 15 branches: kinds 0 to 13 and a default. Most branches cast the three fields and pass
 * them to a static method. Kind 1 reports a retrofit failure through a callback, and the default
 * passes an Intent to a result handler and then completes a Tasks completion source. Fields are
 * final, and a kind whose argument types don't match only shows up when run throws
 * ClassCastException.
 */
package app.dispatch;

import com.inmobi.media.ia;
import com.ironsource.cl;
import com.ironsource.n4_2$c;
import com.ironsource.z6;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity$setupWebView$1$3$1$1;

public final class DeferredCallTask implements Runnable {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    /**
     * The kind comes last in this constructor, unlike AdRequestTask, where it comes first.
     */
    public DeferredCallTask(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ia.a((com.inmobi.media.ia) target, (com.inmobi.media.h6) firstArg, (org.json.JSONObject) secondArg);
                return;
            }
            case 1: {
                ((retrofit2.Callback) firstArg).onFailure(
                        ((http.ExecutorCallAdapter.ExecutorCall.DelegateCallback) target).outer,
                        (java.lang.Throwable) secondArg);
                return;
            }
            case 2: {
                com.applovin.impl.a1_2.a(
                        (com.applovin.impl.a1_2) target,
                        (java.util.List) firstArg,
                        (ads.AdCallback) secondArg);
                return;
            }
            case 3: {
                // Takes the same argument types as InitTask kind 7 but calls O rather than F on
                // the same class.
                com.applovin.impl.l2_2.O(
                        (com.applovin.sdk.AppLovinAdRewardListener) target,
                        (com.applovin.sdk.AppLovinAd) firstArg,
                        (java.util.Map) secondArg);
                return;
            }
            case 4: {
                com.applovin.impl.mediation.h_2.l(
                        (com.applovin.impl.mediation.h_2) target,
                        (com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters) firstArg,
                        (android.app.Activity) secondArg);
                return;
            }
            case 5: {
                com.applovin.impl.sdk.network.b_2.e(
                        (com.applovin.impl.sdk.network.b_2) target,
                        (com.applovin.impl.sdk.network.d_2) firstArg,
                        (com.applovin.sdk.AppLovinPostbackListener) secondArg);
                return;
            }
            case 6: {
                cl.x((com.ironsource.cl) target,
                        (com.unity3d.mediation.LevelPlayAdError) firstArg,
                        (com.unity3d.mediation.LevelPlayAdInfo) secondArg);
                return;
            }
            case 7: {
                n4_2$c.b((com.ironsource.n4_2) target,
                        (java.lang.String) firstArg,
                        (com.ironsource.n4_2.d_2) secondArg);
                return;
            }
            case 8: {
                z6.b((com.ironsource.z6) target,
                        (com.ironsource.mj) firstArg,
                        (com.ironsource.qg) secondArg);
                return;
            }
            case 9: {
                // Here the WebView is the target and the activity is the first argument, the
                // reverse of the usual owner-first order.
                CPXWebViewActivity$setupWebView$1$3$1$1.a(
                        (android.webkit.WebView) target,
                        (com.makeopinion.cpxresearchlib.views.CPXWebViewActivity) firstArg,
                        (java.lang.String) secondArg);
                return;
            }
            case 10: {
                com.unity3d.services.ads.operation.load.LoadOperationState.b(
                        (com.unity3d.services.ads.operation.load.LoadOperationState) target,
                        (com.unity3d.ads.UnityAds.UnityAdsLoadError) firstArg,
                        (java.lang.String) secondArg);
                return;
            }
            case 11: {
                com.unity3d.services.ads.operation.show.ShowOperationState.c(
                        (com.unity3d.services.ads.operation.show.ShowOperationState) target,
                        (com.unity3d.ads.UnityAds.UnityAdsShowError) firstArg,
                        (java.lang.String) secondArg);
                return;
            }
            case 12: {
                com.unity3d.services.core.webview.WebView.b(
                        (com.unity3d.services.core.webview.WebView) target,
                        (java.lang.String) firstArg,
                        (android.webkit.ValueCallback) secondArg);
                return;
            }
            case 13: {
                // The target for kind 13 is an error reason value, not the object that owns the
                // called method.
                com.vungle.ads.AnalyticsClient.c(
                        (com.vungle.ads.internal.protos.Sdk.SDKError.Reason) target,
                        (java.lang.String) firstArg,
                        (com.vungle.ads.internal.util.LogEntry) secondArg);
                return;
            }
            default: {
                // Any kind above 13 ends here, and its target must be an IntentResultHandler.
                android.content.Intent intent = (android.content.Intent) firstArg;
                com.google.android.gms.tasks.TaskCompletionSource completion =
                        (com.google.android.gms.tasks.TaskCompletionSource) secondArg;
                result.IntentResultHandler handler = (result.IntentResultHandler) target;
                // The task is completed even when handling the intent fails.
                try {
                    handler.handle(intent);
                } finally {
                    // setResult(null) completes the task with a null result. If handle threw, that
                    // exception still leaves run after this line. If the source was already
                    // completed, setResult throws IllegalStateException, which then replaces the
                    // handler's exception.
                    completion.setResult(null);
                }
                return;
            }
        }
    }
}
