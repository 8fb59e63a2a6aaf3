/*
 * Static one-call wrappers around newer Android platform APIs: layout-inspector PropertyMapper
 * registration, WindowInsets building, a codec performance point, TLS session tickets and
 * executor-based service binding. Each PropertyMapper helper registers one named property and
 * returns the integer id the mapper assigns. A PropertyReader later needs that id to write the
 * property's value.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public final class ViewPropertyHelpers {
    /**
     * i is the attribute resource id tied to the property name.
     */
    public static int mapContentInsetEnd(PropertyMapper mapper, int i) {
        return mapper.mapInt("contentInsetEnd", i);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int i) {
        return mapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int mapMenu(PropertyMapper mapper, int i) {
        return mapper.mapObject("menu", i);
    }

    public static int mapTitle(PropertyMapper mapper, int i) {
        return mapper.mapObject("title", i);
    }

    /**
     * The attribute id is fixed to android.R.attr.gravity instead of being passed in; mapMaxWidth
     * does the same with android.R.attr.maxWidth.
     */
    public static int mapGravity(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int i) {
        return mapper.mapObject("backgroundTint", i);
    }

    /**
     * intFunction turns each stored int into the name shown for it.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int i, IntFunction<String> intFunction) {
        return mapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // Describes 1280 by 720 video at 60 frames per second, for comparison with a codec's
        // supported performance points.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * The builder starts from a copy of the given insets, so setters affect only what it builds.
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setUseSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Argument order differs from Context.bindService, which takes flags and executor between the
     * intent and the connection; connection callbacks run on executor.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapTint(PropertyMapper mapper, int i) {
        return mapper.mapObject("tint", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int i) {
        return mapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int i) {
        return mapper.mapInt("thumbTextPadding", i);
    }

    public static int mapTrackTintMode(PropertyMapper mapper, int i) {
        return mapper.mapObject("trackTintMode", i);
    }

    public static int mapSwitchMinWidth(PropertyMapper mapper, int i) {
        return mapper.mapInt("switchMinWidth", i);
    }
}
