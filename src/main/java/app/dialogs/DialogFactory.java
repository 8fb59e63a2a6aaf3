/*
 * Builds the reward dialog fragment. create() attaches the arguments and the listener.
 * onCreateView inflates dialog_reward, shows the coin line only when a coin string is given, and
 * wires the confirm and close buttons. Close dismisses the dialog before telling the listener.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dispatch.ClickDispatcher;
import com.quirzo.core.R;

/** The reward dialog: watch an ad to collect the reward (args may carry the "coin" amount). */
public class DialogFactory extends DialogFragment {
    public AdDialogListener listener;

    public static DialogFragment create(Bundle args, AdDialogListener listener) {
        DialogFactory dialog = new DialogFactory();
        // args must not be null, because onCreateView reads them with requireArguments, which
        // throws when none were set.
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reward, container, false);
        String coin = requireArguments().getString("coin");
        if (coin != null) {
            TextView coinText = view.findViewById(R.id.coin);
            coinText.setText(getString(R.string.reward_coins, coin));
            // For example, coin "50" fills reward_coins with 50. With no coin entry, this view
            // keeps the state it has in the layout.
            coinText.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.confirm).setOnClickListener(new ClickDispatcher(this, 15));
        view.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
        return view;
    }
}
