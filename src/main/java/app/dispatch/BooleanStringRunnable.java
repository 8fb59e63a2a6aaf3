/*
 * Defers a call that takes a string, a boolean and a target object; each constructor fixes kind
 * and so picks the call run() makes.
 */
package app.dispatch;

import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class BooleanStringRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final String text;

    /**
     * Kind 0: run() passes text, flag and target to f2_2.c in that order.
     */
    public BooleanStringRunnable(String text, boolean flag, L4_2 target) {
        kind = 0;
        this.text = text;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Kind 1: run() passes target first, then flag and text.
     */
    public BooleanStringRunnable(com.ironsource.sdk.controller.v_2.r_2 target, boolean flag, String text) {
        kind = 1;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                f2_2.c(text, flag, (L4_2)target);
                break;
            default:
                com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) target, flag, text);
                break;
        }
    }
}
