/*
 * Holds a target and a boolean and, when run, passes both to one of two static calls chosen by
 * kind: 0 goes to d8.A and any other value goes to y3_2.j, so target must be of that call's type.
 */
package app.dispatch;

import com.applovin.impl.y3_2;
import com.inmobi.media.d8;

public final class BooleanActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BooleanActionRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                d8.A((d8) target, flag);
                break;
            default:
                y3_2.j((y3_2) target, flag);
                break;
        }
    }
}
