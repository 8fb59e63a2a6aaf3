// Stand-in for Material's BottomSheetDragHandleView (not in the Material version on the class path).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends View {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    // Expands the bottom sheet holding this handle when collapsed, collapses it otherwise.
    public boolean b() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            ViewGroup.LayoutParams lp = ((View) parent).getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) lp).getBehavior();
                sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED
                        ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        return false;
    }
}
