/*
 * Handles the result of an ApiUser reward call for the activity it was created with. A response
 * counts as a success only when it is an HTTP success, has a body, and that body's code is 201. A
 * success stores the returned wallet before showing a dialog or a message. The kind decides which
 * class the activity is cast to, so the activity passed in must match it.
 */
package app.listeners;

import android.app.Activity;

import app.dispatch.ClickActionListener;
import app.utils.AppUtils;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.InfoDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Answer to a reward credit (ApiUser). Kind 1 is the bonus code screen (result dialog); kind 2 and 3
// reload the scratch and spin status; any other kind only shows the message.
public final class ClaimCallback implements Callback<ApiResponse> {
    public final Activity activity;
    public final int kind;

    public ClaimCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Kind 1's progress dialog is closed first, on both the response path and the failure
        // path.
        if (kind == 1) {
            ((ClaimBonus) activity).progressDialog.dismiss();
        }
        ApiResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            AppUtils.showMessage(activity, "error", activity.getString(R.string.something_went_wrong));
        } else if (body.getCode() != 201) {
            AppUtils.showMessage(activity, "error", body.getMessage());
        } else {
            App.prefs.putString("wallet", body.getWallet());
            if (kind == 1) {
                ClaimBonus claimBonus = (ClaimBonus) activity;
                ClickActionListener dismiss = new ClickActionListener(claimBonus, 5);
                // The same listener is passed for both listener arguments, and the dialog is kept
                // on the activity.
                claimBonus.dialog = new InfoDialog(claimBonus, R.string.bonus_code, body.getMessage(), android.R.string.ok, dismiss, dismiss);
                claimBonus.dialog.show();
            } else {
                AppUtils.showMessage(activity, "success", body.getMessage());
            }
        }
        // This runs whatever the response's outcome, so the scratch or spin status is reloaded
        // after errors too. It does not run on failure.
        if (kind == 2) {
            ((ScratchActivity) activity).loadStatus();
        } else if (kind == 3) {
            ((SpinActivity) activity).loadStatus();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        if (kind == 1) {
            ((ClaimBonus) activity).progressDialog.dismiss();
        }
        // String.valueOf turns a null exception message into the text "null".
        AppUtils.showMessage(activity, "error", String.valueOf(t.getMessage()));
    }
}
