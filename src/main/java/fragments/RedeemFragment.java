/*
 * Shows the stored wallet, routes the redeem button to ActionClickListener kind 16 and routes the
 * back button to ClickActionListener kind 15.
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

import app.adapters.ActionClickListener;
import app.dispatch.ClickActionListener;

/** Wallet and the way to the redeem categories. */
public class RedeemFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        ((TextView) view.findViewById(R.id.wallet_text)).setText(getString(R.string.wallet) + ": " + App.prefs.getString("wallet"));
        view.findViewById(R.id.redeem_button).setOnClickListener(new ActionClickListener(this, 16));
        view.findViewById(R.id.back_button).setOnClickListener(new ClickActionListener(this, 15));
        return view;
    }
}
