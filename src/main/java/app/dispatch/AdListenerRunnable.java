/*
 * Defers one of three static calls behind Runnable, carrying a target, a flag and two arguments as
 * plain Objects. The typed constructor fixes mode 1. The general constructor accepts any mode.
 * run() gives 0 and 1 their own branches, sends every other value to the default branch, and casts
 * target, first and second to that branch's types.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.inmobi.media.h8;
import com.inmobi.media.j8;
import com.inmobi.media.s8;

public final class AdListenerRunnable
        implements Runnable {

    public final int mode;
    public final boolean flag;
    public final Object target;
    public final Object first;
    public final Object second;

    public AdListenerRunnable(boolean flag, MaxAdListener listener, MaxAd maxAd, MaxReward reward) {
        this.mode = 1;
        this.flag = flag;
        this.target = listener;
        this.first = maxAd;
        this.second = reward;
    }

    /**
     * Callers must pass objects whose runtime types match the branch that mode selects. A mismatch
     * is not caught here and only shows up as a ClassCastException when run() executes.
     */
    public AdListenerRunnable(Object target, boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h8.a((j8) target, flag, (h8) first, (s8) second);
                break;
            case 1:
                l2_2.y(flag, (MaxAdListener) target, (MaxAd) first, (MaxReward) second);
                break;
            default:
                com.ironsource.sdk.controller.v_2.r_2.c((com.ironsource.sdk.controller.v_2.r_2) target, flag,
                        (String) first, (String) second);
        }
    }
}
