/*
 * Checks FrontLogin's email and password fields and passes both, trimmed, to signIn only when both
 * checks pass. Failed checks set errors on the matching input layouts. Before any check, the
 * keyboard is hidden using the clicked view's window token.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.utils.AppUtils;
import com.onesignal.k1_2;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.FrontLogin;

// Action 0 validates the login form and signs in, any other action dismisses the notification dialog.
public final class FrontLoginSubmitListener implements View.OnClickListener {
    public final int action;
    public final FrontLogin login;

    public FrontLoginSubmitListener(FrontLogin login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        // Stays false unless the password check passes, so an empty password blocks sign-in
        // whatever the email holds.
        boolean valid = false;
        FrontLogin login = this.login;
        switch (this.action) {
            case 0:
                ((InputMethodManager) login.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!AppUtils.isNetworkAvailable(login)) {
                    FrontLogin frontLogin = login.activity;
                    AppUtils.showMessage(frontLogin, "success", login.getString(R.string.no_internet_connection));
                }
                // The email fails when it is empty after trimming, or when it does not match
                // login.emailPattern in full, as String.matches requires.
                boolean emailValid = true;
                if (TextUtils.isEmpty(login.emailField.getText().toString().trim())) {
                    login.binding.emailInput.setError(login.getString(R.string.enter_valid_input));
                    emailValid = false;
                } else if (!login.emailField.getText().toString().trim().matches(login.emailPattern)) {
                    login.binding.emailInput.setError(login.getString(R.string.enter_valid_input));
                    emailValid = false;
                }
                // Both fields are always checked, so both errors can show at once. For example, an
                // email "a@b" that fails the pattern and a password "x" give valid false, with
                // only the email error set.
                if (TextUtils.isEmpty(login.passwordField.getText().toString().trim())) {
                    login.binding.passwordInput.setError(login.getString(R.string.enter_password));
                } else {
                    valid = emailValid;
                }
                if (valid) {
                    login.signIn(login.emailField.getText().toString().trim(), login.passwordField.getText().toString().trim());
                    return;
                }
                return;

            default:
                login.getClass();
                // Calls k1_2.H(false, null) before closing notificationDialog.
                k1_2.H(false, null);
                login.notificationDialog.dismiss();

        }
    }
}
