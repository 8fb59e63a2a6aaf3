/*
 * Runnable that holds a single target and a kind. On run it casts the target to the type that kind
 * expects and hands it to one method. Most kinds call a static helper with the target as its only
 * argument; kinds 24 and 28 call an instance method on the target. There are 30 branches: kinds 0
 * to 28 and a default for every other value. A kind and target that don't match only fail when run
 * throws ClassCastException.
 */
package app.dispatch;

import androidx.lifecycle.ComputableLiveData;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.d0_2;
import com.applovin.impl.f3_2;
import com.applovin.impl.s1_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.t5;
import com.applovin.impl.v1_2;
import com.applovin.impl.w3_2;
import com.applovin.impl.x7;
import com.applovin.impl.y3_2;
import com.inmobi.media.C0_2;
import com.inmobi.media.G9;
import com.inmobi.media.Kc;
import com.inmobi.media.L7;
import com.inmobi.media.M5;
import com.inmobi.media.Y1_2;
import com.inmobi.media.b7;
import com.inmobi.media.h1_2;
import com.inmobi.media.ia;
import com.inmobi.media.s2_2;
import com.inmobi.media.w1_2;
import com.inmobi.media.w5;
import com.inmobi.media.y5;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.xl;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ServiceDispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Kind and target must be chosen together: for example, kind 5 needs an android.webkit.WebView
     * and kind 9 a List.
     */
    public ServiceDispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                G9.b((org.json.JSONObject) target);
                return;
            }
            case 1: {
                Kc.a((Kc) target);
                return;
            }
            case 2: {
                // Kind 2 passes a WeakReference rather than the referenced object, so the static
                // method receives the reference itself.
                L7.b((WeakReference) target);
                return;
            }
            case 3: {
                M5.c((M5) target);
                return;
            }
            case 4: {
                com.inmobi.media.N_2.a((com.inmobi.media.N_2) target);
                return;
            }
            case 5: {
                Y1_2.a((android.webkit.WebView) target);
                return;
            }
            case 6: {
                b7.d((b7) target);
                return;
            }
            case 7: {
                h1_2.a((h1_2) target);
                return;
            }
            case 8: {
                ia.b((ia) target);
                return;
            }
            case 9: {
                s2_2.a((List) target);
                return;
            }
            case 10: {
                // The target is cast to C0_2, but the static method called belongs to v0_2, a
                // different class.
                com.inmobi.media.v0_2.a((C0_2) target);
                return;
            }
            case 11: {
                w1_2.g((w1_2) target);
                return;
            }
            case 12: {
                w5.e((w5) target);
                return;
            }
            case 13: {
                y5.A((y5) target);
                return;
            }
            case 14: {
                // The target is cast to xl and passed to a static method on RewardedAdLoader.
                RewardedAdLoader.b((xl) target);
                return;
            }
            case 15: {
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                return;
            }
            case 16: {
                // Calls the static b of ComputableLiveData with the instance as its argument, not
                // an instance method.
                ComputableLiveData.b((ComputableLiveData) target);
                return;
            }
            case 17: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                return;
            }
            case 18: {
                d0_2.j((d0_2) target);
                return;
            }
            case 19: {
                // The target is cast to sdk.k_2 and passed to a method of e2_2.
                com.applovin.impl.e2_2.c(
                        (com.applovin.impl.sdk.k_2) target);
                return;
            }
            case 20: {
                f3_2.d((f3_2) target);
                return;
            }
            case 21: {
                s1_2.F((s1_2) target);
                return;
            }
            case 22: {
                s3_2.e((s3_2) target);
                return;
            }
            case 23: {
                t5.h((t5) target);
                return;
            }
            case 24: {
                ((com.applovin.impl.a_2) target).b();
                return;
            }
            case 25: {
                v1_2.J((v1_2) target);
                return;
            }
            case 26: {
                w3_2.b((w3_2) target);
                return;
            }
            case 27: {
                x7.c((x7) target);
                return;
            }
            case 28: {
                ((com.applovin.impl.y0) target).notifyDataSetChanged();
                return;
            }
            default: {
                // Every kind outside 0 to 28 ends here, so an out-of-range kind is not rejected;
                // its target is cast to y3_2 instead.
                y3_2.s((y3_2) target);
                return;
            }
        }
    }
}
