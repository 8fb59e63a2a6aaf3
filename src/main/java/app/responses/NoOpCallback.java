package app.responses;

import com.quirzo.core.callback.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** For calls whose answer the app does not need. */
public final class NoOpCallback implements Callback<ApiResponse> {
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
