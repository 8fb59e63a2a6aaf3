/*
 * Lets the user redeem a category's points. onCreate reads the category from the intent and shows
 * its points next to the stored wallet. The submit button leads to handleClick, which opens a
 * confirmation. Confirming calls withdraw, which shows a progress dialog and sends the user id,
 * category id, points and account. showResult displays an answer in its own dialog, in red for
 * errors.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ActionClickListener;
import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;
import app.listeners.ApiResponseCallback;

/** Redeem the points of a category ("id", "name", "points" extras) to the typed account. */
public class WithdrawActivity extends AppCompatActivity {
    public final Context context = this;
    public Dialog progressDialog;
    public Dialog confirmDialog;
    public Dialog dialog;
    EditText accountInput;
    /**
     * Taken from the "points" extra, 0 when absent, and sent unchanged with the request.
     */
    int points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        points = getIntent().getIntExtra("points", 0);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.points)).setText(points + " points · wallet " + App.prefs.getString("wallet"));
        accountInput = findViewById(R.id.account);
        progressDialog = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 14));
    }

    /** Submit: asks to confirm, then sends the withdraw request. */
    public static void handleClick(WithdrawActivity activity) {
        // Trimmed once and captured by the confirm lambda, so the text shown for confirmation is
        // exactly what withdraw sends, even if the field changes afterwards.
        String account = activity.accountInput.getText().toString().trim();
        activity.confirmDialog = new InfoDialog(activity, R.string.redeem,
                activity.getString(R.string.confirm_withdraw, activity.points, account), R.string.redeem,
                v -> activity.withdraw(account), v -> activity.confirmDialog.dismiss());
        activity.confirmDialog.show();
    }

    private void withdraw(String account) {
        progressDialog.show();
        // The user id comes from prefs and the category id from the "id" extra;
        // ApiResponseCallback kind 4 receives the answer.
        Ui.api(this).withdraw(App.prefs.getUserId(), getIntent().getStringExtra("id"), points, account)
                .enqueue(new ApiResponseCallback(this, 4));
    }

    /** type "error" shows the message in red. */
    public void showResult(String message, String type) {
        InfoDialog result = new InfoDialog(this, R.string.redeem, message, android.R.string.ok,
                new ClickDispatcher(this, 14), new ClickActionListener(this, 14));
        // type must not be null, since equals is called on it.
        if (type.equals("error")) {
            result.text.setTextColor(Color.RED);
        }
        // Kept in the public dialog field, apart from confirmDialog and progressDialog.
        dialog = result;
        dialog.show();
    }
}
