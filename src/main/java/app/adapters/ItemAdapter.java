/*
 * Lists languages by name in holder_language rows. The inflater is created once from the context
 * and reused for every row, and each bind sets only the title from Language.name(). Each holder
 * registers its click listener once, in its constructor, so rebinding a recycled row keeps the
 * same listener.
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
import com.quirzo.core.callback.Language;

import java.util.List;

/** The language list; a click goes to itemClickListener. */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public final LayoutInflater inflater;
    public final List<Language> items;
    public final ItemClickListener itemClickListener;

    public ItemAdapter(Context context, List<Language> items, ItemClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).name());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.holder_language, parent, false));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the view holder reach the adapter that created it, and so its
         * listener.
         */
        public final ItemAdapter adapter = ItemAdapter.this;
        public final TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // Registered once when the holder is made; binding does not change it.
            itemView.setOnClickListener(new ViewClickListener(this, 1));
        }
    }
}
