/*
 * Holds four untyped arguments and an integer selector, and on run passes all four, in stored
 * order, to one static callee chosen by the selector. Each selector value maps to one callee. Each
 * argument is cast to that callee's parameter type, so the objects stored must match the casts of
 * the branch that kind selects. A mismatch only shows up when run executes, as a
 * ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.L4_2;
import com.inmobi.media.Oc;
import com.inmobi.media.Pc;

public final class ArgsTask implements Runnable {
    /**
     * The arguments are stored as Object so that one class can serve every callee; what each field
     * means depends entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ArgsTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 select fixed callees; every other value, for example 3 or -1, falls
        // into the default branch.
        switch (kind) {
            case 0:
                Oc.b((com.inmobi.media.h_2) first, (AdConfig) second, (Pc) third, (L4_2) fourth);
                break;
            case 1:
                AppLovinAdView appLovinAdView = (AppLovinAdView) third;
                AppLovinAdViewDisplayErrorCode code = (AppLovinAdViewDisplayErrorCode) fourth;
                l2_2.r((AppLovinAdViewEventListener) first, (AppLovinAd) second, appLovinAdView, code);
                break;
            case 2:
                com.applovin.impl.mediation.h_2.g((com.applovin.impl.mediation.h_2) first,
                        (MaxAdapterResponseParameters) second, (MaxAdFormat) third, (Activity) fourth);
                break;
            default:
                com.applovin.impl.mediation.h_2.a((com.applovin.impl.mediation.h_2) first,
                        (ViewGroup) second, (Lifecycle) third, (Activity) fourth);
                break;
        }
    }
}
