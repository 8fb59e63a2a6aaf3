/*
 * Lists cards from the shared static AppConstants.itemList through an ItemCardAdapter, then
 * requests the cards with a ResponseHandler of kind 9 that is given this fragment.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.ui.activity.Ui;

import app.adapters.ItemCardAdapter;
import app.callback.ResponseHandler;
import retrofit2.Callback;
import util.AppConstants;

/** Home tab: cards, kept in AppConstants.itemList. */
public class ItemListFragment extends Fragment {
    public Binding binding;
    public ItemCardAdapter adapter;

    public static final class Binding {
        public View loadingView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        binding = new Binding();
        binding.loadingView = view.findViewById(R.id.loading_view);
        // Emptied each time the view is created, so cards from an earlier visit are neither shown
        // again nor duplicated when the new answer arrives.
        AppConstants.itemList.clear();
        adapter = new ItemCardAdapter();
        adapter.context = getContext();
        adapter.inflater = inflater;
        // The adapter holds the static list itself, so whatever fills AppConstants.itemList feeds
        // this adapter.
        adapter.items = AppConstants.itemList;
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        Ui.api(requireActivity()).itemList().enqueue((Callback) new ResponseHandler(this, 9));
        return view;
    }
}
