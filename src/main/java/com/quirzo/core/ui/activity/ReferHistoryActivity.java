/*
 * Shows the user's referral history. onCreate binds the summary and list views, builds a two-line
 * list over historyList with Ui.rows, and requests the history for the stored user id.
 * CallbackHandler receives that answer and is expected to fill the list and summary and to toggle
 * the progress and error views.
 */
package com.quirzo.core.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.callback.ReferHistoryResponse;

import app.dispatch.ClickDispatcher;
import app.ui.CallbackHandler;
import binding.ErrorViewBinding;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/** The user's referrals: count, amount earned and one row per referred friend. */
public class ReferHistoryActivity extends AppCompatActivity {
    public Binding binding;
    /**
     * The adapter from Ui.rows reads this list directly, so changes to it appear only after the
     * adapter is notified.
     */
    public List<ReferHistoryResponse.Item> historyList = new ArrayList<>();
    public RecyclerView.Adapter<?> historyAdapter;

    public static final class Binding {
        public final LinearLayout progressLayout;
        public final CardView summaryCard;
        public final TextView referCountText;
        public final TextView referAmountText;
        public final RecyclerView historyRecycler;
        public final ErrorViewBinding errorView;

        Binding(AppCompatActivity activity) {
            progressLayout = activity.findViewById(R.id.progress_layout);
            summaryCard = activity.findViewById(R.id.summary_card);
            referCountText = activity.findViewById(R.id.refer_count_text);
            referAmountText = activity.findViewById(R.id.refer_amount_text);
            historyRecycler = activity.findViewById(R.id.history_recycler);
            // The error view is wrapped in its own binding object, not used as a plain View.
            errorView = new ErrorViewBinding(activity.findViewById(R.id.error_view));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_history);
        binding = new Binding(this);
        // Line one joins name and amount with two spaces and a plus sign, e.g. name "A" with
        // amount 20 shows "A  +20". Line two is the date.
        historyAdapter = Ui.rows(binding.historyRecycler, historyList,
                row -> new CharSequence[]{row.name() + "  +" + row.amount(), row.date()});
        findViewById(R.id.back_button).setOnClickListener(new ClickDispatcher(this, 12));
        // The raw Callback cast bypasses generic type checking, so the handler's expected body
        // type is not checked here.
        Ui.api(this).referHistory(App.prefs.getUserId()).enqueue((Callback) new CallbackHandler(this, 6));
    }

    /**
     * Static entry for the back button's dispatcher. It behaves like the system back key.
     */
    public static void handleClick(ReferHistoryActivity activity) {
        activity.onBackPressed();
    }
}
