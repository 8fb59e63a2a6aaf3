/*
 * Builds a bare RecyclerView in code and fills it page by page. loadNext requests the next page
 * with a ResponseHandler of kind 11 whenever the list can no longer scroll down, and setHasData
 * reports each answer. Rows show their title, or the sponsored label for ad places.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.callback.MapDataResponse;
import com.quirzo.core.ui.activity.Ui;

import app.callback.ResponseHandler;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/** Home tab: a paged list; the next page loads when the end is reached, until a page is empty. */
public class MapDataFragment extends Fragment {
    public List<MapDataResponse> items = new ArrayList<>();
    public int adCounter;
    public RecyclerView.Adapter<?> adapter;
    private int page;
    /**
     * Set through setHasData; false stops loadNext for good.
     */
    private boolean hasData = true;
    private boolean loading;

    /**
     * hasData and loading are private, so the response handler updates them through this static
     * method; clearing loading lets the next scroll to the end ask again.
     */
    public static void setHasData(MapDataFragment fragment, boolean hasData) {
        fragment.hasData = hasData;
        fragment.loading = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        // Rows of type 4 (native ad) and 3 (campaign) are the ad places the handler inserts.
        adapter = Ui.rows(list, items, row -> new CharSequence[]{row.itemType == 4 || row.itemType == 3
                ? getString(R.string.sponsored) : row.title, ""});
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // At the bottom; loadNext's loading flag drops duplicate scroll events.
                if (!view.canScrollVertically(1)) {
                    loadNext();
                }
            }
        });
        loadNext();
        return list;
    }

    private void loadNext() {
        if (!hasData || loading) {
            return;
        }
        loading = true;
        // page goes from 0 to 1 on the first call, so the first request is page 1.
        Ui.api(requireActivity()).mapData(++page).enqueue((Callback) new ResponseHandler(this, 11));
    }
}
