/*
 * Wraps the root of error_view and its error text view.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quirzo.core.R;

/** Binding of layout error_view (included under an id). */
public final class ErrorViewBinding {
    public final RelativeLayout errorLayout;
    public final TextView errorText;

    public ErrorViewBinding(View root) {
        // The root passed in must itself be a RelativeLayout, or the cast throws
        // ClassCastException.
        errorLayout = (RelativeLayout) root;
        errorText = root.findViewById(R.id.error_text);
    }
}
