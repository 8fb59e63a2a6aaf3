/*
 * Runs one of three argument-free static calls chosen by kind: 0 calls f2_2.a, 1 calls k3_2.K, and
 * any other value calls AnalyticsClient.b.
 */
package app.dispatch;

import com.inmobi.media.f2_2;
import com.inmobi.media.k3_2;
import com.vungle.ads.AnalyticsClient;

public final class ClearTaskRunnable implements Runnable {
    public final int kind;

    public ClearTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                f2_2.a();
                break;
            case 1:
                k3_2.K();
                break;
            default:
                AnalyticsClient.b();
                break;
        }
    }
}
