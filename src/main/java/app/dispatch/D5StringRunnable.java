/*
 * Defers a call on a D5 instance with one string. run() passes both to D5.a when mode is 0, and to
 * D5.b for any other value.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5StringRunnable
        implements Runnable {

    public final int mode;
    public final D5 target;
    public final String value;

    public D5StringRunnable(D5 target, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                D5.a(target, value);
                break;
            default:
                D5.b(target, value);
        }
    }
}
