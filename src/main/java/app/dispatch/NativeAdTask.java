/*
 * Runnable that repeats one of two calls, each taking a boolean and one argument. Kind 0 passes a
 * D5 target, the flag and a string to D5.b. Any other kind passes the flag, a native ad listener
 * and an ad to l2_2.L. Both constructors fix the kind, so only 0 and 1 arise.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.inmobi.media.D5;

public final class NativeAdTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final int kind;

    public NativeAdTask(D5 target, boolean flag, String argument) {
        kind = 0;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public NativeAdTask(boolean flag, MaxNativeAdListener target, MaxAd argument) {
        kind = 1;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Takes the same argument types as AdRequestTask kind 0 but calls b rather than a.
                D5.b(
                        (com.inmobi.media.D5) target,
                        flag,
                        (java.lang.String) argument);
                return;
            }
            default: {
                l2_2.L(flag,
                        (com.applovin.mediation.nativeAds.MaxNativeAdListener) target,
                        (com.applovin.mediation.MaxAd) argument);
                return;
            }
        }
    }
}
