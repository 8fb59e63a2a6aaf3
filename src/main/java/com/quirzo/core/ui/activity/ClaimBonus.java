/*
 * Bonus-code screen. onCreate inflates the layout and wraps the pin field in Binding. It takes the
 * shared preferences from App.prefs and prepares a progress dialog. Only then does it wire the
 * back button to ViewClickListener mode 2 and submit to ClickDispatcher mode 8, so the listeners
 * find every field already set.
 */
package com.quirzo.core.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ViewClickListener;
import app.dispatch.ClickDispatcher;
import app.utils.PrefsManager;

/** Bonus code: the typed code is sent as an ApiUser type 20 request (ClickDispatcher 8). */
public class ClaimBonus extends AppCompatActivity {
    /**
     * Holds this activity as an Activity reference that listeners can read.
     */
    public final Activity context = this;
    public PrefsManager session;
    public Binding binding;
    /**
     * Created non-cancelable by InfoDialog.progress, so whoever shows it must also dismiss it.
     */
    public Dialog progressDialog;
    public Dialog dialog;

    /**
     * Looks up the pin EditText once, so it is read through binding.pinInput.
     */
    public static final class Binding {
        public final EditText pinInput;

        Binding(ClaimBonus activity) {
            pinInput = activity.findViewById(R.id.pin);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_bonus);
        binding = new Binding(this);
        session = App.prefs;
        progressDialog = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(this, 2));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 8));
    }
}
