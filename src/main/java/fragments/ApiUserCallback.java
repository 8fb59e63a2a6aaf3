/*
 * Handles the answer to the check-in request made from OfferDetailFragment. Success and failure
 * both re-enable the fragment's animationView, then report turns the answer into a message.
 */
package fragments;

import android.content.Context;

import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.callback.ApiResponse;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to the daily bonus check-in: enables the view again and shows the server's message. */
public final class ApiUserCallback implements Callback<ApiResponse> {
    public final OfferDetailFragment fragment;

    public ApiUserCallback(OfferDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Re-enabled on both paths, so a failed or refused check-in can be tapped again.
        fragment.binding.animationView.setEnabled(true);
        report(fragment.getActivity(), response);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment.binding.animationView.setEnabled(true);
        report(fragment.getActivity(), null);
    }

    /** Shows the check-in outcome; a credit (201) also stores the new wallet. */
    public static void report(Context context, Response<ApiResponse> response) {
        // getActivity returns null once the fragment is detached; the answer is then dropped.
        if (context == null) {
            return;
        }
        // A failed call, passed as a null response, and a response without a body both fall to the
        // generic error.
        ApiResponse body = response == null ? null : response.body();
        if (body == null) {
            AppUtils.showMessage(context, "error", context.getString(R.string.something_went_wrong));
        } else if (body.getCode() == 201) {
            // A 201 without a wallet value leaves the stored wallet unchanged.
            if (body.getWallet() != null) {
                App.prefs.putString("wallet", body.getWallet());
            }
            AppUtils.showMessage(context, "success", body.getMessage());
        } else {
            // Any code other than 201 is shown as an error with the server's own message.
            AppUtils.showMessage(context, "error", body.getMessage());
        }
    }
}
