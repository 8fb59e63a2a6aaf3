/*
 * Static helpers for screens in this package. api builds the Retrofit service, and credit posts a
 * reward claim for the stored user id to the ApiUser call, handing the answer to ClaimCallback.
 * adTimeout picks between the loaded ad, the fallback path and an error toast. fill makes a
 * callback that replaces a list on success, and rows makes a two-line adapter over a list and
 * attaches it to its RecyclerView.
 */
package com.quirzo.core.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.App;
import com.quirzo.core.R;

import java.util.List;
import java.util.function.Function;

import app.listeners.ClaimCallback;
import app.network.ApiClient;
import app.network.ApiService;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Small helpers shared by the task, offer and wallet screens. */
public final class Ui {
    /**
     * Private constructor, so the class can't be instantiated.
     */
    private Ui() {
    }

    public static ApiService api(Activity activity) {
        // Builds a new service proxy on each call, using the Retrofit instance ApiClient returns
        // for the activity.
        return ApiClient.getRetrofit(activity).create(ApiService.class);
    }

    /** Asks the server to credit a task reward (ApiUser type code); ClaimCallback kind picks the follow-up. */
    public static void credit(Activity activity, int type, int points, int kind) {
        // Only type, points and the stored user id vary between callers. The first five arguments
        // are always empty strings and the last is always 0.
        api(activity).ApiUser(AppUtils.buildRequest("", "", "", "", "", type, points, App.prefs.getUserId(), 0))
                .enqueue(new ClaimCallback(activity, kind));
    }

    /** The 5-second ad timeout: the ad if it loaded by now, else the fallback reward, else a failure toast. */
    public static void adTimeout(Activity activity, Dialog loading, Runnable proceed) {
        // The loading dialog closes first, so it is gone whichever branch follows.
        loading.dismiss();
        // A loaded ad wins. The fallback runs only when no ad is loaded and the fallback manager
        // reports itself available.
        if (App.adWrapper.loaded) {
            App.adWrapper.show(activity);
        } else if (App.fallbackAdManager.isAvailable()) {
            proceed.run();
        } else {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /** Replaces the list with a successful answer and refreshes the adapter. */
    public static <T> Callback<List<T>> fill(List<T> list, RecyclerView.Adapter<?> adapter) {
        return new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The list changes only after a successful answer with a body, so a failed or
                    // empty answer keeps the old items.
                    list.clear();
                    list.addAll(response.body());
                    // notifyDataSetChanged redraws every row, since the whole content was
                    // replaced.
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored: the list and adapter are left as they were.
            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
            }
        };
    }

    /** Two-line rows over items (text gives both lines). */
    public static <T> RecyclerView.Adapter<?> rows(RecyclerView view, List<T> items, Function<T, CharSequence[]> text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // Reads the caller's list on each call, so the count follows changes to it once
                // the adapter is notified.
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                // simple_list_item_2 provides the text1 and text2 views.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                T item = items.get(position);
                // text must return at least two entries, or the indexing below throws
                // ArrayIndexOutOfBoundsException. Entries after the second are ignored.
                CharSequence[] lines = text.apply(item);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(lines[0]);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(lines[1]);
            }
        };
        // Attaches a linear layout manager and the adapter to the given view, so callers need not
        // set them up.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        return adapter;
    }
}
