package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quirzo.core.ui.activity.FrontLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/** Screen tests: the backend stand-in runs in-process with fresh state for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws IOException {
        ApiClient.retrofit = null;
        server = BackendServer.start(8181);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the backend's answers have arrived and been handled. */
    public static void settle() throws InterruptedException {
        StartRunner.settle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity that `from` started last, built and shown. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the demo user in through the login screen, as a user does. */
    public static FrontLogin logIn() throws InterruptedException {
        FrontLogin login = start(FrontLogin.class);
        login.notificationDialog.dismiss();
        type(login, R.id.email_input, "demo@quirzo.test");
        type(login, R.id.password_input, "secret1");
        login.findViewById(R.id.login_button).performClick();
        settle();
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Checks the white word shown on a round button, then taps the button through that word. */
    public static void tapWord(View button, String word) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup circle = (ViewGroup) button.getParent();
        TextView label = (TextView) circle.getChildAt(1);
        assertEquals(word, label.getText().toString());
        assertTrue(label.isShown() && label.getWidth() > 0 && label.getWidth() <= circle.getWidth());
        assertEquals(Color.WHITE, label.getCurrentTextColor());
        float x = label.getLeft() + label.getWidth() / 2f, y = label.getTop() + label.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        circle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        circle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The HTML page that the backend serves at `url`, checking its status code. */
    public static String page(String url, int code) throws IOException {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(code, r.code());
            assertEquals("text/html; charset=utf-8", r.header("Content-Type"));
            return r.body().string();
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
