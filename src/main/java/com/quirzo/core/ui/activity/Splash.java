/*
 * Launcher that fetches server settings, stores them through AppConfig when the answer is usable,
 * and checks the maintenance flag in prefs. Unless under maintenance, proceed runs whether or not
 * the settings call succeeded. proceed shows the offline dialog without a network, opens
 * FrontLogin when no user id is stored, and otherwise hands a session check to ApiResponseCallback
 * kind 3. cleanUp closes whichever dialog the field holds at the time.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ActionClickListener;
import app.adapters.DialogClickListener;
import app.listeners.ApiResponseCallback;
import app.utils.AppConfig;
import app.utils.AppUtils;
import app.utils.PrefsManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Launcher: checks the stored session, then goes to the main screen or to login. */
public class Splash extends AppCompatActivity {
    public PrefsManager prefs;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = App.prefs;
        // Offline: Retry runs proceed() again, the close icon only dismisses.
        dialog = new InfoDialog(this, R.string.error, getString(R.string.no_internet_access_detected), R.string.retry,
                new DialogClickListener(1, this, "retry"), new ActionClickListener(this, 13));
        Ui.api(this).settings().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The settings are stored only for a successful answer with a body. Otherwise
                // earlier stored values stay in place.
                if (response.isSuccessful() && response.body() != null) {
                    AppConfig.getInstance().store(response.body());
                }
                // Under maintenance the dialog's button only closes it ("maintenance" action).
                if (prefs.getInt("maintenance") == 1) {
                    dialog = new InfoDialog(Splash.this, R.string.maintenance, getString(R.string.maintenance_text), R.string.ok,
                            new DialogClickListener(1, Splash.this, "maintenance"), new ActionClickListener(Splash.this, 13));
                    dialog.show();
                    return;
                }
                // Also reached when maintenance is off.
                proceed();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed settings call doesn't stop the launch: proceed still runs its network
                // and session checks.
                proceed();
            }
        });
    }

    public void proceed() {
        // proceed can run again from the retry dialog, so this check repeats on each attempt.
        if (!AppUtils.isNetworkAvailable(this)) {
            dialog.show();
            return;
        }
        String userId = prefs.getUserId();
        // TextUtils.isEmpty treats null and "" alike, so both lead to login.
        if (TextUtils.isEmpty(userId)) {
            // Closes a showing dialog before finishing, so no window stays attached to the
            // finished activity.
            cleanUp();
            startActivity(new Intent(this, FrontLogin.class));
            finish();
            return;
        }
        // The session request is asynchronous. ApiResponseCallback kind 3 is expected to pick the
        // next screen.
        Ui.api(this).session(userId).enqueue(new ApiResponseCallback(this, 3));
    }

    public void cleanUp() {
        // dismiss is called only when the dialog is showing. The field may hold the maintenance
        // dialog instead of the offline one.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
