/*
 * Shows home list items in one of two row styles, chosen once for the whole adapter by the
 * viewType constructor argument. Style 0 is a detail row with title, image, badge and footer;
 * style 1 is a compact row with a title and a circular image. onCreateViewHolder and
 * onBindViewHolder both switch on that field rather than on a per-position type, so every row
 * shares one layout. Each holder attaches its own click listener when it is built, and images load
 * from the images base URL joined to the item's image path.
 */
package app.adapters;

import app.dispatch.ItemClickDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.network.ApiUrls;

import com.quirzo.core.R;
import com.quirzo.core.callback.HomeListCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class HomeListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final List<HomeListCallback.Item> items;
    /**
     * Public, and not assigned by the constructor.
     */
    public ItemClickListener itemClickListener;
    public final int viewType;

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter to any code that holds only the holder.
         */
        public final HomeListAdapter adapter = HomeListAdapter.this;
        public final TextView title, footer;
        public final ImageView avatar;
        public final TextView badge;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.footer = itemView.findViewById(R.id.description);
            this.badge = itemView.findViewById(R.id.badge);
            // The listener is created once per holder, not once per bind, so the same object
            // serves every item this holder later shows.
            itemView.setOnClickListener(new ActionClickListener(this, 1));
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final HomeListAdapter adapter = HomeListAdapter.this;
        public final TextView title;
        public final CircleImageView avatar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.avatar = itemView.findViewById(R.id.avatar);
            itemView.setOnClickListener(new ItemClickDispatcher(1, this, itemView));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title;
        // The adapter-wide viewType decides the cast; a value other than 0 or 1 binds nothing.
        switch (this.viewType) {
            case 0: {
                DetailViewHolder dHolder = (DetailViewHolder) holder;
                title = this.items.get(position).getTitle();
                dHolder.title.setText(title);
                // The image path is appended straight to imagesUrl with no http check, and the
                // default course drawable shows until the load completes.
                com.bumptech.glide.Glide.with(dHolder.itemView.getContext()).load(ApiUrls.imagesUrl + this.items.get(position).getImage()).placeholder(R.drawable.ic_course_default).into(dHolder.avatar);
                // title is reused as a scratch variable for the badge and footer strings.
                title = this.items.get(position).getBadge();
                dHolder.badge.setText(title);
                title = this.items.get(position).getFooter();
                dHolder.footer.setText(title);
                break;
            }
            case 1: {
                ImageViewHolder iHolder = (ImageViewHolder) holder;
                title = this.items.get(position).getTitle();
                iHolder.title.setText(title);
                com.bumptech.glide.Glide.with(iHolder.itemView.getContext()).load(ApiUrls.imagesUrl + this.items.get(position).getImage()).placeholder(R.drawable.ic_course_default).into(iHolder.avatar);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = this.inflater;
        switch (this.viewType) {
            case 0: {
                View row = inflater.inflate(R.layout.home_list_item_detail, viewGroup, false);
                holder = new DetailViewHolder(row);
                break;
            }
            case 1: {
                View row = inflater.inflate(R.layout.home_list_item_image, viewGroup, false);
                holder = new ImageViewHolder(row);
                break;
            }
        }
        return holder;
    }

    /**
     * The inflater comes from the given context, which is also kept; items is stored by reference,
     * so later changes to that list show up here.
     */
    public HomeListAdapter(Context context, List<HomeListCallback.Item> items, int viewType) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.viewType = viewType;
    }
}
