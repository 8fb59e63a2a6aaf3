/*
 * Home screen. Bottom navigation swaps a new fragment into fragment_container on every selection.
 * onCreate also inflates the global-message dialog and binds its views. It then requests the
 * messages for the stored user id with BannerLoadCallback, and starts Unity Ads and Vungle with
 * ids from AppConfig. Key events reach BottomNavKeyListener first and get the default handling
 * only when it does not consume them.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.VungleAds;

import app.adapters.ViewClickListener;
import app.dispatch.BottomNavKeyListener;
import app.listeners.BannerLoadCallback;
import app.listeners.UnityAdsInitListener;
import app.listeners.VungleInitListener;
import app.utils.AppConfig;
import fragments.ProfileFragment;
import fragments.RedeemFragment;
import fragments.ReferralFragment;
import fragments.TabsHolderFragment;

/** Home with bottom navigation; shows the first unread global message. */
public class MainActivity extends AppCompatActivity {
    public BottomNavigationView bottomNav;
    /**
     * Built once in onCreate from the inflated dialog layout, so its views belong to
     * messageDialog.
     */
    public DialogBinding dialogBinding;
    public Dialog messageDialog;
    private BottomNavKeyListener backKey;

    public static final class DialogBinding {
        public final TextView title;
        public final TextView message;
        public final LottieAnimationView animation;
        public final CardView imageCard;
        public final ImageView image;
        public final AppCompatButton button;

        DialogBinding(View root) {
            title = root.findViewById(R.id.title);
            message = root.findViewById(R.id.message);
            animation = root.findViewById(R.id.animation);
            imageCard = root.findViewById(R.id.image_card);
            image = root.findViewById(R.id.image);
            button = root.findViewById(R.id.button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNav = findViewById(R.id.bottom_nav);
        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // The profile, redeem and referral ids map to their own fragments. Any other id, home
            // included, gets TabsHolderFragment.
            show(id == R.id.nav_profile ? new ProfileFragment() : id == R.id.nav_redeem ? new RedeemFragment()
                    : id == R.id.nav_referral ? new ReferralFragment() : new TabsHolderFragment());
            return true;
        });
        backKey = new BottomNavKeyListener(bottomNav, 1);
        findViewById(R.id.home_button).setOnClickListener(new ViewClickListener(bottomNav, 10));
        // Only on a fresh start: after recreation, the fragment manager restores the earlier
        // fragment, and adding one here would replace it.
        if (savedInstanceState == null) {
            show(new TabsHolderFragment());
        }

        // Inflated with a null parent because the Dialog provides its own window; layout params
        // from the root element are not applied.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        messageDialog = new Dialog(this);
        messageDialog.setContentView(dialogView);
        dialogBinding = new DialogBinding(dialogView);
        // The activity is passed to BannerLoadCallback twice, and the request is keyed by the user
        // id stored in App.prefs.
        Ui.api(this).globalMessages(App.prefs.getUserId())
                .enqueue(new BannerLoadCallback(this, this));

        AppConfig config = AppConfig.getInstance();
        // The false argument turns off Unity test mode.
        UnityAds.initialize(this, config.getString("unity_appId"), false, new UnityAdsInitListener());
        VungleAds.init(this, config.getString("vungle_appId"), new VungleInitListener());
    }

    /** The back key selects the home tab. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuits: when the listener consumes the key, super is skipped and the event goes
        // no further.
        return backKey.onKey(bottomNav, event.getKeyCode(), event) || super.dispatchKeyEvent(event);
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment was in the container and adds the new one in a single
        // transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
