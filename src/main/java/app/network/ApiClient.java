package app.network;

import M4.u_2;
import M4.y_2;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import app.common.PrefsManager;
import app.common.ShareTextHolder;

import c5.A_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("CallToPrintStackTrace")
public final class ApiClient {
    public static A_2 retrofit;

    /**
     * Builds the shared instance on the first call only; later calls reuse it. The prefsManager is
     * used only while building. Returns null when the VPN check matches, even if an instance is
     * cached.
     */
    public static A_2 getRetrofit(Activity activity) {
        PrefsManager prefsManager = new PrefsManager(activity);
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            y_2.a_2 httpClient = new y_2.a_2();
            ArrayList interceptors = httpClient.c;
            // Interceptors run in list order, so the logger sees requests after the first
            // interceptor has run. Level BODY logs full request and response bodies.
            interceptors.add(new com.vungle.ads.internal.network.a_2(prefsManager, 1));
            interceptors.add(loggingInterceptor);
            httpClient.a(60L, TimeUnit.SECONDS);
            httpClient.b(60L, TimeUnit.SECONDS);
            y_2 client = new y_2(httpClient);
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            String baseUrl = ApiUrls.baseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            u_2.a_2 urlBuilder = new u_2.a_2();
            urlBuilder.d(baseUrl, null);
            u_2 httpUrl = urlBuilder.b();
            List<String> pathSegments = httpUrl.f;
            // the base URL has to end with a slash
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            Objects.requireNonNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            c5.a_2 callbackExecutor = c5.u_2.a;
            c5.c_2 builtInFactories = c5.u_2.c;
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            List defaultCallAdapterFactories = builtInFactories.a(callbackExecutor);
            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = builtInFactories.b();
            // One built-in factory, then the Gson factory, then the defaults, e.g. 1 + 1 + n.
            int capacity = converterFactories.size() + 1 + defaultConverterFactories.size();
            ArrayList allConverterFactories = new ArrayList<>(capacity);
            allConverterFactories.add(new c5.b_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            // Wrapped so the lists handed to the instance cannot be changed through these
            // references.
            List converters = Collections.unmodifiableList(allConverterFactories);
            List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
            defaultCallAdapterFactories.size();
            retrofit = new A_2(client, httpUrl, converters, callAdapters, callbackExecutor);
        }

        // Checked on every call, not only the first. A SocketException is only logged, and the
        // cached instance is still returned.
        if (ShareTextHolder.vpnCheckEnabled) {
            try {
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    // Interfaces that are down keep an empty name, which matches none of the
                    // substrings.
                    String name = "";
                    if (intf.isUp()) {
                        name = intf.getName();
                    }
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        byte[] data = "RG8gbm90IFVzZSBWUE4=".getBytes(StandardCharsets.UTF_8);
                        byte[] text2 = Base64.decode(data, 0);
                        Toast.makeText(activity, new String(text2), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }

        return retrofit;
    }
}
