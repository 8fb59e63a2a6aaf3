/*
 * Shows a list of offers in a RecyclerView. The inflater, items and itemClickListener fields are
 * public and must be set before the list is shown; getItemCount reads items directly. Each row
 * view is inflated from offer_item_row, and its holder finds its views once and attaches a
 * ViewClickListener of kind 0. That listener calls the adapter's itemClickListener with the row
 * position. onBindViewHolder fills the texts from the offer at that position and loads its image
 * with Glide.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quirzo.core.R;
import com.quirzo.core.callback.OfferCallback;

import java.util.List;

import app.listener.ItemClickListener;
import app.network.ApiUrls;

public final class OfferListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<OfferCallback.Offer> items;
    public ItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerHolder = (OfferViewHolder) holder;

        offerHolder.titleView.setText(items.get(position).getTitle());
        // The time value gets a unit suffix; a time of "5" shows as "5 min".
        String time = items.get(position).getTime() + " min";
        offerHolder.durationView.setText(time);
        String description = items.get(position).getDescription();
        offerHolder.descriptionView.setText(description);

        String reward = items.get(position).getReward();
        offerHolder.rewardView.setText(reward);

        // The image URL is the images base URL followed directly by the offer's image name. The
        // spot drawable shows until the load completes.
        String thumbnailUrl = ApiUrls.imagesUrl + items.get(position).getImage();
        Glide.with(offerHolder.itemView.getContext()).load(thumbnailUrl).placeholder(R.drawable.spot).into(offerHolder.thumbnailView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(inflater.inflate(R.layout.offer_item_row, parent, false));
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached from the click listener
        public final OfferListAdapter adapter = OfferListAdapter.this;
        public final TextView descriptionView;
        public final ImageView thumbnailView;
        public final TextView rewardView;
        public final TextView durationView;
        public final TextView titleView;

        public OfferViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.description);
            thumbnailView = itemView.findViewById(R.id.thumnail);
            rewardView = itemView.findViewById(R.id.offer_reward);
            durationView = itemView.findViewById(R.id.time_text);
            titleView = itemView.findViewById(R.id.offer_title);
            // Kind 0 makes ViewClickListener cast this holder back to OfferViewHolder and report
            // its adapter position.
            itemView.setOnClickListener(new ViewClickListener(this, 0));
        }
    }
}
