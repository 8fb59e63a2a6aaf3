/*
 * Shows redeem categories as rows with a name, a formatted points value and an image loaded over
 * the network. onBindViewHolder fills the three views from the Category at the position and builds
 * the image address from ApiUrls.imagesUrl and the item's image path. Holders find their views
 * once and register a click handler that is given the holder itself.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.dispatch.ClickDispatcher;
import app.listener.ItemClickListener;
import app.network.ApiUrls;
import com.quirzo.core.R;
import com.quirzo.core.callback.CategoryResponse;

import java.util.List;

/** The redeem categories; a click goes to clickListener. */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public final Context context;
    public final List<CategoryResponse.Category> items;
    public final ItemClickListener clickListener;

    public ProductAdapter(Context context, List<CategoryResponse.Category> items, ItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        CategoryResponse.Category item = items.get(position);
        holder.title.setText(item.name());
        holder.points.setText(context.getString(R.string.points_format, item.points()));
        // The image path is appended to imagesUrl with nothing in between, so the two must join
        // directly, for example a base ending in a slash and a path without one. Glide cancels any
        // load still pending for the same ImageView, so a recycled row does not end up with the
        // previous row's picture.
        Glide.with(context).load(ApiUrls.imagesUrl + item.image()).into(holder.image);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.holder_product, parent, false));
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductAdapter outer = ProductAdapter.this;
        public final TextView title;
        public final TextView points;
        public final ImageView image;

        public ProductViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            points = itemView.findViewById(R.id.points);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }
}
