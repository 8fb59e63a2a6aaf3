/*
 * Receives ResendCountDownTimer events for PlayTimeActivity. Each tick writes the seconds left.
 * The finish marks the session completed and shows a bonus dialog built by DialogFactory.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialogs.DialogFactory;
import app.ui.CallbackHandler;
import app.utils.ResendCountDownTimer;
import com.quirzo.core.ui.activity.PlayTimeActivity;

public final class PlayTimeTimerCallback implements ResendCountDownTimer.Listener {
    public final PlayTimeActivity activity;

    public PlayTimeTimerCallback(PlayTimeActivity activity) {
        this.activity = activity;
    }

    // Marks the play time as completed and shows the bonus dialog.
    @Override
    public final void onTimerFinish() {
        PlayTimeActivity playTime = this.activity;
        playTime.completed = true;
        Bundle bundle = new Bundle();
        String stringExtra = playTime.getIntent().getStringExtra("coin");
        // The coin extra is copied from the launching intent only when present, so the bundle may
        // be empty.
        if (stringExtra != null) {
            bundle.putString("coin", stringExtra);
        }
        // CallbackHandler(playTime, 5) is handed to the dialog as its callback, and the dialog is
        // shown under the tag "bonus_dialog".
        DialogFragment dialog = DialogFactory.create(bundle, new CallbackHandler(playTime, 5));
        // Not cancelable, so pressing back or tapping outside does not close it.
        dialog.setCancelable(false);
        dialog.show(playTime.getSupportFragmentManager(), "bonus_dialog");
    }

    @Override
    public final void onTimerTick(long millis) {
        this.activity.binding.timerText.setText(String.valueOf(millis / 1000));
    }
}
