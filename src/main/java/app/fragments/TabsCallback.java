/*
 * Finishes the check-in request started from a TabsHolderFragment. Both outcomes turn the
 * fragment's action image back on and hand the result to ApiUserCallback.report.
 */
package app.fragments;

import com.quirzo.core.callback.ApiResponse;

import fragments.ApiUserCallback;
import fragments.TabsHolderFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to the home daily check-in: enables the button again and shows the server's message. */
public final class TabsCallback implements Callback<ApiResponse> {
    public final TabsHolderFragment fragment;

    public TabsCallback(TabsHolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Re-enabled on both paths, so a failed call does not leave the button disabled.
        fragment.binding.actionImage.setEnabled(true);
        ApiUserCallback.report(fragment.getActivity(), response);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment.binding.actionImage.setEnabled(true);
        // null stands for a failed call that has no response.
        ApiUserCallback.report(fragment.getActivity(), null);
    }
}
