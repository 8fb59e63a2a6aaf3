/*
 * Defers a five-argument call chosen by kind: 0 sends a String, a Map, the flag and two SDK
 * objects to f2_2.a, and any other value sends a b_2, a MaxAd, the flag, a t2_2 and a MaxError to
 * b_2.c. The single constructor takes kind last, and the stored objects must match the casts of
 * the chosen branch or run() throws ClassCastException.
 */
package app.dispatch;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

import java.util.Map;

public final class MaxFullscreenRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public MaxFullscreenRunnable(Object first, Object second, boolean flag, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                f2_2.a((String) first, (Map) second, flag, (L4_2) third, (J1_2) fourth);
                break;
            default:
                MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2) first, (MaxAd) second, flag, (t2_2) third, (MaxError) fourth);
                break;
        }
    }
}
