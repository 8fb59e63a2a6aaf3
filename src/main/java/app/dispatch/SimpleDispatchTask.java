/*
 * Runnable that carries only a kind and, when run, calls one of three static methods that take no
 * arguments. Kinds 0 and 1 each pick one, and any other value, negatives included, runs the third.
 */
package app.dispatch;

import com.inmobi.media.k3_2;
import com.inmobi.media.ka;
import com.inmobi.media.u2_2;

public final class SimpleDispatchTask implements Runnable {
    public final int kind;

    public SimpleDispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                k3_2.M();
                return;
            }
            case 1: {
                ka.a();
                return;
            }
            default: {
                u2_2.a();
                return;
            }
        }
    }
}
