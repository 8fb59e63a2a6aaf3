/*
 * Inflates the daily bonus page and hands taps on its image to ActionClickListener kind 18.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.quirzo.core.R;

import app.adapters.ActionClickListener;

/** The daily bonus page: tapping the image claims the day's check-in. */
public class OfferDetailFragment extends Fragment {
    public Binding binding;

    public static final class Binding {
        /**
         * Public so that ApiUserCallback can reach this view through fragment.binding and enable
         * it again when the check-in answers.
         */
        public ImageView animationView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_detail, container, false);
        binding = new Binding();
        binding.animationView = view.findViewById(R.id.animation_view);
        binding.animationView.setOnClickListener(new ActionClickListener(this, 18));
        return view;
    }
}
