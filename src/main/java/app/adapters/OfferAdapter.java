/*
 * Lists offers as coloured cards and opens a chosen offer with the user's id put into its URL.
 * onBindViewHolder fills text, image and colours from each OfferItem, and onCreateViewHolder
 * inflates a layout by view type and keeps the newest holder in lastHolder. Clicks go through
 * ClickDispatcher, and the kind 0 path in DialogClickListener ends by calling openOffer on the
 * holder. openOffer reads user_id from the com.quirzo.core_ap preferences and opens the result in
 * BrowseActivity, through AppUtils.openLink or through an external VIEW intent, depending on the
 * offer's open type.
 */
package app.adapters;

import app.dispatch.ClickDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.app.Dialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiUrls;
import app.utils.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quirzo.core.R;
import com.quirzo.core.callback.OfferItem;
import com.quirzo.core.ui.activity.BrowseActivity;

import java.util.ArrayList;
import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List<OfferItem> offers;
    /**
     * Overwritten on every holder creation, so it refers only to the most recently created holder.
     */
    public OfferViewHolder lastHolder;

    /**
     * The activity serves as both the inflater source and the context; openOffer later casts the
     * context back to Activity.
     */
    public OfferAdapter(ArrayList arrayList, FragmentActivity fragmentActivity) {
        this.inflater = LayoutInflater.from(fragmentActivity);
        this.offers = arrayList;
        this.context = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.offers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder inflates holder_offer.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        // Bound holders are marked non-recyclable, so RecyclerView creates new holders instead of
        // reusing these.
        offerViewHolder.setIsRecyclable(false);
        offerViewHolder.title.setText(this.offers.get(position).getTitle());
        offerViewHolder.subtitle.setText(this.offers.get(position).getDescription());
        com.bumptech.glide.Glide.with(this.context).load(ApiUrls.imagesUrl + this.offers.get(position).getImage()).into(offerViewHolder.image);
        // Colours are strings for Color.parseColor such as "#RRGGBB"; a null or malformed value
        // throws, is caught, and the card keeps its layout colour.
        try {
            offerViewHolder.card.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(this.offers.get(position).getBackgroundColor())));
        } catch (Exception unused) {
        }
        try {
            // Title and subtitle share one text colour; if parsing fails on the title line, the
            // subtitle keeps its colour too.
            offerViewHolder.title.setTextColor(ColorStateList.valueOf(Color.parseColor(this.offers.get(position).getTextColor())));
            offerViewHolder.subtitle.setTextColor(ColorStateList.valueOf(Color.parseColor(this.offers.get(position).getTextColor())));
        } catch (Exception unused2) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.lastHolder = null;
        LayoutInflater layoutInflater = this.inflater;
        if (viewType == 0) {
            this.lastHolder = new OfferViewHolder(layoutInflater.inflate(R.layout.holder_offer, viewGroup, false));
        } else if (viewType == 1) {
            this.lastHolder = new OfferViewHolder(layoutInflater.inflate(R.layout.holder_offer_saved, viewGroup, false));
        }
        return this.lastHolder;
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final OfferAdapter outer = OfferAdapter.this;
        public final TextView title;
        public final TextView subtitle;
        public final RoundedImageView image;
        public final CardView card;
        public Dialog dialog;

        public OfferViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
            this.subtitle = view.findViewById(R.id.offer_subtitle);
            this.image = view.findViewById(R.id.avatar);
            this.card = view.findViewById(R.id.card);
            view.setOnClickListener(new ClickDispatcher(this, 2));
        }

        public final void openOffer() {
            // The offer is found by the holder's current adapter position; on an unbound holder
            // getAdapterPosition gives NO_POSITION (-1) and get throws.
            OfferItem offer = OfferAdapter.this.offers.get(getAdapterPosition());
            String url = offer.getUrl();
            if (offer.getParamType().equals("full")) {
                // Replace the whole key=value parameter, keeping its key
                try {
                    // The limit of 2 keeps any further '=' inside the value, so "sub=PLACE" yields
                    // key "sub" and the URL receives "sub=" plus the stored id; on an exception
                    // the toast shows and url stays unreplaced.
                    String[] keyValue = offer.getUserParam().split("=", 2);
                    url = url.replace(offer.getUserParam(),
                            keyValue[0] + "=" +
                            ((Activity) OfferAdapter.this.context).getSharedPreferences("com.quirzo.core_ap", 0).getString("user_id", ""));
                } catch (Exception e) {
                    Toast.makeText(OfferAdapter.this.context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                // In every other mode the param text itself is the placeholder, and it is replaced
                // by the bare user id with no key.
                url = url.replace(offer.getUserParam(),
                        ((Activity) OfferAdapter.this.context).getSharedPreferences("com.quirzo.core_ap", 0).getString("user_id", ""));
            }
            // Open type 0 starts BrowseActivity with the title and URL as extras, 1 passes the URL
            // to AppUtils.openLink, 2 fires an ACTION_VIEW intent; any other value opens nothing.
            int openType = offer.getOpenType();
            if (openType != 0) {
                if (openType != 1) {
                    if (openType == 2) {
                        OfferAdapter.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                } else {
                    AppUtils.openLink((Activity) OfferAdapter.this.context, url);
                }
            } else {
                Intent intent = new Intent(OfferAdapter.this.context, BrowseActivity.class);
                intent.putExtra("title", OfferAdapter.this.offers.get(getAdapterPosition()).getTitle());
                intent.putExtra("url", url);
                OfferAdapter.this.context.startActivity(intent);
            }
        }
    }
}
