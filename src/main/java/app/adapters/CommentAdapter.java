/*
 * Binds a list of comment items into RecyclerView rows, each showing an avatar, a title and a
 * reformatted date. onCreateViewHolder inflates the row and fills the holder's three view fields,
 * and onBindViewHolder then writes them for the item at a given position. No constructor assigns
 * context, inflater or items, so all three must be set before the list asks for rows.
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
import com.quirzo.core.callback.CommentCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class CommentAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<CommentCallback.Item> items;

    /**
     * The constructor leaves title, date and avatar null; onCreateViewHolder fills them right
     * after construction.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;
        public CircleImageView avatar;

        public CommentViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0; RecyclerView reads this value only when stable ids are enabled.
        return 0L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        String imageUrl = this.items.get(position).getImage();
        // A null image clears the avatar, so a recycled row keeps no earlier comment's picture.
        if (imageUrl != null) {
            // Values beginning with http load as full URLs; any other value is a file name under
            // the user folder of the images base, so "a.png" loads from imagesUrl + "user/a.png".
            if (imageUrl.startsWith("http")) {
                com.bumptech.glide.Glide.with(this.context)
                        .load(imageUrl)
                        .into(commentViewHolder.avatar);
            } else {
                com.bumptech.glide.Glide.with(this.context)
                        .load(ApiUrls.imagesUrl + "user/" + imageUrl)
                        .into(commentViewHolder.avatar);
            }
        } else {
            com.bumptech.glide.Glide.with(this.context).clear(commentViewHolder.avatar);
        }
        commentViewHolder.title.setText(this.items.get(position).getTitle());
        String myDate = this.items.get(position).getDate();
        String mNewDate = "";
        // Null, empty or whitespace-only dates give an empty label and skip parsing altogether.
        if (myDate == null || myDate.trim().equals("")) {
            commentViewHolder.date.setText(mNewDate);
            return;
        }
        // The formatters are built on every bind and use the default locale: a yyyy-MM-dd HH:mm:ss
        // string comes out as the full month name, two-digit day, year and hours:minutes.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat newFormat = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
        try {
            Date dateObj = dateFormat.parse(myDate);
            Objects.requireNonNull(dateObj);
            mNewDate = newFormat.format(dateObj);
        } catch (ParseException ignored) {}
        commentViewHolder.date.setText(mNewDate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View inflate = this.inflater.inflate(R.layout.holder_comment, viewGroup, false);
        CommentViewHolder myViewHolder = new CommentViewHolder(inflate);
        myViewHolder.title = (TextView) inflate.findViewById(R.id.username);
        myViewHolder.date = (TextView) inflate.findViewById(R.id.date);
        myViewHolder.avatar = (CircleImageView) inflate.findViewById(R.id.avatar);
        return myViewHolder;
    }
}
