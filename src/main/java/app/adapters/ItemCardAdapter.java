/*
 * Binds CardItem entries to card rows with a title, a subtitle and a round avatar. No constructor
 * assigns context, inflater or items, so they must be set before use, and the holder's views are
 * looked up in onCreateViewHolder. Binding tolerates failures: exceptions while setting the
 * subtitle or starting an image load are swallowed, and a failed load shows the user icon.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiUrls;

import com.quirzo.core.R;
import com.quirzo.core.callback.CardItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class ItemCardAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List<CardItem> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle;
        public CircleImageView avatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.title.setText(this.items.get(position).getTitle());
        try {
            // Any exception from reading or setting the subtitle is ignored, which leaves whatever
            // text the view already held.
            itemViewHolder.subtitle.setText(this.items.get(position).getSubtitle());
        } catch (Exception unused) {
        }
        String imageUrl = this.items.get(position).getImage();
        // A null or empty image returns without touching the avatar, so the view keeps whatever
        // picture it showed before.
        if (imageUrl == null) return;
        try {
            if (!"".equals(imageUrl)) {
                Context context2 = this.context;
                CircleImageView avatar = itemViewHolder.avatar;
                // Full http URLs load as given; other values are appended to userImagesUrl, which
                // is a different base from the imagesUrl used by the other lists.
                if (imageUrl.startsWith("http")) {
                    com.bumptech.glide.Glide.with(context2).load(imageUrl).error(R.drawable.icon_user).into(avatar);
                } else {
                    com.bumptech.glide.Glide.with(context2).load(ApiUrls.userImagesUrl + imageUrl).error(R.drawable.icon_user).into(avatar);
                }
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = this.inflater.inflate(R.layout.holder_item_card, viewGroup, false);
        ItemViewHolder myViewHolder = new ItemViewHolder(inflate);
        myViewHolder.title = (TextView) inflate.findViewById(R.id.username);
        myViewHolder.subtitle = (TextView) inflate.findViewById(R.id.description);
        myViewHolder.avatar = (CircleImageView) inflate.findViewById(R.id.avatar);
        return myViewHolder;
    }
}
