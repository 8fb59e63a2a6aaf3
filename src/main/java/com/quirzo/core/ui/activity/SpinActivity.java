/*
 * Runs a spin game. onCreate binds the views and asks the server for the spin status through
 * ApiResponseCallback kind 2, which is expected to set points. spin() draws a prize from 1 to
 * points, shows it, disables the button and opens a non-cancelable dialog carrying the prize as
 * "coin". proceed credits the prize with type 3 and handleAdFailure drops it; both re-enable the
 * button. Each resume points the shared ad wrapper at this screen.
 */
package com.quirzo.core.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.quirzo.core.App;
import com.quirzo.core.R;

import java.util.Random;

import app.adapters.ViewClickListener;
import app.callbacks.ActionCallback;
import app.dialogs.DialogFactory;
import app.listeners.ApiResponseCallback;
import spin.SpinActivityHolder;

/** Spin: a spin picks a reward up to the server's top prize; after the ad it is credited. */
public class SpinActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every SpinActivity instance.
     */
    public static int remaining;
    public final Activity activityContext = this;
    /** top prize, from the spin status */
    public int points;
    public TextView countText;
    public Dialog loadingDialog;
    TextView wheel;
    View spinButton;
    /**
     * Prize of the last spin, set by spin() and read by proceed().
     */
    int won;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        countText = findViewById(R.id.count);
        wheel = findViewById(R.id.wheel);
        spinButton = findViewById(R.id.spin_button);
        loadingDialog = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(this, 6));
        spinButton.setOnClickListener(v -> spin());
        loadStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.adWrapper.listener = new ActionCallback(this, 26);
        App.adWrapper.load();
    }

    public void loadStatus() {
        Ui.api(this).spinStatus(App.prefs.getUserId()).enqueue(new ApiResponseCallback(this, 2));
    }

    private void spin() {
        // Math.max keeps the bound at least 1, so nextInt can't throw before the status arrives or
        // when points is 0. With points 10, nextInt(10) gives 0 to 9 and won is 1 to 10. With
        // points 0, won is always 1.
        won = 1 + new Random().nextInt(Math.max(points, 1));
        wheel.setText(String.valueOf(won));
        // The button stays disabled until proceed or handleAdFailure, so one spin can't be started
        // over another.
        spinButton.setEnabled(false);
        Bundle args = new Bundle();
        args.putString("coin", String.valueOf(won));
        DialogFragment dialog = DialogFactory.create(args, new SpinActivityHolder(this));
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "my_dialog");
    }

    /** Credits the prize of the last spin. */
    public void proceed() {
        // Type 3 is the ApiUser type code and 3 the ClaimCallback kind.
        Ui.credit(this, 3, won, 3);
        spinButton.setEnabled(true);
    }

    /** No ad could be shown: the spin is lost. */
    public static void handleAdFailure(SpinActivity activity) {
        activity.wheel.setText("");
        activity.spinButton.setEnabled(true);
    }
}
