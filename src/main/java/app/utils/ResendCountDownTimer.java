/*
 * Counts down from a given time, reporting the time left each second and then the end to its
 * Listener.
 */
package app.utils;

import android.os.CountDownTimer;

/** A one-second countdown that reports to its Listener. */
public class ResendCountDownTimer extends CountDownTimer {
    public interface Listener {
        void onTimerFinish();

        void onTimerTick(long millisLeft);
    }

    public final Listener listener;

    public ResendCountDownTimer(long millis, Listener listener) {
        // For example, 30000 ms gives ticks about a second apart, each with the time left, then
        // onTimerFinish.
        super(millis, 1000);
        this.listener = listener;
    }

    public void startTimer() {
        // Calling this again restarts the countdown from the full time.
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTimerTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onTimerFinish();
    }
}
