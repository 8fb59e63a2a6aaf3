/*
 * Launches the app the way a device would and follows it to the screen it settles on. The backend
 * is started on port 8181, and the launcher activity is found by querying the MAIN/LAUNCHER intent
 * for the package. Each screen that an activity starts is then built in turn, for at most ten
 * hops, until one starts nothing. The last screen's class and visible text are printed. The server
 * is stopped in the finally block even when a step throws.
 */
package com.quirzo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.BackendServer;

/** The start (README): runs the backend stand-in, launches the launcher activity and prints the screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8181);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.quirzo.core");
            // The first match is taken; if the package has no launcher activity, get(0) throws.
            String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0).get(0).activityInfo.name;
            Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
            // The ten-hop cap ends a chain of screens that keep starting each other.
            for (int step = 0; step < 10; step++) {
                settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                // The started intent is handed to the new activity so it sees the extras it was
                // sent.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("On screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Advances the paused main looper by 200 ms, then sleeps 20 ms of real time, 30 times over,
     * about 6 s of looper time in all. The sleeps let network threads post their results, and the
     * next idle runs them.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /**
     * Walks the view tree depth-first; a view that is not VISIBLE hides its whole subtree.
     */
    static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint in brackets, so an empty field with hint "Email"
            // prints as "[Email]". With neither text nor hint, nothing is printed.
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (text.length() > 0) System.out.println("  " + v.getClass().getSimpleName() + ": " + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
