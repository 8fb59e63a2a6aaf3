/*
 * Runnable that repeats one of two boolean calls: kind 0 passes a Context and the flag to a static
 * method, and kind 1 calls onToggle on a listener.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.I9;

public final class ContextFlagTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ContextFlagTask(Context target, boolean flag) {
        kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public ContextFlagTask(state.ToggleListener target) {
        kind = 1;
        this.target = target;
        // The listener constructor always stores false, so a kind 1 task always calls
        // onToggle(false).
        flag = false;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                I9.a((android.content.Context) target, flag);
                return;
            }
            default: {
                ((state.ToggleListener) target).onToggle(flag);
                return;
            }
        }
    }
}
