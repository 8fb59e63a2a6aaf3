/*
 * When kind is 1, adds the stored token as the Authorization header of every request; other kinds
 * pass requests through unchanged.
 */
package app.network;

import java.io.IOException;

import app.utils.PrefsManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The app's OkHttp interceptor; kind 1 adds the stored auth token. */
public final class AuthInterceptor implements Interceptor {
    public final PrefsManager prefs;
    public final int kind;

    public AuthInterceptor(PrefsManager prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on each request, so one saved after the client was built is used at
        // once.
        String token = prefs.getString("token");
        if (kind == 1 && token != null) {
            // header() replaces any Authorization value already set, and the token is sent exactly
            // as stored.
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
