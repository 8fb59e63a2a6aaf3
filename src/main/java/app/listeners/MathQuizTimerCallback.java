/*
 * Bridges a ResendCountDownTimer to MathQuiz: each tick shows the seconds left, and the finish
 * ends the round and starts loading the next ad.
 */
package app.listeners;

import android.annotation.SuppressLint;

import app.utils.ResendCountDownTimer;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.MathQuiz;

public final class MathQuizTimerCallback implements ResendCountDownTimer.Listener {
    public final MathQuiz activity;

    public MathQuizTimerCallback(MathQuiz activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimerFinish() {
        MathQuiz quiz = this.activity;
        // onTimeUp runs before proceed.
        quiz.onTimeUp();
        quiz.proceed();
        App.adWrapper.load();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTimerTick(long millis) {
        MathQuiz quiz = this.activity;
        // Seconds are truncated, so 7500 ms left shows 7 after the try-again text.
        quiz.binding.timerText.setText(quiz.getString(R.string.try_again_in) + " " + (millis / 1000));
    }
}
