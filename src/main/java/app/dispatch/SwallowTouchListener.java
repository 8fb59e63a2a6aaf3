/*
 * Kind 0 leaves the decision to M6.a. Any other kind returns true, consuming every touch, so the
 * view's own onTouchEvent, and with it click handling, never runs.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.M6;

public final class SwallowTouchListener implements View.OnTouchListener {
    public final int kind;

    public SwallowTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return M6.a(view, event);
            default:
                return true;
        }
    }
}
