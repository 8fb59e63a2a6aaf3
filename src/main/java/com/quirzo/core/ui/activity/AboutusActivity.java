/*
 * Shows the server's about list in a recycler view. onCreate binds the layout and wires the back
 * button. It then builds rows over the shared items list and starts the aboutUs request, with
 * ApiResponseCallback mode 1 as its callback.
 */
package com.quirzo.core.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.callback.AboutItem;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ActionClickListener;
import app.databinding.ListBinding;
import app.listeners.ApiResponseCallback;

/** About us: the server's list of questions and answers. */
public class AboutusActivity extends AppCompatActivity {
    public ListBinding binding;
    public final List<AboutItem> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ListBinding(this);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 5));
        // The row mapper turns each AboutItem into a two-entry array, title first, then
        // description. The adapter is built over the same items list the callback can fill.
        adapter = Ui.rows(binding.recyclerView, items, item -> new CharSequence[]{item.title(), item.description()});
        Ui.api(this).aboutUs().enqueue(new ApiResponseCallback(this, 1));
    }

    /**
     * Static and taking the activity as its argument, so a listener that holds only a reference
     * can close the screen.
     */
    public static void handleClick(AboutusActivity activity) {
        activity.finish();
    }
}
