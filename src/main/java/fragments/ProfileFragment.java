/*
 * Shows the stored name, e-mail and wallet from App.prefs, and hands the back button to
 * ViewClickListener kind 9.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ViewClickListener;

/** The signed-in user's name, e-mail and wallet. */
public class ProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Values are read once when the view is created, so a wallet changed while this page is
        // shown appears only after the view is rebuilt.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ((TextView) view.findViewById(R.id.name_text)).setText(App.prefs.getString("name"));
        ((TextView) view.findViewById(R.id.email_text)).setText(App.prefs.getString("email"));
        ((TextView) view.findViewById(R.id.wallet_text)).setText(getString(R.string.wallet) + ": " + App.prefs.getString("wallet"));
        view.findViewById(R.id.back_button).setOnClickListener(new ViewClickListener(this, 9));
        return view;
    }
}
