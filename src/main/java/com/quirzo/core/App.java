package com.quirzo.core;

import android.app.Application;

import app.utils.PrefsManager;
import app.wrapper.AdWrapper;

public class App extends Application {
    public static PrefsManager prefs;
    /** The rewarded ad the earning screens show. */
    public static AdWrapper adWrapper;
    /** A second ad source, used when the first has no ad ready. */
    public static AdWrapper fallbackAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new PrefsManager(this);
        adWrapper = new AdWrapper(this);
        fallbackAdManager = new AdWrapper(this);
        fallbackAdManager.load();
    }
}
