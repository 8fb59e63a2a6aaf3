/*
 * Packages a deferred call as a Runnable so it can be handed to an executor or handler and
 * performed later. Each constructor fixes the integer kind, and run switches on it to cast the
 * stored target and argument back to their real types and pass them, with the flag, to one static
 * method. The fields are final and set once, so a task repeats the same call each time it runs.
 * The typed constructors fix kinds 1 and 3; kinds 0 and 2 can only come from the general
 * constructor.
 */
package app.dispatch;

import com.applovin.impl.c0_2;
import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAdRequestListener;
import com.inmobi.media.D5;
import com.inmobi.media.K6;
import com.inmobi.media.M6;

public final class AdRequestTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final int kind;

    /**
     * General constructor: the caller picks kind, and target and argument must have the types that
     * branch of run casts them to, or run throws ClassCastException.
     */
    public AdRequestTask(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public AdRequestTask(K6 target, M6 argument, boolean flag) {
        kind = 1;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public AdRequestTask(boolean flag, MaxAdRequestListener target, String argument) {
        kind = 3;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 falls to the default branch, so kind 3 from the listener
        // constructor lands there, as does any unknown value.
        switch (kind) {
            case 0: {
                D5.a(
                        (com.inmobi.media.D5) target,
                        flag,
                        (java.lang.String) argument);
                return;
            }
            case 1: {
                K6.a(
                        (com.inmobi.media.K6) target,
                        (com.inmobi.media.M6) argument,
                        flag);
                return;
            }
            case 2: {
                c0_2.a(
                        (com.applovin.impl.c0_2) target,
                        flag,
                        (java.lang.Runnable) argument);
                return;
            }
            default: {
                l2_2.H(flag,
                        (com.applovin.mediation.MaxAdRequestListener) target,
                        (java.lang.String) argument);
                return;
            }
        }
    }
}
