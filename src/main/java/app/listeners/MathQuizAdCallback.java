/*
 * Ad dialog hooks for MathQuiz. They show the shared App.adWrapper ad or, when it is closed, warn
 * the user and let the quiz continue.
 */
package app.listeners;

import app.callbacks.ActionCallback;
import app.dialogs.AdDialogListener;
import app.utils.AppUtils;
import app.wrapper.AdWrapper;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.MathQuiz;

public final class MathQuizAdCallback implements AdDialogListener {
    public final MathQuiz activity;

    public MathQuizAdCallback(MathQuiz activity) {
        this.activity = activity;
    }

    // Shows the ad when it is loaded, otherwise loads it and waits five seconds.
    @Override
    public final void showAd() {
        AdWrapper adWrapper = App.adWrapper;
        MathQuiz quiz = this.activity;
        if (adWrapper.loaded) {
            App.adWrapper.show(quiz.activity);
            return;
        }
        quiz.loadingDialog.show();
        App.adWrapper.load();
        // The listener is replaced with ActionCallback(quiz, 2) after load() is called, so the
        // load outcome reaches the quiz.
        App.adWrapper.listener = new ActionCallback(quiz, 2);
        // An AdLoadTimeout is posted on the quiz root view to run after 5000 ms.
        this.activity.binding.root.postDelayed(new AdLoadTimeout(this, 19), 5000);
    }

    @Override
    public final void onClose() {
        MathQuiz quiz = this.activity;
        MathQuiz context = quiz.activity;
        AppUtils.showMessage(context, "warning", quiz.getString(R.string.ad_closed));
        // proceed runs after the ad-closed warning, so closing the ad still moves the quiz on.
        this.activity.proceed();
    }
}
