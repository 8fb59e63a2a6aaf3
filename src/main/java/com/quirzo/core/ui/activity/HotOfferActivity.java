/*
 * Offers screen with two lists. The offer wall is fed by the offers call and the hot list by
 * offerList, each filled by Ui.fill into its backing list and adapter. Tapping a hot offer
 * serialises it to JSON for CompleteOfferActivity. On resume, the hot list reloads once when
 * needsRefresh is set, and the flag is cleared first.
 */
package com.quirzo.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quirzo.core.R;
import com.quirzo.core.callback.OfferCallback;
import com.quirzo.core.callback.OfferItem;

import java.util.ArrayList;

import app.adapters.OfferAdapter;
import app.adapters.OfferListAdapter;
import app.dispatch.ClickActionListener;

/** Offers: the offer wall (OfferAdapter) above the hot offer list (OfferListAdapter); a hot offer opens CompleteOfferActivity. */
public class HotOfferActivity extends AppCompatActivity {
    /** set when an offer was completed: the list reloads on return */
    public static boolean needsRefresh;
    final ArrayList<OfferItem> wall = new ArrayList<>();
    /**
     * Assigned to adapter.items itself, not copied, so whatever Ui.fill puts here is what the
     * adapter shows.
     */
    final ArrayList<OfferCallback.Offer> offers = new ArrayList<>();
    OfferAdapter wallAdapter;
    OfferListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_offer);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 8));
        wallAdapter = new OfferAdapter(wall, this);
        adapter = new OfferListAdapter();
        adapter.inflater = getLayoutInflater();
        adapter.items = offers;
        // position indexes offers directly, so the list and the adapter must stay in step.
        adapter.itemClickListener = (position, view) -> startActivity(new Intent(this, CompleteOfferActivity.class)
                .putExtra("offer", new Gson().toJson(offers.get(position))));
        show(R.id.offer_wall, wallAdapter);
        show(R.id.recycler_view, adapter);
        // The offer wall loads only once per onCreate; unlike the hot list, it is not reloaded in
        // onResume.
        Ui.api(this).offers().enqueue(Ui.fill(wall, wallAdapter));
        load();
    }

    /**
     * Gives a recycler view a vertical LinearLayoutManager and the given adapter.
     */
    private void show(int id, RecyclerView.Adapter<?> rows) {
        RecyclerView view = findViewById(id);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(rows);
    }

    private void load() {
        Ui.api(this).offerList().enqueue(Ui.fill(offers, adapter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needsRefresh is static, so it outlives any one instance. It is cleared before load, so
        // one completion triggers exactly one reload.
        if (needsRefresh) {
            needsRefresh = false;
            load();
        }
    }

    /**
     * Static and taking the activity as its argument, so a listener holding only a reference can
     * close the screen.
     */
    public static void handleClick(HotOfferActivity activity) {
        activity.finish();
    }
}
