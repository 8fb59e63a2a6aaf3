/*
 * Wraps a D5 instance and two strings so that a D5 static call runs later from run(). Mode 0 calls
 * D5.a and any other mode calls D5.d. All inputs are final, so the call is fixed at construction.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5StringPairRunnable
        implements Runnable {

    public final int mode;
    public final D5 target;
    public final String first;
    public final String second;

    public D5StringPairRunnable(D5 target, String first, String second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                D5.a(target, first, second);
                break;
            default:
                D5.d(target, first, second);
        }
    }
}
