/*
 * Holds only a D5 instance and a mode. run() calls D5.c on the instance for mode 0, or D5.a for
 * any other mode, with no further arguments.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class SingleDataRunnable
        implements Runnable {

    public final int mode;
    public final D5 target;

    public SingleDataRunnable(D5 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                D5.c(target);
                break;
            default:
                D5.a(target);
        }
    }
}
