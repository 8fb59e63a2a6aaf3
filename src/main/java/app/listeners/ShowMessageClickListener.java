/*
 * Click handler that BannerLoadCallback builds for the message dialog's button. It reaches the
 * dialog through callback.mainActivity and reports the shown GlobalMessage by id through
 * ApiService.updateGlobalMsg.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.network.ApiClient;
import app.network.ApiService;
import app.responses.NoOpCallback;
import retrofit2.Retrofit;
import com.quirzo.core.callback.GlobalMessage;

import java.util.Objects;

// Dismisses the message dialog and reports the message id to the server.
public final class ShowMessageClickListener implements View.OnClickListener {
    public final BannerLoadCallback callback;
    public final GlobalMessage message;
    public final Activity activity;

    public ShowMessageClickListener(BannerLoadCallback callback, GlobalMessage message, Activity activity) {
        this.callback = callback;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The dialog closes on every click, even when no report is sent.
        this.callback.mainActivity.messageDialog.dismiss();
        GlobalMessage message = this.message;
        // An empty id skips the report.
        if (!message.getId().isEmpty()) {
            String id = message.getId();
            // Errors from building the client or enqueuing the call are caught and dropped, and
            // NoOpCallback takes the result, so nothing on screen depends on the report.
            try {
                Retrofit retrofit = ApiClient.getRetrofit(activity);
                Objects.requireNonNull(retrofit);
                retrofit.create(ApiService.class).updateGlobalMsg(id).enqueue(new NoOpCallback());
            } catch (Exception e) {
            }
        }
    }
}
