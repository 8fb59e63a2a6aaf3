/*
 * Runs when waiting for an ad has timed out, handing the screen's loading dialog and its proceed
 * action to Ui.adTimeout.
 */
package app.listeners;

import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.Ui;

// The app's 5-second "ad still not loaded" timeouts: kind 19 math quiz, kind 20 play time.
public final class AdLoadTimeout implements Runnable {
    public final Object target;
    public final int kind;

    public AdLoadTimeout(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            // For kind 19 the target is a MathQuizAdCallback, and the activity is taken from it.
            MathQuiz quiz = ((MathQuizAdCallback) target).activity;
            Ui.adTimeout(quiz, quiz.loadingDialog, quiz::proceed);
        } else {
            PlayTimeActivity playTime = (PlayTimeActivity) target;
            Ui.adTimeout(playTime, playTime.loader, playTime::proceed);
        }
    }
}
