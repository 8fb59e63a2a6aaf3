/*
 * Language picker. The languages list starts empty and is shown through ItemAdapter. The languages
 * request runs with ResponseHandler mode 6 as its callback. Tapping a row stores that language's
 * code under the "language" preference key and closes the screen.
 */
package com.quirzo.core.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.callback.Language;

import app.adapters.ItemAdapter;
import app.callback.ResponseHandler;
import app.dispatch.ClickDispatcher;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/** Lists the app languages; picking one stores its code. */
public class LanguageActivity extends AppCompatActivity {
    public Binding binding;
    public List<Language> languages = new ArrayList<>();
    public ItemAdapter adapter;

    /**
     * Looks up the loading layout and the recycler view once.
     */
    public static final class Binding {
        public final LinearLayout loadingLayout;
        public final RecyclerView recyclerView;

        Binding(AppCompatActivity activity) {
            loadingLayout = activity.findViewById(R.id.loading_layout);
            recyclerView = activity.findViewById(R.id.recycler_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        binding = new Binding(this);
        // position indexes the same languages list the adapter was given, so the two must hold the
        // same items.
        adapter = new ItemAdapter(this, languages, (position, view) -> {
            // Only the stored preference changes; nothing in this class applies the language to
            // the running app.
            App.prefs.putString("language", languages.get(position).code());
            finish();
        });
        // The layout manager and adapter are set before the request starts, so rows can show as
        // soon as the list is filled.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back_button).setOnClickListener(new ClickDispatcher(this, 10));
        Ui.api(this).languages().enqueue((Callback) new ResponseHandler(this, 6));
    }
}
