/*
 * Lists home items with a HomeListAdapter over the fragment's items list. Binding exposes the
 * progress, list and empty views, and the items request goes out with a ResponseHandler of kind 8
 * that is given this fragment.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.ui.activity.Ui;
import com.quirzo.core.callback.HomeListCallback;

import app.adapters.HomeListAdapter;
import app.callback.ResponseHandler;
import app.utils.AppUtils;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/** Home tab: the item list (empty layout when there is none). */
public class ItemsFragment extends Fragment {
    public Binding binding;
    public List<HomeListCallback.Item> items = new ArrayList<>();
    public HomeListAdapter adapter;

    /**
     * The fragment never toggles these views itself; they are public for code that holds the
     * fragment.
     */
    public static final class Binding {
        public final LinearLayout progressLayout;
        public final RecyclerView recyclerView;
        public final RelativeLayout emptyLayout;

        Binding(View root) {
            progressLayout = root.findViewById(R.id.progress_layout);
            recyclerView = root.findViewById(R.id.recycler_view);
            emptyLayout = root.findViewById(R.id.empty_layout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_items, container, false);
        binding = new Binding(view);
        // The adapter reads the fragment's items list directly, so rows added to it appear after a
        // notify.
        adapter = new HomeListAdapter(getContext(), items, 0);
        // Tapping a row only shows its title as a success message; position must be valid in
        // items.
        adapter.itemClickListener = (position, v) -> AppUtils.showMessage(getContext(), "success", items.get(position).getTitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        Ui.api(requireActivity()).items().enqueue((Callback) new ResponseHandler(this, 8));
        return view;
    }
}
