package app.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quirzo.core.App;

import java.util.Map;

import utils.ShareTextHolder;

/** Read access to the stored app settings (the same store as App.prefs). */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public String getString(String key) {
        return App.prefs.getString(key);
    }

    /** Stores the server's settings (numbers as ints, the rest as strings); vpn_check 1 turns the VPN check on. */
    public void store(JsonObject settings) {
        for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
            if (e.getValue().getAsJsonPrimitive().isNumber()) {
                App.prefs.editor.putInt(e.getKey(), e.getValue().getAsInt());
            } else {
                App.prefs.editor.putString(e.getKey(), e.getValue().getAsString());
            }
        }
        App.prefs.editor.commit();
        ShareTextHolder.vpnCheckEnabled = App.prefs.getInt("vpn_check") == 1;
    }
}
