/*
 * Shows the stored referral code and wires the copy, share and history buttons to click listeners
 * of kinds 12, 20 and 17, each given this fragment.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ActionClickListener;
import app.adapters.ViewClickListener;
import app.dispatch.ClickDispatcher;

/** The user's referral code: copy, share, and the refer history. */
public class ReferralFragment extends Fragment {
    public FragmentActivity activity;
    public Binding binding;

    public static final class Binding {
        public TextView codeText;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken when the fragment attaches, the point at which it first has a host; nothing here
        // clears it on detach.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        binding = new Binding();
        binding.codeText = view.findViewById(R.id.code_text);
        // Read from the "referid" preference each time the view is built.
        binding.codeText.setText(App.prefs.getString("referid"));
        // Kinds past the last numbered case take the listeners' referral default branch.
        view.findViewById(R.id.copy_button).setOnClickListener(new ViewClickListener(this, 12));
        view.findViewById(R.id.share_button).setOnClickListener(new ActionClickListener(this, 20));
        view.findViewById(R.id.history_button).setOnClickListener(new ClickDispatcher(this, 17));
        return view;
    }
}
