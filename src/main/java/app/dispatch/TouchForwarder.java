/*
 * Stateless touch listener that returns za.a's result for every event, so za.a alone decides
 * whether a touch is consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.za;

public final class TouchForwarder implements View.OnTouchListener {
    public TouchForwarder() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return za.a(view, event);
    }
}
