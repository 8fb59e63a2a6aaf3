/*
 * Serves as the spin screen's ad dialog listener. showAd shows an ad at once when one is loaded.
 * Otherwise it shows the activity's loading dialog, starts a load with ActionCallback kind 26 as
 * the ad listener and schedules a check. onClose warns that no reward is given and reports the
 * failure to SpinActivity.
 */
package spin;

import android.os.Handler;

import app.callbacks.ActionCallback;
import app.dialogs.AdDialogListener;
import app.dispatch.SingleArgTask;
import app.utils.AppUtils;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.SpinActivity;

// The spin's ad dialog listener (as MathQuizAdCallback is for the quiz); SingleArgTask 26 is its 5-second timeout.
public final class SpinActivityHolder implements AdDialogListener {
    public final SpinActivity activity;

    public SpinActivityHolder(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showAd() {
        if (App.adWrapper.loaded) {
            App.adWrapper.show(activity.activityContext);
            return;
        }
        activity.loadingDialog.show();
        App.adWrapper.load();
        // Set only on the loading path; when an ad was already loaded, the existing listener stays
        // in place.
        App.adWrapper.listener = new ActionCallback(activity, 26);
        new Handler().postDelayed(new SingleArgTask(this, 26), 5000);
    }

    @Override
    public void onClose() {
        AppUtils.showMessage(activity, "warning", activity.getString(R.string.ad_closed_no_reward));
        SpinActivity.handleAdFailure(activity);
    }
}
