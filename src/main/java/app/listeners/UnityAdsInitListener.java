/*
 * Logs the outcome of Unity Ads initialization, for both success and failure, under the tag
 * "MainActivity  : ".
 */
package app.listeners;

import android.util.Log;

import app.utils.AppConfig;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        // Reads unity_appId from AppConfig only to include it in the log line.
        Log.d("MainActivity  : ", "Unity Ads Initialization Complete with ID : " + AppConfig.getInstance().getString("unity_appId"));
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        Log.d("MainActivity  : ", "Unity Ads Initialization Failed: [" + unityAdsInitializationError + "] " + str);
    }
}
