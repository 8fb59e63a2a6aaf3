/*
 * Shows web tasks as a paged list and, when a row is tapped, swaps the list for a WebView on the
 * task's URL while a countdown runs. load asks for the next page each time the list is scrolled to
 * its end, and setDataLoaded reports each answer: it unlocks loading and chooses between the list
 * and the empty view. open and onBackPressed share openTask, timerFinished and the timer. Leaving
 * the page after the countdown credits the task's points, and leaving early cancels the timer and
 * shows a warning.
 */
package com.quirzo.core.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.callback.WebItem;

import java.util.ArrayList;
import java.util.List;

import app.adapters.EntryAdapter;
import app.databinding.ListBinding;
import app.dispatch.ClickDispatcher;
import app.listeners.ActivityCountdownTimer;
import app.ui.CallbackHandler;
import retrofit2.Callback;
import app.utils.AppUtils;

/** Web tasks: a paged list; an opened task pays once its page stayed open for its seconds. */
public class WeburlActivity extends AppCompatActivity {
    public final Context context = this;
    public final List<WebItem> items = new ArrayList<>();
    public int itemCounter;
    public boolean counting;
    public boolean timerFinished;
    ListBinding binding;
    RecyclerView.Adapter<?> adapter;
    /**
     * Last page requested; 0 until the first load, which asks for page 1.
     */
    int page;
    /**
     * Blocks a second request while one is in flight; setDataLoaded clears it.
     */
    boolean loading;
    /**
     * Turns false once a page answers with nothing more, which stops load for good.
     */
    boolean hasMore = true;
    /**
     * The task whose page is showing, or null while the list is showing; open refuses a second
     * task until onBackPressed clears it.
     */
    WebItem openTask;
    ActivityCountdownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ListBinding(this);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 13));
        binding.webView.setWebViewClient(new WebViewClient());
        // Tapping a row hands the item at that position to open, which itself skips rows that are
        // not tasks.
        adapter = new EntryAdapter(this, items, (position, view) -> open(items.get(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom, so reaching the end asks for the
                // next page; load's guard absorbs repeated scroll events.
                if (!view.canScrollVertically(1)) {
                    load();
                }
            }
        });
        load();
    }

    void load() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        // Pre-increment: page goes from 0 to 1 on the first call, so pages are numbered from 1.
        Ui.api(this).webTasks(++page).enqueue((Callback) new CallbackHandler(this, 0));
    }

    /** A page answered: false means no more pages. The rows are added right after this call. */
    public static void setDataLoaded(WeburlActivity activity, boolean loaded) {
        activity.loading = false;
        activity.hasMore = loaded;
        // The list stays visible if this page had rows or earlier pages did; only an empty first
        // answer shows the empty view.
        boolean any = loaded || !activity.items.isEmpty();
        activity.binding.progressLayout.setVisibility(View.GONE);
        activity.binding.recyclerView.setVisibility(any ? View.VISIBLE : View.GONE);
        activity.binding.emptyView.root.setVisibility(any ? View.GONE : View.VISIBLE);
        // Posted rather than called directly, so the refresh runs after the caller has added this
        // page's rows.
        activity.binding.recyclerView.post(activity.adapter::notifyDataSetChanged);
    }

    private void open(WebItem task) {
        // Rows with viewType 3 or more are not openable tasks.
        if (task.viewType >= 3 || openTask != null) {
            return;
        }
        openTask = task;
        counting = true;
        // Reset so that a finish left over from an earlier task cannot pay this one.
        timerFinished = false;
        binding.recyclerView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(task.url);
        // Seconds become milliseconds in long arithmetic, e.g. 45 s gives 45000 ms.
        timer = new ActivityCountdownTimer(this, task.seconds * 1000L, 1);
        timer.start();
    }

    /** Back: closes an open task (paying it when its time is over), else the screen. */
    public static void handleClick(WeburlActivity activity) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (openTask == null) {
            super.onBackPressed();
            return;
        }
        // Pays openTask.points only when the countdown has run out.
        if (timerFinished) {
            Ui.credit(this, 6, openTask.points, 0);
        } else {
            timer.cancel();
            counting = false;
            AppUtils.showMessage(this, "warning", getString(R.string.task_not_done));
        }
        // Clearing openTask lets open accept the next task, and loading about:blank stops the old
        // page before it is hidden.
        openTask = null;
        binding.webView.loadUrl("about:blank");
        binding.webView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
