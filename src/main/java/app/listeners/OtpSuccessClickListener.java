/*
 * Acts only for kind 6, where the target is an OtpVerificationCallback. It closes the success
 * dialog and leaves the OTP screen for the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.OtpVerification;

/** The app's click handler; kind 6 is the OTP success dialog's OK. */
public final class OtpSuccessClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OtpSuccessClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            OtpVerification activity = ((OtpVerificationCallback) target).activity;
            activity.successDialog.dismiss();
            // CLEAR_TOP removes any activities above an existing login screen in the task, and
            // finish() also closes the OTP screen.
            activity.startActivity(new Intent(activity, FrontLogin.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }
}
