/*
 * Binds web-task rows, all inflated from holder_entry since onCreateViewHolder ignores viewType.
 * Each bind reads the WebItem at the position. Items whose viewType is 3 or 4 get the sponsored
 * label and an empty subtitle; other items get their title and a points-and-seconds line. Each
 * holder keeps a reference to this adapter and sets its click listener once, when it is created.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import com.quirzo.core.R;
import com.quirzo.core.callback.WebItem;

import java.util.List;

/** The web-task list; ad placeholders (viewType 3, 4) show as sponsored rows. A click goes to clickListener. */
public final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.ViewHolder> {
    public final Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show once the adapter is
     * notified.
     */
    public final List<WebItem> items;
    public final ItemClickListener clickListener;

    public EntryAdapter(Context context, List<WebItem> items, ItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WebItem item = items.get(position);
        boolean ad = item.viewType == 3 || item.viewType == 4;
        holder.title.setText(ad ? context.getString(R.string.sponsored) : item.title);
        // The subtitle is cleared for ad rows so a recycled view does not keep an earlier task's
        // text. For example, points 10 and seconds 30 fill web_task_info with 10 and 30.
        holder.subtitle.setText(ad ? "" : context.getString(R.string.web_task_info, item.points, item.seconds));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.holder_entry, parent, false));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final EntryAdapter outer = EntryAdapter.this;
        public final TextView title;
        public final TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            itemView.setOnClickListener(new ActionClickListener(this, 0));
        }
    }
}
