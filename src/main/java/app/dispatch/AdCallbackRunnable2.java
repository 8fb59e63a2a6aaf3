/*
 * Holds a boolean and three arguments so that one of three fixed static callbacks can run later
 * through Runnable. Each constructor fixes the mode from its parameter types. run() switches on
 * that mode, casts the three Object fields back to those types and forwards them with the flag.
 * All fields are final and set once, so a given instance always makes the same call.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class AdCallbackRunnable2
        implements Runnable {

    public final int mode;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public AdCallbackRunnable2(boolean flag, MaxAdExpirationListener listener, MaxAd oldAd, MaxAd newAd) {
        this.mode = 2;
        this.flag = flag;
        this.first = listener;
        this.second = oldAd;
        this.third = newAd;
    }

    /**
     * This constructor fills the slots in a different order: the listener goes into second and the
     * placement string into first. run() reads them back in that same order, so the two must
     * change together.
     */
    public AdCallbackRunnable2(boolean flag, MaxNativeAdListener listener, String placement, MaxError error) {
        this.mode = 1;
        this.flag = flag;
        this.second = listener;
        this.first = placement;
        this.third = error;
    }

    public AdCallbackRunnable2(String placement, boolean flag, L4_2 listener, J1_2 error) {
        this.mode = 0;
        this.first = placement;
        this.flag = flag;
        this.second = listener;
        this.third = error;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                f2_2.a((String) first, flag, (L4_2) second, (J1_2) third);
                break;
            case 1:
                l2_2.m(flag, (MaxNativeAdListener) second, (String) first, (MaxError) third);
                break;
            // The constructors only ever set 0, 1 or 2, so the default branch is in effect the
            // mode 2 case for the expiration listener.
            default:
                l2_2.v(flag, (MaxAdExpirationListener) first, (MaxAd) second, (MaxAd) third);
                break;
        }
    }
}
