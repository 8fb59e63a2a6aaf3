/*
 * Defers an ad callback that carries a flag, a listener-side object and a MaxError or J1_2, with
 * each of three constructors fixing kind. For kind 2 the text field holds the MaxAdListener and
 * listener holds the MaxAd, and run() casts them that way, so both sides must change together.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class MaxAdEventRunnable implements Runnable {
    public final int kind;
    public final Object text;
    public final boolean flag;
    public final Object listener;
    public final Object error;

    /**
     * Kind 1: text is the String argument and goes third in the call to l2_2.i.
     */
    public MaxAdEventRunnable(boolean flag, MaxAdListener maxAdListener, String text, MaxError maxError) {
        this.kind = 1;
        this.flag = flag;
        this.listener = maxAdListener;
        this.text = text;
        this.error = maxError;
    }

    public MaxAdEventRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, MaxError maxError) {
        this.kind = 2;
        this.flag = flag;
        this.text = maxAdListener;
        this.listener = maxAd;
        this.error = maxError;
    }

    /**
     * Kind 0: run() passes text, flag, listener and error to f2_2.b in that order.
     */
    public MaxAdEventRunnable(String text, boolean flag, L4_2 listener, J1_2 error) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                f2_2.b((String)this.text, this.flag, (L4_2)this.listener, (J1_2)this.error);
                break;
            case 1:
                l2_2.i(this.flag, (MaxAdListener)this.listener, (String)this.text, (MaxError)this.error);
                break;
            // Kind 2 and any other value land here.
            default:
                l2_2.l(this.flag, (MaxAdListener)this.text, (MaxAd)this.listener, (MaxError)this.error);
                break;
        }
    }
}
