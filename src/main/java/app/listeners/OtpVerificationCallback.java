/*
 * Handles the Retrofit result of OTP verification for OtpVerification. A 201 code opens the
 * success dialog, and any other code clears the input and shows the server's message.
 */
package app.listeners;

import app.adapters.ActionClickListener;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.ui.activity.OtpVerification;

public final class OtpVerificationCallback implements retrofit2.Callback<ApiResponse> {
    public final OtpVerification activity;

    public OtpVerificationCallback(OtpVerification activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<ApiResponse> call, Throwable th) {
        // A network failure only hides the progress indicator and shows no message.
        OtpVerification.hideProgress(this.activity);
    }

    @Override
    public final void onResponse(retrofit2.Call<ApiResponse> call, retrofit2.Response<ApiResponse> response) {
        OtpVerification.hideProgress(this.activity);
        // An unsuccessful HTTP response also only hides progress.
        if (response.isSuccessful()) {
            ApiResponse body = response.body();
            if (body.getCode() == 201) {
                this.activity.successDialog.show();
                // The button listeners are attached after show(), and the buttons are reached
                // through the activity's successDialog fields.
                this.activity.successDialog.closeButton.setOnClickListener(new ActionClickListener(this, 8));
                this.activity.successDialog.okButton.setOnClickListener(new OtpSuccessClickListener(this, 6));
                return;
            }
            this.activity.otpInput.setText((CharSequence) null);
            this.activity.showError(body.getMessage());
        }
    }
}
