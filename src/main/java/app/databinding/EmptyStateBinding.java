/*
 * Looks up the empty_view layout under the given parent; root is null if that view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.quirzo.core.R;

public final class EmptyStateBinding {
    public final RelativeLayout root;

    public EmptyStateBinding(View parent) {
        root = parent.findViewById(R.id.empty_view);
    }
}
