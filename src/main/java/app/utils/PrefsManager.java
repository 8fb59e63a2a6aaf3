/*
 * Wraps one SharedPreferences file and a single editor shared by every write here; each write
 * method commits synchronously.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored session and settings (file "com.quirzo.core_ap"). */
public class PrefsManager {
    public final SharedPreferences prefs;
    /**
     * Also used from outside this class, for example by AppConfig, so a commit saves any pending
     * edits made through it.
     */
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences("com.quirzo.core_ap", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return prefs.getInt(key, 0);
    }

    public String getString(String key) {
        // A missing key reads as null, so getUserId returns null before a session is stored.
        return prefs.getString(key, null);
    }

    public String getUserId() {
        return getString("user_id");
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void createLoginSession(String userId, String name, String email, String phone, String avatar,
                                   String password, String referralCode, String country, String token) {
        // All nine values are written in one commit, so they are saved together.
        editor.putString("user_id", userId).putString("name", name).putString("email", email)
                .putString("phone", phone).putString("avatar", avatar).putString("password", password)
                .putString("referid", referralCode).putString("country", country).putString("token", token)
                .commit();
    }
}
