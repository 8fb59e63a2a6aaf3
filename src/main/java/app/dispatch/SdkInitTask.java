/*
 * Runnable without arguments whose kind selects one of six static no-argument calls. Kinds 0 to 4
 * map in order to P4_2.c, k3_2.O, ka.c, qc.f and ud.b, and any other value runs tr.g. Each run
 * makes exactly one of these calls.
 */
package app.dispatch;

import com.inmobi.media.P4_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.ka;
import com.inmobi.media.qc;
import com.inmobi.media.ud;
import com.ironsource.tr;

public final class SdkInitTask implements Runnable {
    public final int kind;

    public SdkInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                P4_2.c();
                return;
            case 1:
                k3_2.O();
                return;
            case 2:
                ka.c();
                return;
            case 3:
                qc.f();
                return;
            case 4:
                ud.b();
                return;
            default:
                tr.g();
                return;
        }
    }
}
