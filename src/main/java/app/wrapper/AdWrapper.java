/*
 * Tracks one rewarded ad. load() requests it and marks it ready when it arrives, isAvailable()
 * reports that flag, and show() uses the ad once.
 */
package app.wrapper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** The rewarded ad: load() fetches one, show() plays it and the reward goes to grantReward(). */
public final class AdWrapper extends AdController {
    public final Context context;
    public boolean loaded;
    public RewardedAd ad;

    public AdWrapper(Context context) {
        this.context = context;
    }

    public void load() {
        // Loading is asynchronous, and a failed load never sets loaded, so isAvailable stays
        // false.
        RewardedAd.load(context, "rewarded", new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                ad = rewardedAd;
                loaded = true;
            }
        });
    }

    public void show(Activity activity) {
        // Cleared before showing, so the same ad is not offered again until load() succeeds.
        loaded = false;
        ad.show(activity, new ForwardingListener(this, 0));
    }

    public boolean isAvailable() {
        return loaded;
    }
}
