/*
 * Lists redeem categories in a RecyclerView through ProductAdapter. Tapping a row opens
 * WithdrawActivity with that category's id, name and points as extras. The list starts empty and
 * is requested from the server in onCreate through ApiResponseCallback.
 */
package com.quirzo.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.callback.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ActionClickListener;
import app.adapters.ProductAdapter;
import app.databinding.ListBinding;
import app.listeners.ApiResponseCallback;

/** Redeem categories; a category opens WithdrawActivity. */
public class RedeemCategoryActivity extends AppCompatActivity {
    public ListBinding binding;
    /**
     * The same list object is handed to the adapter, so whatever fills it must change it in place
     * and notify the adapter.
     */
    public final List<CategoryResponse.Category> categories = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ListBinding(this);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 11));
        adapter = new ProductAdapter(this, categories, (position, view) -> {
            // The category is looked up by adapter position at tap time, so it reflects the list
            // as it is then.
            CategoryResponse.Category category = categories.get(position);
            startActivity(new Intent(this, WithdrawActivity.class)
                    .putExtra("id", category.id()).putExtra("name", category.name()).putExtra("points", category.points()));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The categories request runs asynchronously, so the list stays empty until its callback
        // fills it.
        Ui.api(this).categories().enqueue(new ApiResponseCallback(this, 0));
    }
}
