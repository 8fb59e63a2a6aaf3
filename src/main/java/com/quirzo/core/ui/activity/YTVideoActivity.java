/*
 * Runs a countdown as the video's playing time and offers a reward once it ends. left holds the
 * remaining milliseconds: each tick stores it, onPause cancels the running countdown, and
 * resumeVideo starts a new one from left, so time played before a pause is not counted twice.
 * onResume registers an ad listener, starts loading an ad and signals coverListener. When the
 * countdown finishes, a non-cancelable reward dialog takes this activity as its ad listener.
 * showAd shows a loaded ad or starts a load and checks back after 5 seconds, and proceed credits
 * the reward.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ActionClickListener;
import app.adapters.ViewClickListener;
import app.callbacks.ActionCallback;
import app.dialogs.AdDialogListener;
import app.dialogs.DialogFactory;
import app.dispatch.SingleArgTask;
import app.utils.AppUtils;
import app.utils.ResendCountDownTimer;
import app.wrapper.AdController;
import app.wrapper.ForwardingListener;

/**
 * Video task: the video ("title" extra, "seconds" long) plays in a stand-in player (a countdown) that
 * pauses while the screen is covered; at its end the reward dialog offers the ad that credits the reward.
 */
public class YTVideoActivity extends AppCompatActivity implements AdDialogListener, ResendCountDownTimer.Listener {
    /**
     * True at start and after a countdown is cut off by onPause; resumeVideo clears it.
     */
    public boolean shouldResume = true;
    public Dialog loadingDialog;
    public Dialog dialog;
    /** told when whatever covered the video (an ad) is gone */
    final AdController.Listener coverListener = new ForwardingListener(this, 0);
    TextView timerText;
    ResendCountDownTimer player;
    /**
     * Remaining milliseconds of the video, carried across pauses.
     */
    long left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt_video);
        ((TextView) findViewById(R.id.player)).setText(getIntent().getStringExtra("title"));
        timerText = findViewById(R.id.timer);
        // Defaults to 30 s when the extra is missing; a value of 20 gives 20000 ms.
        left = getIntent().getIntExtra("seconds", 30) * 1000L;
        loadingDialog = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(this, 7));
        ActionClickListener dismiss = new ActionClickListener(this, 15);
        // Both buttons dismiss the hint through the same listener.
        dialog = new InfoDialog(this, R.string.app_name, getString(R.string.video_hint), android.R.string.ok, dismiss, dismiss);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.adWrapper.listener = new ActionCallback(this, 27);
        App.adWrapper.load();
        coverListener.closeVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.cancel();
            // Nulled so that a second onPause does nothing and resumeVideo builds a fresh timer.
            player = null;
            shouldResume = true;
        }
    }

    public void resumeVideo() {
        shouldResume = false;
        player = new ResendCountDownTimer(left, this);
        player.startTimer();
    }

    @Override
    public void onTimerTick(long millisLeft) {
        left = millisLeft;
        // Whole seconds, rounded down: 12800 ms shows 12.
        timerText.setText(String.valueOf(millisLeft / 1000));
    }

    /** The video ended: offer the reward. */
    @Override
    public void onTimerFinish() {
        // Cleared so that a later onPause does not mark the finished video for resuming.
        player = null;
        timerText.setText("");
        DialogFragment reward = DialogFactory.create(new Bundle(), this);
        // Not cancelable, so back or a tap outside cannot dismiss the reward dialog.
        reward.setCancelable(false);
        reward.show(getSupportFragmentManager(), "my_dialog");
    }

    @Override
    public void showAd() {
        if (App.adWrapper.loaded) {
            App.adWrapper.show(this);
            return;
        }
        loadingDialog.show();
        App.adWrapper.load();
        // After 5000 ms, task kind 27 runs with this activity, whether or not the ad has loaded by
        // then.
        new Handler().postDelayed(new SingleArgTask(this, 27), 5000);
    }

    @Override
    public void onClose() {
        // Closing the ad only shows a warning; proceed is not called here.
        AppUtils.showMessage(this, "warning", getString(R.string.ad_closed_no_reward));
    }

    /** Credits the video reward. */
    public void proceed() {
        Ui.credit(this, 5, 0, 0);
    }
}
