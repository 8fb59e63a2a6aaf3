/*
 * Login screen. onCreate binds the email and password fields and prepares the progress,
 * notification, terms and privacy dialogs. It hooks each button to a listener class chosen by a
 * mode number, then shows the notification dialog straight away. signIn shows the progress dialog
 * and sends the login call with ResponseHandler mode 5 as its callback. hideProgress closes that
 * spinner, and showMessage shows an error message through AppUtils.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.quirzo.core.App;
import com.quirzo.core.R;

import app.callback.ResponseHandler;
import app.dispatch.ClickActionListener;
import app.listeners.FrontLoginGoogleListener;
import app.listeners.FrontLoginPrivacyListener;
import app.listeners.FrontLoginSubmitListener;
import app.listeners.FrontLoginTermsListener;
import app.utils.AppUtils;
import app.utils.PrefsManager;
import retrofit2.Callback;

/** Login form, Google sign-in, terms and privacy dialogs, link to signup. */
public class FrontLogin extends AppCompatActivity {
    public FrontLogin activity;
    public Context context;
    public Binding binding;
    public EditText emailField;
    public EditText passwordField;
    public String emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";
    public PrefsManager session;
    public GoogleSignInClient googleSignInClient;
    public Dialog progressDialog;
    public Dialog notificationDialog;
    public Dialog termsDialog;
    public Dialog privacyDialog;

    public static final class Binding {
        public final EditText emailInput;
        public final EditText passwordInput;

        Binding(AppCompatActivity activity) {
            emailInput = activity.findViewById(R.id.email_input);
            passwordInput = activity.findViewById(R.id.password_input);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_login);
        activity = this;
        context = this;
        binding = new Binding(this);
        // emailField and passwordField point to the same views as binding.emailInput and
        // binding.passwordInput; they are not copies.
        emailField = binding.emailInput;
        passwordField = binding.passwordInput;
        session = App.prefs;
        googleSignInClient = new GoogleSignInClient();
        progressDialog = InfoDialog.progress(this);
        // The notification dialog's button and close icon both use FrontLoginSubmitListener mode
        // 1.
        notificationDialog = new InfoDialog(this, R.string.notifications, getString(R.string.notifications_text), R.string.ok,
                new FrontLoginSubmitListener(this, 1), new FrontLoginSubmitListener(this, 1));
        // In the terms and privacy dialogs, the Open button gets listener mode 1 and the close
        // icon gets mode 0.
        termsDialog = new InfoDialog(this, R.string.terms, getString(R.string.terms_text), R.string.open,
                new FrontLoginTermsListener(this, 1), new FrontLoginTermsListener(this, 0));
        privacyDialog = new InfoDialog(this, R.string.privacy, getString(R.string.privacy_text), R.string.open,
                new FrontLoginPrivacyListener(this, 1), new FrontLoginPrivacyListener(this, 0));
        findViewById(R.id.login_button).setOnClickListener(new FrontLoginSubmitListener(this, 0));
        findViewById(R.id.google_button).setOnClickListener(new FrontLoginGoogleListener(this, 0));
        findViewById(R.id.exit_button).setOnClickListener(new FrontLoginGoogleListener(this, 1));
        findViewById(R.id.terms_text).setOnClickListener(v -> termsDialog.show());
        findViewById(R.id.privacy_text).setOnClickListener(v -> privacyDialog.show());
        findViewById(R.id.signup_text).setOnClickListener(new ClickActionListener(this, 7));
        // Runs on every onCreate, so the dialog shows again whenever the activity is recreated,
        // for example after rotation.
        notificationDialog.show();
    }

    public void signIn(String email, String password) {
        // The progress dialog cannot be cancelled by the user, so the response handler has to
        // close it, for example through hideProgress.
        progressDialog.show();
        Ui.api(this).login(email, password).enqueue((Callback) new ResponseHandler(this, 5));
    }

    /**
     * Static helper that takes the activity as its argument, for callers that hold only a
     * FrontLogin reference.
     */
    public static void hideProgress(FrontLogin login) {
        login.progressDialog.dismiss();
    }

    /**
     * Always passes the "error" kind, whatever the message says.
     */
    public void showMessage(String message) {
        AppUtils.showMessage(this, "error", message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            showMessage(getString(R.string.google_login_failed));
        }
    }
}
