// Stand-in for the Google Mobile Ads SDK: only the members this app calls.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd ad);
}
