/*
 * Fills MainActivity's message dialog from the first GlobalMessage in a Retrofit response and
 * shows it. Its button is wired to a ShowMessageClickListener, which closes the dialog and reports
 * the message. mainActivity supplies the dialog binding and the dialog. The separate activity
 * serves as Glide's context and for the finishing check. A failed call is ignored, so no dialog
 * appears.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.network.ApiUrls;
import com.quirzo.core.R;
import com.quirzo.core.callback.GlobalMessage;
import com.quirzo.core.ui.activity.MainActivity;

import java.util.List;

// Shows the first global message in the main activity's message dialog.
public final class BannerLoadCallback implements retrofit2.Callback<List<GlobalMessage>> {
    public final MainActivity mainActivity;
    public final Activity activity;

    public BannerLoadCallback(MainActivity mainActivity, Activity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<List<GlobalMessage>> call, Throwable th) {
    }

    @Override
    public final void onResponse(retrofit2.Call<List<GlobalMessage>> call, retrofit2.Response<List<GlobalMessage>> response) {
        // An unsuccessful response or an empty list leaves the dialog unshown; when several
        // messages arrive, only element 0 is used.
        if (response.isSuccessful() && !response.body().isEmpty()) {
            GlobalMessage data = (GlobalMessage) response.body().get(0);
            this.mainActivity.dialogBinding.title.setText(data.getTitle());
            this.mainActivity.dialogBinding.message.setText(data.getMessage());
            String imagePath = data.getImage();
            final Activity activity = this.activity;
            // A non-null image path hides the animation and loads baseUrl plus the path into the
            // image card. Without an image, type "1" picks the alert colour and animation, and any
            // other type picks the info ones.
            if (imagePath != null) {
                this.mainActivity.dialogBinding.animation.setVisibility(View.GONE);
                this.mainActivity.dialogBinding.imageCard.setVisibility(View.VISIBLE);
                System.out.println("call__urlk__ " + ApiUrls.baseUrl + data.getImage());
                // Throws with this message if activity is null, before Glide is asked to start the
                // load.
                com.bumptech.glide.util.Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                com.bumptech.glide.Glide.with(activity).load(ApiUrls.baseUrl + data.getImage()).into(this.mainActivity.dialogBinding.image);
            } else if (data.getType().equals("1")) {
                this.mainActivity.dialogBinding.title.setTextColor(this.mainActivity.getResources().getColor(R.color.message_alert));
                this.mainActivity.dialogBinding.animation.setImageAssetsFolder("raw/");
                this.mainActivity.dialogBinding.animation.setAnimation(R.raw.message_alert);
                this.mainActivity.dialogBinding.animation.setSpeed(1.0f);
                this.mainActivity.dialogBinding.animation.playAnimation();
            } else {
                this.mainActivity.dialogBinding.title.setTextColor(this.mainActivity.getResources().getColor(R.color.message_info));
                this.mainActivity.dialogBinding.animation.setImageAssetsFolder("raw/");
                this.mainActivity.dialogBinding.animation.setAnimation(R.raw.message_info);
                this.mainActivity.dialogBinding.animation.setSpeed(1.0f);
                this.mainActivity.dialogBinding.animation.playAnimation();
            }
            this.mainActivity.dialogBinding.button.setOnClickListener(new ShowMessageClickListener(this, data, activity));
            // The dialog is shown only while activity is not finishing, so a response that arrives
            // after the screen closes puts up nothing.
            if (!activity.isFinishing()) {
                this.mainActivity.messageDialog.show();
            }
        }
    }
}
