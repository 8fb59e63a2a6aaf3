/*
 * Routes Retrofit results to one of five activities and updates that screen's fields, views and
 * dialogs directly. The stored activity must be the class that type names in the class comment,
 * since each branch casts it without checking. Depending on the branch, the body is read as a
 * CategoryResponse, a List or an ApiResponse, and in an ApiResponse the code 201 marks success.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;
import app.utils.PrefsManager;
import com.quirzo.core.App;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.callback.CategoryResponse;
import com.quirzo.core.ui.activity.AboutusActivity;
import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.MainActivity;
import com.quirzo.core.ui.activity.RedeemCategoryActivity;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.Splash;
import com.quirzo.core.ui.activity.WithdrawActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

// Handles API responses for several activities, selected by type:
// 0 redeem categories, 1 about us, 2 spin, 3 splash, other withdraw.
public final class ApiResponseCallback implements retrofit2.Callback {
    public final int type;
    public final AppCompatActivity activity;

    public ApiResponseCallback(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private void onErrorQuietly(retrofit2.Call call, Throwable th) {
    }

    private void onErrorSilently(retrofit2.Call call, Throwable th) {
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.type) {
            case 0:
                RedeemCategoryActivity redeemCategoryActivity = (RedeemCategoryActivity) this.activity;
                redeemCategoryActivity.binding.progressLayout.setVisibility(View.GONE);
                redeemCategoryActivity.binding.emptyView.root.setVisibility(View.VISIBLE);
                return;
            case 1:
            case 2:
                return;
            case 3:
                Log.e("splash", "onFailure: " + th.getMessage());
                return;
            default:
                // Withdraw closes both dialogs and toasts the throwable's message; concatenating
                // with "" turns a null message into the text "null".
                WithdrawActivity withdrawActivity = (WithdrawActivity) this.activity;
                withdrawActivity.confirmDialog.dismiss();
                withdrawActivity.progressDialog.dismiss();
                Toast.makeText(withdrawActivity.context, "" + th.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.type) {
            case 0:
                RedeemCategoryActivity redeemCategoryActivity = (RedeemCategoryActivity) appCompatActivity;
                if (response.isSuccessful()) {
                    CategoryResponse body = (CategoryResponse) response.body();
                    // Non-null data is appended to categories, keeping any earlier items, and then
                    // the adapter redraws. Null data and an unsuccessful response both end on the
                    // empty view.
                    if (body.getData() != null) {
                        redeemCategoryActivity.categories.addAll(body.getData());
                        redeemCategoryActivity.adapter.notifyDataSetChanged();
                        redeemCategoryActivity.binding.progressLayout.setVisibility(View.GONE);
                        redeemCategoryActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                        return;
                    }
                    redeemCategoryActivity.binding.progressLayout.setVisibility(View.GONE);
                    redeemCategoryActivity.binding.emptyView.root.setVisibility(View.VISIBLE);
                    return;
                }
                redeemCategoryActivity.binding.progressLayout.setVisibility(View.GONE);
                redeemCategoryActivity.binding.emptyView.root.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Only a successful, non-empty list is added to items and shown; in any other case
                // the progress layout is left as it is.
                if (response.isSuccessful() && ((List) response.body()).size() != 0) {
                    AboutusActivity aboutusActivity = (AboutusActivity) appCompatActivity;
                    aboutusActivity.binding.progressLayout.setVisibility(View.GONE);
                    aboutusActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                    aboutusActivity.items.addAll((Collection) response.body());
                    aboutusActivity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                if (response.isSuccessful() && ((ApiResponse) response.body()).getCode() == 201) {
                    int limit = ((ApiResponse) response.body()).getLimit();
                    int used = ((ApiResponse) response.body()).getUsed();
                    int points = ((ApiResponse) response.body()).getPoints();
                    SpinActivity spinActivity = (SpinActivity) appCompatActivity;
                    spinActivity.points = points;
                    // When used is 0, the count shows limit and the static SpinActivity.remaining
                    // is left untouched. Otherwise both get limit minus used, so limit 5 and used
                    // 2 give 3.
                    if (used == 0) {
                        spinActivity.countText.setText(String.valueOf(limit));
                    } else {
                        SpinActivity.remaining = limit - used;
                        spinActivity.countText.setText(String.valueOf(limit - used));
                    }
                    return;
                }
                return;
            case 3:
                Splash splash = (Splash) appCompatActivity;
                // An unsuccessful response or a code other than 201 sends the user to FrontLogin.
                // On both paths cleanUp runs before startActivity, and finish removes the splash
                // screen.
                if (!response.isSuccessful() || ((ApiResponse) response.body()).getCode() != 201) {
                    splash.cleanUp();
                    splash.startActivity(new Intent(splash, FrontLogin.class));
                    splash.finish();
                    return;
                }
                PrefsManager prefs = splash.prefs;
                Objects.requireNonNull(prefs);
                // The stored token is the decoded server token with every occurrence of the user's
                // key removed by String.replace, then prefixed with "Bearer ".
                prefs.putString("token", "Bearer " + AppUtils.decode(((ApiResponse) response.body()).getToken()).replace(((ApiResponse) response.body()).getUser().getKey(), ""));
                PrefsManager prefs2 = splash.prefs;
                Objects.requireNonNull(prefs2);
                prefs2.putString("wallet", ((ApiResponse) response.body()).getUser().getWallet());
                splash.cleanUp();
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
            default:
                WithdrawActivity withdrawActivity = (WithdrawActivity) appCompatActivity;
                // Both dialogs close before the body is read, so they are gone on every outcome,
                // including one that throws below.
                withdrawActivity.progressDialog.dismiss();
                withdrawActivity.confirmDialog.dismiss();
                // Any exception raised while reading the body, such as a failed cast, is caught
                // and dropped, and only the closed dialogs remain.
                try {
                    // The wallet is stored only on code 201; every other outcome shows the message
                    // as an error, or the generic failure when there is no body.
                    if (response.isSuccessful() && ((ApiResponse) response.body()).getCode() == 201) {
                        App.prefs.putString("wallet", ((ApiResponse) response.body()).getWallet());
                        withdrawActivity.showResult(((ApiResponse) response.body()).getMessage(), "");
                        return;
                    }
                    withdrawActivity.showResult(response.body() == null ? withdrawActivity.getString(com.quirzo.core.R.string.something_went_wrong) : ((ApiResponse) response.body()).getMessage(), "error");
                } catch (Exception e) {
                }
                return;
        }

    }
}
