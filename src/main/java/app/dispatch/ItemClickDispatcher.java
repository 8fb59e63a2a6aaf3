/*
 * Forwards a row click to an adapter's listener, choosing the case by kind; only kind 1 is
 * handled, and any other kind does nothing.
 */
package app.dispatch;

import android.view.View;

import app.adapters.HomeListAdapter;

/** Row click forwarding; kind 1: a HomeListAdapter image row to the adapter's listener. */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final View itemView;

    public ItemClickDispatcher(int kind, Object holder, View itemView) {
        this.kind = kind;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            HomeListAdapter.ImageViewHolder row = (HomeListAdapter.ImageViewHolder) holder;
            // The position is read at click time, so it follows moves made since binding. It can
            // be RecyclerView.NO_POSITION while the adapter's data is changing.
            row.adapter.itemClickListener.onItemClick(row.getAdapterPosition(), itemView);
        }
    }
}
