/*
 * Packs a target and two arguments, all typed Object, together with an action id, so that one of
 * 23 unrelated static calls can run later through Runnable. run() switches on actionId, casts the
 * three fields to the types that branch expects and forwards them. The caller must pair each id
 * with objects of exactly those types, or run() fails with ClassCastException. Ids 0 through 21
 * have their own branches, and every other id, negative ones included, reaches the default loader
 * callback.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.InputEvent;
import android.view.View;
import android.widget.ImageView;

import handlers.AdListener;
import handlers.PurchaseHandler;

import tasks.AdTaskHolder;
import tasks.TaskExecutor;

import com.applovin.impl.d5_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w6;
import com.applovin.impl.x7;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.C0_2;
import com.inmobi.media.D5;
import com.inmobi.media.Ob;
import com.inmobi.media.Sb;
import com.inmobi.media.T1_2;
import com.inmobi.media.Z1_2;
import com.ironsource.cl;
import com.ironsource.fb;
import com.ironsource.ir;
import com.ironsource.mr;
import com.ironsource.nr;
import com.ironsource.ql$a;
import com.ironsource.ur;
import com.ironsource.zk;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.util.List;
import java.util.Map;

public final class MultiActionRunnable
        implements Runnable {

    public final int actionId;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The id comes last in the argument list, and nothing is checked here. A wrong pairing of id
     * and objects is only detected when run() executes.
     */
    public MultiActionRunnable(Object target, Object first, Object second, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                C0_2.a((C0_2) target, (AdListener) first, (PurchaseHandler) second);
                break;
            case 1:
                D5.e((D5) target, (String) first, (String) second);
                break;
            case 2:
                Ob.c((String) target, (Map) first, (Sb) second);
                break;
            case 3:
                Z1_2.a((T1_2) target, (Z1_2) first, (Handler) second);
                break;
            case 4:
                ((TaskExecutor) target).executor.execute(
                        new SwitchRunnable(17, (Runnable) first, (AdTaskHolder.Listener) second));
                break;
            case 5:
                d5_2.e((d5_2) target, (r4_2) first, (q4_2.a_2) second);
                break;
            case 6:
                s3_2.d((s3_2) target, (String) first, (Runnable) second);
                break;
            case 7:
                s3_2.g((s3_2) target, (View) first, (List) second);
                break;
            case 8:
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) target,
                        (com.applovin.impl.sdk.ad.b_2) first, (com.applovin.impl.sdk.c_2.b_2) second);
                break;
            case 9:
                // Here second is passed without a cast, so any object type is accepted for it,
                // while first must be a boxed Long.
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) target, (Long) first, second);
                break;
            case 10:
                com.applovin.impl.sdk.r_2.b((com.applovin.impl.sdk.r_2) target, (List) first, (InputEvent) second);
                break;
            case 11:
                ImageViewUtils.g((com.applovin.impl.sdk.k_2) target, (Bitmap) first, (ImageView) second);
                break;
            case 12:
                com.applovin.impl.u0_2.b((com.applovin.impl.u0_2) target, (com.applovin.impl.q0_2) first, (Activity) second);
                break;
            case 13:
                w6.b((com.applovin.impl.sdk.k_2) target, (String) first, (com.applovin.impl.sdk.ad.b_2) second);
                break;
            case 14:
                x7.f((x7) target, (com.applovin.impl.sdk.network.e_2) first, (AppLovinPostbackListener) second);
                break;
            case 15:
                z1_2.b((z1_2) target, (y1_2) first, (List) second);
                break;
            case 16:
                // Cases 16 and 19 take the same two ad types in opposite order: error then info in
                // case 16, info then error in case 19. Callers must not swap them.
                cl.i((cl) target, (LevelPlayAdError) first, (LevelPlayAdInfo) second);
                break;
            case 17:
                ql$a.b((LevelPlayInitListener) target, (fb) first, (ir) second);
                break;
            case 18:
                ur.f((Context) target, (nr) first, (mr) second);
                break;
            case 19:
                zk.p((zk) target, (LevelPlayAdInfo) first, (LevelPlayAdError) second);
                break;
            case 20:
                // Cases 20 and 21 both pass an error value followed by a message string, the first
                // to a show-operation state and the second to an initialization listener.
                ShowModuleDecoratorTimeout.a((ShowOperationState) target, (UnityAds.UnityAdsShowError) first, (String) second);
                break;
            case 21:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) first, (String) second);
                break;
            // Handles every id above 21 and below 0. It casts target to BaseAdLoader, first to
            // DownloadRequest and second to the download error type.
            default:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) target, (DownloadRequest) first, (AssetDownloadListener.DownloadError) second);
        }
    }
}
