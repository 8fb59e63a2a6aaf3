/*
 * Key listener with two modes. Kind 0 delegates to M6.a with its stored target. Any other kind
 * treats the target as a BottomNavigationView and turns the back key into a jump to the home tab.
 */
package app.dispatch;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.inmobi.media.M6;
import com.quirzo.core.R;

public final class BottomNavKeyListener implements View.OnKeyListener {
    public final Object target;
    public final int kind;

    public BottomNavKeyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                return M6.a((M6) target, view, keyCode, keyEvent);
            default:
                boolean keyHandled = false;
                // Only the back key returns true, which marks it as consumed and stops normal back
                // handling; every other key returns false so the framework keeps processing it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((BottomNavigationView) target).setSelectedItemId(R.id.nav_home);
                    keyHandled = true;
                }
                return keyHandled;
        }
    }
}
