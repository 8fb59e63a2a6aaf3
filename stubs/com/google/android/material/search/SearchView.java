// Stand-in for Material's SearchView (not in the Material version on the class path).
package com.google.android.material.search;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class SearchView extends FrameLayout {
    public SearchView(Context context) {
        super(context);
    }

    // Keeps the content below the status bar: the top padding follows the top system inset.
    public static void a(SearchView view, WindowInsetsCompat insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
