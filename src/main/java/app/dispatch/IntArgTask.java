/*
 * Runnable that pairs one int value with a target and a kind. Run passes the value to one static
 * method per kind or, by default, to a SideSheetBehavior. The q1_2 constructor fixes kind 1; the
 * general constructor takes the kind last.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.q1_2;
import com.inmobi.media.w5;

public final class IntArgTask implements Runnable {
    public final int value;
    public final Object target;
    public final int kind;

    public IntArgTask(int value, q1_2 target) {
        kind = 1;
        this.value = value;
        this.target = target;
    }

    public IntArgTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.inmobi.media.D5.a((com.inmobi.media.D5) target, value);
                return;
            }
            case 1: {
                // Kind 1 passes the value first and the target second, the reverse of the other
                // branches.
                com.inmobi.media.u_2.b(value, (q1_2) target);
                return;
            }
            case 2: {
                w5.a((w5) target, value);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.i_2.b((com.applovin.impl.sdk.i_2.a_2) target, value);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // p.get() can return null; the task then does nothing, so a call queued after the
                // view is gone is dropped without error.
                View view = behavior.p.get();
                if (view != null) {
                    // Any kind above 3 reaches this branch, so its target must be a
                    // SideSheetBehavior.
                    behavior.c(view, value, false);
                }
                return;
            }
        }
    }
}
