/*
 * Static helpers used across screens: user messages, a network check, the default home fragment,
 * request bodies for the ApiUser and profile calls, a notice dialog, opening links and Base64
 * decoding. None of them keeps state.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quirzo.core.App;
import com.quirzo.core.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fragments.TabsHolderFragment;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import util.AppConstants;

public final class AppUtils {
    /** Shows msg to the user; type is "success", "warning" or "error". */
    public static void showMessage(Context ctx, String type, String msg) {
        // type only reaches the log line; the toast shows just msg.
        Log.i(AppConstants.TAG, type + ": " + msg);
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context ctx) {
        NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return info != null && info.isConnected();
    }

    /** The home fragment that "back to home" puts into the container. */
    public static Fragment getDefaultFragment() {
        // Returns a new instance on each call.
        return new TabsHolderFragment();
    }

    /** Body of the ApiUser call (see ApiService). */
    public static JsonObject buildRequest(String code, String a, String b, String c, String d, int type, int points,
                                          String userId, int flag) {
        // All nine keys are always added. A null string becomes JSON null, and the ints go out as
        // numbers, for example points 25 as 25.
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("a", a);
        body.addProperty("b", b);
        body.addProperty("c", c);
        body.addProperty("d", d);
        body.addProperty("type", type);
        body.addProperty("points", points);
        body.addProperty("user_id", userId);
        body.addProperty("flag", flag);
        return body;
    }

    public static Map<String, RequestBody> buildProfileParams(String name, String mobile) {
        MediaType text = MediaType.get("text/plain");
        // The keys become the multipart part names, and every value is sent as text/plain.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("name", RequestBody.create(name, text));
        params.put("mobile", RequestBody.create(mobile, text));
        // The user id comes from the saved session, not from the caller.
        params.put("user_id", RequestBody.create(App.prefs.getUserId(), text));
        return params;
    }

    /** A notice dialog with a heading (msg), a body (title) and one button (button2). */
    public static Dialog createDialog(Context ctx) {
        Dialog dialog = new Dialog(ctx);
        // Only the layout is set; the caller fills the text, sets up the button and shows the
        // dialog.
        dialog.setContentView(R.layout.dialog_notice);
        return dialog;
    }

    public static void openLink(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no app can view the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Base64 text to a string (the server's token encoding). */
    public static String decode(String text) {
        // Base64.decode throws IllegalArgumentException on malformed input, and the decoded bytes
        // are read as UTF-8.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
