/*
 * Lazily builds one shared Retrofit instance from an OkHttp client with an auth interceptor, BASIC
 * logging and 60 second timeouts, a Gson converter and ApiUrls.baseUrl, delivering callbacks on
 * the main thread. Each call, including later ones, may first scan the up network interfaces and
 * return null with a toast when the name check matches, so callers have to handle a null result.
 */
package app.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import app.utils.PrefsManager;
import utils.ShareTextHolder;

import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("CallToPrintStackTrace")
public final class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit(Activity activity) {
        // Created on every call but only used while the first client is being built.
        PrefsManager prefsManager = new PrefsManager(activity);
        // Only the first call builds the client; later calls reuse it and their prefs are ignored.
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            List interceptors = httpClient.interceptors();
            // Interceptors run in list order, so the logger sees requests after the first
            // interceptor has run. Level BASIC logs only the request and response lines, no headers
            // or bodies.
            interceptors.add(new AuthInterceptor(prefsManager, 1));
            interceptors.add(loggingInterceptor);
            // Only connect and read timeouts are set; the write timeout keeps OkHttp's default.
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            // The Z in the pattern is a numeric zone offset such as +0000.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();
            String baseUrl = ApiUrls.baseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl httpUrl = HttpUrl.get(baseUrl);
            List<String> pathSegments = httpUrl.pathSegments();
            // the base URL has to end with a slash
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            Objects.requireNonNull(converterFactory, "factory == null");
            // Using the main executor makes enqueued Retrofit callbacks run on the UI thread.
            retrofit = new Retrofit.Builder().client(client).baseUrl(httpUrl)
                    .addConverterFactory(converterFactory).callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(activity)).build();
        }

        // Checked on every call, even after the instance is cached.
        if (ShareTextHolder.vpnCheckEnabled) {
            try {
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    String name = "";
                    // Interfaces that are down keep an empty name, which matches none of the
                    // substrings.
                    if (intf.isUp()) {
                        name = intf.getName();
                    }
                    // Substring matching, so a name such as tun0 or ppp1 matches.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        // The toast text is stored as a Base64 constant and decoded before
                        // display.
                        byte[] data = "RG8gbm90IFVzZSBWUE4=".getBytes(StandardCharsets.UTF_8);
                        byte[] text2 = Base64.decode(data, 0);
                        Toast.makeText(activity, new String(text2), Toast.LENGTH_SHORT).show();
                        // No Retrofit is returned while a matching interface is up.
                        return null;
                    }
                }
            } catch (SocketException e) {
                // A failure while enumerating interfaces skips the rest of the check and still
                // returns the cached instance.
                e.printStackTrace();
            }
        }

        return retrofit;
    }
}
