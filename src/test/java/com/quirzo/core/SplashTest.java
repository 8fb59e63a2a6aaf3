/*
 * Drives the Splash screen against the local backend and checks where it sends the user. Without a
 * stored session it goes to login, and with one it goes to the main screen after a renewal. While
 * the server reports maintenance it shows a dialog and goes nowhere. When the stored token is
 * rejected it goes back to login. Each test starts the activity, lets queued work run, then reads
 * the next started intent or the dialog.
 */
package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.InfoDialog;
import com.quirzo.core.ui.activity.MainActivity;
import com.quirzo.core.ui.activity.Splash;

import org.junit.Test;

public class SplashTest extends AppTest {
    @Test
    public void withoutSessionGoesToLogin() throws Exception {
        Splash splash = start(Splash.class);
        settle();
        assertEquals(FrontLogin.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the server's settings are stored on the way
        assertEquals(3, App.prefs.getInt("native_count"));
        assertEquals("5551234", App.prefs.getString("unity_appId"));
    }

    @Test
    public void storedSessionIsRenewedAndGoesToMain() throws Exception {
        logIn();
        // The wallet is set to "0" first so that the later "100" can only come from the renewal
        // answer.
        App.prefs.putString("wallet", "0");
        Splash splash = start(Splash.class);
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("100", App.prefs.getString("wallet"));
        assertTrue(App.prefs.getString("token").startsWith("Bearer "));
    }

    @Test
    public void maintenanceShowsDialogAndGoesNowhere() throws Exception {
        // With maintenance set to 1 in the served settings, Splash takes its dialog path instead
        // of navigating.
        server.data.getAsJsonObject("settings").addProperty("maintenance", 1);
        Splash splash = start(Splash.class);
        settle();
        InfoDialog dialog = (InfoDialog) splash.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Under maintenance", dialog.title.getText().toString());
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the maintenance dialog must not start any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void invalidSessionGoesToLogin() throws Exception {
        logIn();
        // The server does not know this token, so the renewal fails and the route is login rather
        // than main.
        App.prefs.putString("token", "Bearer expired");
        Splash splash = start(Splash.class);
        settle();
        assertEquals(FrontLogin.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
