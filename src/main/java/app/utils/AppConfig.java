package app.utils;

import com.quirzo.core.App;

/** Read access to the stored app settings (the same store as App.prefs). */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public String getString(String key) {
        return App.prefs.getString(key);
    }
}
