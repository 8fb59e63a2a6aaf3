/*
 * Sets up a screen with one PIN entry field for the one-time code. The field is also exposed as
 * otpInput, and the address it was sent to is read from the "recipient" extra. Other code is
 * expected to drive the three dialogs: hideProgress closes the progress dialog, showError builds a
 * fresh error dialog, and successDialog is built once here but wired and shown elsewhere.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quirzo.core.R;

import app.adapters.ViewClickListener;
import app.dispatch.ClickActionListener;

/** Enter the 6-digit code mailed to `recipient`; success leads back to login. */
public class OtpVerification extends AppCompatActivity {
    public Binding binding;
    public PinEntryEditText otpInput;
    public String recipient;
    public Dialog progressDialog;
    /** The error dialog of showError. */
    public Dialog dialog;
    /** The success dialog; its close icon and OK button are wired by OtpVerificationCallback. */
    public InfoDialog successDialog;

    public static final class Binding {
        public final PinEntryEditText pinInput;

        Binding(AppCompatActivity activity) {
            pinInput = activity.findViewById(R.id.pin_input);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        binding = new Binding(this);
        otpInput = binding.pinInput;
        // getStringExtra returns null when the launching Intent has no "recipient" extra, so
        // recipient can be null.
        recipient = getIntent().getStringExtra("recipient");
        progressDialog = InfoDialog.progress(this);
        successDialog = new InfoDialog(this, R.string.verified, getString(R.string.verified_text), R.string.login, null, null);
        // The success dialog is not cancelable, so the back key and outside taps can't close it;
        // only its wired controls can.
        successDialog.setCancelable(false);
        findViewById(R.id.verify_button).setOnClickListener(new ViewClickListener(this, 5));
    }

    public void showError(String message) {
        // Each call builds a new dialog and overwrites the field, so only the latest error dialog
        // stays reachable through it.
        dialog = new InfoDialog(this, R.string.error, message, R.string.ok,
                new ClickActionListener(this, 10), new ClickActionListener(this, 10));
        dialog.show();
    }

    public static void hideProgress(OtpVerification activity) {
        activity.progressDialog.dismiss();
    }
}
