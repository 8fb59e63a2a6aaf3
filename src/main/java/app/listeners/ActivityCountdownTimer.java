/*
 * Counts down in one-second ticks for either the scratch screen or the web url screen, chosen by
 * type, and writes into the owning activity's public fields and views. The activity passed in must
 * be a ScratchActivity when type is 0 and a WeburlActivity otherwise, because both onTick and
 * onFinish cast it without checking.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quirzo.core.R;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.WeburlActivity;

// One-second countdown; type 0 drives the scratch button, any other type the web url timer.
public final class ActivityCountdownTimer extends CountDownTimer {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityCountdownTimer(AppCompatActivity activity, long millis, int type) {
        // The second argument sets the tick interval to 1000 ms, so onTick fires about once per
        // second until millis has run out.
        super(millis, 1000);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                ScratchActivity scratch = (ScratchActivity) this.activity;
                // Clearing waiting and restoring the button to enabled at full opacity lets the
                // user scratch again.
                scratch.waiting = false;
                scratch.binding.scratchButton.setEnabled(true);
                scratch.binding.scratchButton.setAlpha(1.0f);
                scratch.binding.scratchButton.setText(scratch.getString(R.string.scratch_now));
                return;

            default:
                WeburlActivity weburl = (WeburlActivity) this.activity;
                weburl.counting = false;
                // Both flags are set so WeburlActivity sees the countdown as no longer running and
                // as done.
                weburl.timerFinished = true;

        }
    }

    @Override
    public final void onTick(long millis) {
        switch (this.type) {
            case 0:
                ScratchActivity scratch = (ScratchActivity) this.activity;
                // The shown seconds are truncated, so 4999 ms left shows as 4.
                scratch.binding.scratchButton.setText(scratch.getString(R.string.next_scratch_in) + " " + (millis / 1000));
                return;
            default:
                WeburlActivity weburl = (WeburlActivity) this.activity;
                weburl.getClass();
                long seconds = millis / 1000;
                Log.e("WebUrlActivity : ", "onTick: " + seconds);
                Toast.makeText(weburl.context, "" + seconds, Toast.LENGTH_SHORT).show();
        }
    }
}
