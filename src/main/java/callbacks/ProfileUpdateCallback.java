/*
 * Wraps a kind 7 ResponseHandler for a profile update. Every result is passed on to that handler,
 * and a success first saves the new name and mobile in the stored session.
 */
package callbacks;

import app.callback.ResponseHandler;
import com.quirzo.core.App;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.ui.activity.ProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Profile update answer: ResponseHandler kind 7 shows it; a success also keeps the new name and mobile.
public final class ProfileUpdateCallback implements Callback<ApiResponse> {
    private final Callback handler;
    private final String name;
    private final String mobile;

    public ProfileUpdateCallback(ProfileActivity activity, String name, String mobile) {
        this.handler = new ResponseHandler(activity, 7);
        this.name = name;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Success means an HTTP success with a body whose code is 201; anything else leaves the
        // stored values as they were.
        if (response.isSuccessful() && response.body() != null && response.body().getCode() == 201) {
            App.prefs.putString("name", name);
            // The mobile is saved under the key phone, the same key that createLoginSession uses.
            App.prefs.putString("phone", mobile);
        }
        handler.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        handler.onFailure(call, t);
    }
}
