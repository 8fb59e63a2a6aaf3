/*
 * Holds five untyped arguments and a selector; run casts them positionally to the signature of one
 * of three static callees. Kind 0 goes to Y1_2.a with a Handler and WebView among its arguments.
 * Kind 1 goes to z0_2.e with a View, a FrameLayout and an observer plus global-layout listener
 * pair. Any other kind goes to ql$a.c with a LevelPlay init request, a Context and an init
 * listener. A stored object that does not match its branch's cast fails only when run executes.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.inmobi.media.T1_2;
import com.inmobi.media.Y1_2;
import com.inmobi.media.Z1_2;
import com.ironsource.fb;
import com.ironsource.gr;
import com.ironsource.ql$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class MultiArgTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public MultiArgTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // All fields are final, so these local copies hold the same values the constructor stored.
        Object firstObj = first;
        Object secondObj = second;
        Object thirdObj = third;
        Object fourthObj = fourth;
        Object fifthObj = fifth;

        switch (kind) {
            case 0:
                Y1_2.a((Y1_2) firstObj, (T1_2) secondObj, (Handler) thirdObj, (Z1_2) fourthObj, (WebView) fifthObj);
                break;
            case 1:
                com.applovin.impl.z0_2.e((com.applovin.impl.z0_2) firstObj, (View) secondObj, (FrameLayout) thirdObj, (ViewTreeObserver) fourthObj, (ViewTreeObserver.OnGlobalLayoutListener) fifthObj);
                break;
            default:
                ql$a.c((LevelPlayInitRequest) firstObj, (gr) secondObj, (Context) thirdObj, (fb) fourthObj, (LevelPlayInitListener) fifthObj);
                break;
        }
    }
}
