// Stand-in for Material's SideSheetBehavior (not in the Material version on the class path).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    private static final int STATE_HIDDEN = 5;

    // The sheet view.
    public WeakReference<View> p = new WeakReference<>(null);

    // Moves the sheet to the state: shown in place when expanded, slid out to its width when hidden.
    public void c(View view, int state, boolean animate) {
        float x = state == STATE_HIDDEN ? view.getWidth() : 0f;
        if (animate) {
            view.animate().translationX(x);
        } else {
            view.setTranslationX(x);
        }
    }
}
