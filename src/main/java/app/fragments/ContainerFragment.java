/*
 * Inflates fragment_container, gives its back button a click dispatcher, and places an
 * OfferDetailFragment in the child container.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quirzo.core.R;

import app.dispatch.ClickDispatcher;
import fragments.OfferDetailFragment;

/** A page with a "home" button that holds the daily bonus page. */
public class ContainerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container, container, false);
        view.findViewById(R.id.back_button).setOnClickListener(new ClickDispatcher(this, 18));
        // The child fragment manager ties the inner page to this fragment's lifecycle. The commit
        // runs asynchronously, and each new view replaces whatever the container held.
        getChildFragmentManager().beginTransaction().replace(R.id.child_container, new OfferDetailFragment()).commit();
        return view;
    }
}
