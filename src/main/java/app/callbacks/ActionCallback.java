package app.callbacks;

import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.YTVideoActivity;

/** Receives the reward of a watched ad and lets the screen that asked for it go on (kind picks the screen). */
public final class ActionCallback {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onReward() {
        switch (kind) {
            case 2:
                ((MathQuiz) target).proceed();
                break;
            case 12:
                ScratchActivity.proceed((ScratchActivity) target);
                break;
            case 20:
                ((PlayTimeActivity) target).proceed();
                break;
            case 26:
                ((SpinActivity) target).proceed();
                break;
            case 27:
                ((YTVideoActivity) target).proceed();
                break;
        }
    }
}
