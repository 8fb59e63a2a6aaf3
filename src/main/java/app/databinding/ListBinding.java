/*
 * Sets activity_list as the activity's content and keeps its progress, list, empty-state and web
 * views.
 */
package app.databinding;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;

/** Views of layout activity_list (redeem categories, about us, web tasks). */
public final class ListBinding {
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding emptyView;
    public final WebView webView;

    public ListBinding(Activity activity) {
        // This must come first, because the lookups below only find views after the layout is set.
        activity.setContentView(R.layout.activity_list);
        progressLayout = activity.findViewById(R.id.progress_layout);
        recyclerView = activity.findViewById(R.id.recycler_view);
        // The search starts at the window's decor view, so the empty view is found anywhere in the
        // window.
        emptyView = new EmptyStateBinding(activity.getWindow().getDecorView());
        webView = activity.findViewById(R.id.web_view);
    }
}
