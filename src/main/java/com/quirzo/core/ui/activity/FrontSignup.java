/*
 * Signup screen. signUp trims the name, email, password and referral fields. It stops with a
 * warning when any of the first three is empty, and otherwise posts all four through Ui.api. A
 * reply with status 201 opens OtpVerification, passing the email as the recipient extra. Any other
 * reply, or a network failure, shows an error dialog built by showDialog.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.quirzo.core.R;
import com.quirzo.core.callback.ApiResponse;

import app.dispatch.ClickDispatcher;
import app.listeners.FrontSignupClickListener;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Signup form: on success the server mails an OTP, verified on OtpVerification. */
public class FrontSignup extends AppCompatActivity {
    public FrontSignup activity;
    public Context context;
    public Dialog dialog;
    public Dialog progressDialog;
    private EditText nameInput, emailInput, passwordInput, referInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_signup);
        activity = this;
        context = this;
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        referInput = findViewById(R.id.refer_input);
        progressDialog = InfoDialog.progress(this);
        findViewById(R.id.signup_button).setOnClickListener(v -> signUp());
        findViewById(R.id.login_text).setOnClickListener(new ClickDispatcher(this, 9));
    }

    private void signUp() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // The referral code may be empty; only name, email and password are required. Because of
        // the trim, input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            AppUtils.showMessage(this, "warning", getString(R.string.fill_all_fields));
            return;
        }
        // Shown before the request starts and dismissed first in both callbacks, since the user
        // cannot cancel it.
        progressDialog.show();
        Ui.api(this)
                .signup(name, email, password, referInput.getText().toString().trim())
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        progressDialog.dismiss();
                        ApiResponse body = response.body();
                        // Success needs both an HTTP 2xx response and status 201 in the body.
                        if (response.isSuccessful() && body.getCode() == 201) {
                            // The email passed on is the trimmed value. This screen stays open
                            // beneath OtpVerification, since finish is never called.
                            startActivity(new Intent(context, OtpVerification.class).putExtra("recipient", email));
                            return;
                        }
                        // A null body falls back to the generic text; otherwise the server's own
                        // message is shown.
                        showDialog(body == null ? getString(R.string.something_went_wrong) : body.getMessage());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        showDialog(getString(R.string.something_went_wrong));
                    }
                });
    }

    /**
     * Each call builds a new dialog and replaces the field; the button and the close icon each get
     * their own FrontSignupClickListener.
     */
    private void showDialog(String message) {
        dialog = new InfoDialog(this, R.string.error, message, R.string.ok,
                new FrontSignupClickListener(this), new FrontSignupClickListener(this));
        dialog.show();
    }
}
