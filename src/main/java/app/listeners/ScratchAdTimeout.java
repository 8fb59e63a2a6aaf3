package app.listeners;

import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.Ui;

// The app's 5-second "ad still not loaded" timeout of the scratch card (kind 15).
public final class ScratchAdTimeout implements Runnable {
    public final Object target;
    public final int kind;

    public ScratchAdTimeout(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScratchActivity scratch = ((ScratchAdCallback) target).activity;
        Ui.adTimeout(scratch, scratch.loadingDialog, () -> ScratchActivity.proceed(scratch));
    }
}
