/*
 * Ad dialog hooks for ScratchActivity using the shared App.adWrapper. showAd shows a loaded ad, or
 * starts a load with a timeout. onClose warns that the ad was closed and lets the scratch flow go
 * on.
 */
package app.listeners;

import android.os.Handler;

import app.dialogs.AdDialogListener;
import app.callbacks.ActionCallback;
import app.utils.AppUtils;
import app.wrapper.AdWrapper;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.ScratchActivity;

public final class ScratchAdCallback implements AdDialogListener {
    public final ScratchActivity activity;

    public ScratchAdCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        ScratchActivity scratch = this.activity;
        ScratchActivity context = scratch.activity;
        AppUtils.showMessage(context, "warning", scratch.getString(R.string.ad_closed));
        // proceed is static and takes the activity; it runs after the warning, so closing the ad
        // still continues the flow.
        ScratchActivity.proceed(this.activity);
    }

    // Shows the ad when it is loaded, otherwise loads it and waits five seconds.
    @Override
    public final void showAd() {
        AdWrapper adWrapper = App.adWrapper;
        ScratchActivity scratch = this.activity;
        if (adWrapper.loaded) {
            App.adWrapper.show(scratch.activity);
        } else {
            scratch.loadingDialog.show();
            App.adWrapper.load();
            // The listener is replaced with ActionCallback(scratch, 12) after load() is called, so
            // load results reach the scratch screen.
            App.adWrapper.listener = new ActionCallback(scratch, 12);
            // ScratchAdTimeout(this, 15) runs after 5000 ms through a Handler on the calling
            // thread's looper.
            new Handler().postDelayed(new ScratchAdTimeout(this, 15), 5000);
        }
    }
}
