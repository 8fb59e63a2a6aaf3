/*
 * Shows banners in two places. Binding holds the title, subtitle and image slots for the first
 * three, and a rows adapter from Ui.rows lists items by title and subtitle. onCreateView builds
 * both, then sends the banners request with a ResponseHandler of kind 10 that is given this
 * fragment.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.R;
import com.quirzo.core.callback.Banner;
import com.quirzo.core.ui.activity.Ui;

import app.callback.ResponseHandler;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/** Home tab: three featured banners, then the rest as rows. */
public class BannerFragment extends Fragment {
    public Binding binding;
    public List<Banner> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    /**
     * Looks up each slot's views once, so they can be filled later without more findViewById
     * calls.
     */
    public static final class Binding {
        public final View loadingView;
        public final TextView firstTitle, firstSubtitle, secondTitle, secondSubtitle, thirdTitle, thirdSubtitle;
        public final ImageView firstImage, secondImage, thirdImage;

        Binding(View root) {
            loadingView = root.findViewById(R.id.loading_view);
            firstTitle = root.findViewById(R.id.first_title);
            firstSubtitle = root.findViewById(R.id.first_subtitle);
            firstImage = root.findViewById(R.id.first_image);
            secondTitle = root.findViewById(R.id.second_title);
            secondSubtitle = root.findViewById(R.id.second_subtitle);
            secondImage = root.findViewById(R.id.second_image);
            thirdTitle = root.findViewById(R.id.third_title);
            thirdSubtitle = root.findViewById(R.id.third_subtitle);
            thirdImage = root.findViewById(R.id.third_image);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        binding = new Binding(view);
        // Each row gets two strings per banner, title then subtitle; the adapter reads the same
        // items list the fragment exposes, so rows added there appear after a refresh.
        adapter = Ui.rows(view.findViewById(R.id.recycler_view), items,
                banner -> new CharSequence[]{banner.title(), banner.subtitle()});
        // The raw Callback cast lets the generic handler accept this call's response type.
        Ui.api(requireActivity()).banners().enqueue((Callback) new ResponseHandler(this, 10));
        return view;
    }
}
