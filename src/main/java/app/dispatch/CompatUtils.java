/*
 * Each wrapped platform call requires API level 24 or later: JobInfo trigger content URIs,
 * deleteSharedPreferences, AudioRouting listeners, Toolbar.setTitleMarginStart and android.icu
 * TimeZone.
 */
package app.dispatch;

import android.app.job.JobInfo;
import android.content.Context;
import android.icu.util.TimeZone;
import android.media.AudioRouting;
import android.widget.Toolbar;

/**
 * Thin static wrappers around single platform calls.
 */
public final class CompatUtils {

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void deleteStore(Context context, String name) {
        // deleteSharedPreferences reports whether the file was removed; that result is discarded
        // here.
        context.deleteSharedPreferences(name);
    }

    public static void deleteVungleStore(Context context) {
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static AudioRouting.OnRoutingChangedListener toRoutingListener(Object listener) {
        // The cast is unchecked at compile time; an object of any other type throws
        // ClassCastException here rather than where the listener is used.
        return (AudioRouting.OnRoutingChangedListener) listener;
    }

    public static void clearTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static TimeZone getUtcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }
}
