/*
 * Runs a scratch card. onCreate binds the views and asks the server for the scratch status through
 * CallbackHandler kind 7. When the ScratchView reports a reveal, revealed() draws a reward between
 * ShareTextHolder.scratchMin and scratchMax, shows it, and opens a non-cancelable dialog carrying
 * the reward as "coin". proceed then credits the reward through Ui.credit with type 2 and kind 2,
 * and disables the scratch button while an ActivityCountdownTimer of COOLDOWN_MS runs. Each resume
 * points the shared ad wrapper at this screen and loads an ad.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.quirzo.core.App;
import com.quirzo.core.R;

import java.util.Random;

import app.adapters.ActionClickListener;
import app.callbacks.ActionCallback;
import app.dialogs.DialogFactory;
import app.dispatch.ClickActionListener;
import app.listeners.ActivityCountdownTimer;
import app.listeners.ScratchAdCallback;
import app.ui.CallbackHandler;
import retrofit2.Callback;
import utils.ShareTextHolder;

/** Scratch card: scratching reveals a reward in the server's range; after the ad it is credited and a cooldown runs. */
public class ScratchActivity extends AppCompatActivity {
    /**
     * Cooldown after each credited scratch, in milliseconds (10 s).
     */
    static final long COOLDOWN_MS = 10_000;
    /**
     * Static, so the value is shared by every ScratchActivity instance and outlives any single
     * one.
     */
    public static int remainingCount;
    public final ScratchActivity activity = this;
    public final Context context = this;
    public Binding binding;
    public boolean waiting;
    public Dialog loadingDialog;
    public String scratchId;
    public TextView remainingText;
    /**
     * Set by revealed() and read by proceed(), so proceed must come after a reveal.
     */
    int reward;

    public static final class Binding {
        public final AppCompatButton scratchButton;
        public final ScratchView scratchView;
        public final LinearLayout resultLayout;
        public final TextView rewardText;
        public final TextView resultText;

        Binding(ScratchActivity activity) {
            scratchButton = activity.findViewById(R.id.scratch_button);
            scratchView = activity.findViewById(R.id.scratch_view);
            resultLayout = activity.findViewById(R.id.result_layout);
            rewardText = activity.findViewById(R.id.reward);
            resultText = activity.findViewById(R.id.result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        binding = new Binding(this);
        remainingText = findViewById(R.id.remaining);
        loadingDialog = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 12));
        binding.scratchButton.setOnClickListener(new ClickActionListener(this, 13));
        binding.scratchView.setRevealListener(this::revealed);
        loadStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.adWrapper.listener = new ActionCallback(this, 12);
        App.adWrapper.load();
    }

    public void loadStatus() {
        Ui.api(this).scratchStatus(App.prefs.getUserId()).enqueue((Callback) new CallbackHandler(this, 7));
    }

    /** The card is scratched enough: show the reward and offer the ad that credits it. */
    private void revealed() {
        // Draws from min to max inclusive. With min 5 and max 10, nextInt(6) gives 0 to 5, so the
        // reward is 5 to 10. If max is below min the bound is zero or less and nextInt throws
        // IllegalArgumentException.
        reward = ShareTextHolder.scratchMin + new Random().nextInt(ShareTextHolder.scratchMax - ShareTextHolder.scratchMin + 1);
        binding.rewardText.setText(String.valueOf(reward));
        binding.resultText.setText(getString(R.string.you_won, reward));
        // Hides the card and shows the result, so the same card can't be revealed twice on screen.
        binding.scratchView.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        Bundle args = new Bundle();
        args.putString("coin", String.valueOf(reward));
        DialogFragment dialog = DialogFactory.create(args, new ScratchAdCallback(this));
        // Not cancelable, so the user must answer the dialog before returning to the card.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "my_dialog");
    }

    /** Credits the revealed reward and starts the cooldown of the scratch button. */
    public static void proceed(ScratchActivity activity) {
        // Credits the amount kept in reward. Type 2 is the ApiUser type code and 2 the
        // ClaimCallback kind.
        Ui.credit(activity, 2, activity.reward, 2);
        // waiting, together with the disabled, half-transparent button, marks the cooldown for
        // other code.
        activity.waiting = true;
        activity.binding.scratchButton.setEnabled(false);
        activity.binding.scratchButton.setAlpha(0.5f);
        // The timer gets COOLDOWN_MS, and the activity is passed so its handling can act on this
        // screen.
        new ActivityCountdownTimer(activity, COOLDOWN_MS, 0).start();
    }
}
