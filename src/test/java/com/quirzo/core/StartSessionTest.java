/*
 * Covers the screens before and around sign-in: the Splash offline dialog, login success and
 * failure, and input checks. It also covers signup with a mailed code and its verification, the
 * legal pages, the language list and the intro pager. Tests talk to the backend on port 8181,
 * reading mailed codes from server.outbox and account state from server.user. Network loss is
 * simulated by clearing the shadow ConnectivityManager's active network, and the saved NetworkInfo
 * is put back to restore it. The Login and Signup subclasses record whether a start intent was
 * already queued when the slide transition was set.
 */
package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.FrontSignup;
import com.quirzo.core.ui.activity.InfoDialog;
import com.quirzo.core.ui.activity.IntroActivity;
import com.quirzo.core.ui.activity.LanguageActivity;
import com.quirzo.core.ui.activity.MainActivity;
import com.quirzo.core.ui.activity.OtpVerification;
import com.quirzo.core.ui.activity.Splash;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;
import utils.ShareTextHolder;

/** Start and session: splash offline dialog, login, signup with OTP, languages, intro. */
public class StartSessionTest extends AppTest {
    /** Screens that note whether a screen was already started when their transition was set. */
    public static class Login extends FrontLogin {
        /**
         * True only when the transition was requested after startActivity had queued an intent, so
         * the slide applies to the screen just opened.
         */
        boolean slidAfterStart;

        @Override
        public void overridePendingTransition(int enter, int exit) {
            // peek leaves the intent queued so the test can still read it afterwards; super is not
            // called, so no real transition is applied.
            slidAfterStart = shadowOf(this).peekNextStartedActivity() != null;
        }
    }

    public static class Signup extends FrontSignup {
        boolean slidAfterStart;

        @Override
        public void overridePendingTransition(int enter, int exit) {
            slidAfterStart = shadowOf(this).peekNextStartedActivity() != null;
        }
    }

    /**
     * Consumes the next started intent, so a second call returns the one after it; if nothing was
     * started, this throws NullPointerException.
     */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static ConnectivityManager net() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Fills the signup form and returns the verification screen it opens. */
    OtpVerification signUp(String email) throws InterruptedException {
        FrontSignup signup = start(FrontSignup.class);
        type(signup, R.id.name_input, "Ann");
        type(signup, R.id.email_input, email);
        type(signup, R.id.password_input, "secret2");
        type(signup, R.id.refer_input, "DEMO01");
        signup.findViewById(R.id.signup_button).performClick();
        settle();
        // The cast fails the test if the signup did not lead to the verification screen.
        return (OtpVerification) next(signup);
    }

    static void verify(OtpVerification otp, String code) throws InterruptedException {
        otp.otpInput.setText(code);
        otp.findViewById(R.id.verify_button).performClick();
        settle();
    }

    @Test
    public void offlineSplashShowsDialogAndRetryProceeds() throws Exception {
        // The live NetworkInfo is kept so it can be restored; setting null makes the app see no
        // connection.
        NetworkInfo online = net().getActiveNetworkInfo();
        shadowOf(net()).setActiveNetworkInfo(null);
        Splash splash = start(Splash.class);
        settle();
        InfoDialog dialog = (InfoDialog) splash.dialog;
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.no_internet_access_detected), dialog.text.getText().toString());
        dialog.okButton.performClick();
        // With the network still down, OK checks again and keeps the dialog open without
        // navigating.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(net()).setActiveNetworkInfo(online);
        dialog.okButton.performClick();
        settle();
        assertEquals(FrontLogin.class.getName(), started(splash));
        assertFalse(dialog.isShowing());
        shadowOf(net()).setActiveNetworkInfo(null);
        // A fresh offline Splash checks that the close button dismisses the dialog as well.
        InfoDialog again = (InfoDialog) start(Splash.class).dialog;
        again.closeButton.performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void loginStoresSessionAndOpensMain() throws Exception {
        FrontLogin login = start(FrontLogin.class);
        // The login screen opens with a notification dialog that has to be dismissed first.
        assertTrue(login.notificationDialog.isShowing());
        ((InfoDialog) login.notificationDialog).okButton.performClick();
        assertFalse(login.notificationDialog.isShowing());
        // The surrounding spaces check trimming. Encoded as a form body,
        // email=demo%40quirzo.test&password=secret1 is exactly the 41 bytes expected in the log.
        type(login, R.id.email_input, " demo@quirzo.test ");
        type(login, R.id.password_input, "secret1");
        // the HTTP log keeps the request lines, but no password, token or other body
        List<String> logged = new ArrayList<>();
        // OkHttp's logging arrives through java.util.logging under OkHttpClient's class name. The
        // handler is removed right after the call so later requests do not feed this list.
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        Handler log = new Handler() {
            @Override public void publish(LogRecord line) { logged.add(line.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        http.addHandler(log);
        login.findViewById(R.id.login_button).performClick();
        settle();
        http.removeHandler(log);
        assertTrue(logged.contains("--> POST http://127.0.0.1:8181/api/login (41-byte body)"));
        // (?s) lets .* span the joined lines, so any logged line carrying the password, the word
        // token or a Bearer value fails the test.
        assertFalse(String.join("\n", logged).matches("(?s).*(secret1|token|Bearer).*"));
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());
        assertEquals("1", App.prefs.getUserId());
        assertEquals("100", App.prefs.getString("wallet"));
        // The stored token is "Bearer " followed by 32 lowercase hex digits.
        assertTrue(App.prefs.getString("token").matches("Bearer [0-9a-f]{32}"));
    }

    @Test
    public void loginErrorsShowMessageAndHideProgress() throws Exception {
        FrontLogin login = start(FrontLogin.class);
        type(login, R.id.email_input, "demo@quirzo.test");
        type(login, R.id.password_input, "wrong1");
        NetworkInfo online = net().getActiveNetworkInfo();
        shadowOf(net()).setActiveNetworkInfo(null);
        login.findViewById(R.id.login_button).performClick();
        // Offline: a notice, and the sign-in still goes on.
        assertEquals("No internet connection", toast());
        // The network returns before settling, so the same request still reaches the server and
        // gets the wrong-password answer.
        shadowOf(net()).setActiveNetworkInfo(online);
        settle();
        assertEquals("Invalid e-mail or password", toast());
        assertFalse(login.progressDialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // With the server stopped the call fails with no response, and the progress dialog must
        // still close. A new server is started on 8181 and stored back in the shared field.
        server.stop();
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertFalse(login.progressDialog.isShowing());
        server = BackendServer.start(8181);
    }

    @Test
    public void validationRejectsBadInputAndWrongCode() throws Exception {
        FrontLogin login = start(FrontLogin.class);
        EditText email = login.emailField, password = login.passwordField;
        // The cases are an empty email, an address with no dot in its domain, and a password of a
        // single space.
        String[][] cases = {{"", "secret1"}, {"demo@quirzo", "secret1"}, {"demo@quirzo.test", " "}};
        for (String[] c : cases) {
            // Errors are cleared each round so that an error left from the previous case cannot
            // satisfy the assertions.
            email.setError(null);
            password.setError(null);
            email.setText(c[0]);
            password.setText(c[1]);
            login.findViewById(R.id.login_button).performClick();
            // Only the cases without ".test" fail the email check. The third must pass it and fail
            // the password check, so a blank password counts as missing.
            boolean badMail = !c[0].contains(".test");
            assertEquals(badMail ? login.getString(R.string.enter_valid_input) : null, str(email.getError()));
            assertEquals(badMail ? null : login.getString(R.string.enter_password), str(password.getError()));
            assertFalse(login.progressDialog.isShowing());
        }
        OtpVerification otp = signUp("ann@quirzo.test");
        String code = server.outbox.get("ann@quirzo.test");
        // Five of the six digits are rejected on the device with the fill-in message, before any
        // server answer.
        verify(otp, code.substring(1));
        assertEquals(otp.getString(R.string.please_fill_in_the_otp_verification_code_correctly), ((InfoDialog) otp.dialog).text.getText().toString());
        ((InfoDialog) otp.dialog).okButton.performClick();
        assertFalse(otp.dialog.isShowing());
        // Builds a six-digit code that always differs from the real one: 123456 becomes 234560.
        // Even with all digits equal, the appended digit differs, so the server must reject it.
        verify(otp, code.substring(1) + (code.charAt(0) == '0' ? "1" : "0"));
        assertEquals("Invalid code", ((InfoDialog) otp.dialog).text.getText().toString());
        // A rejected code clears the input field.
        assertEquals("", otp.otpInput.getText().toString());
        verify(otp, code);
        assertTrue(otp.successDialog.isShowing());
        otp.successDialog.closeButton.performClick();
        assertFalse(otp.successDialog.isShowing());
        // Closing the success dialog with the close button leaves the screen open, unlike OK in
        // the verification test below.
        assertFalse(otp.isFinishing());
    }

    /**
     * Error texts are CharSequence or null; converting them keeps null, so assertEquals can
     * compare them with strings.
     */
    static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }

    @Test
    public void googleSignInFailsAndExitCloses() {
        FrontLogin login = start(FrontLogin.class);
        login.findViewById(R.id.google_button).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(login).getNextStartedActivityForResult();
        // The Google button starts its sign-in for result with request code 100; a cancelled
        // result must produce the failure toast.
        assertEquals(100, sent.requestCode);
        shadowOf(login).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.google_login_failed), toast());
        login.findViewById(R.id.exit_button).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsAndPrivacyDialogsOpenTheirPages() throws Exception {
        FrontLogin login = start(FrontLogin.class);
        // The three arrays run in parallel: index 0 is terms, index 1 is privacy.
        int[] links = {R.id.terms_text, R.id.privacy_text};
        String[] pages = {"page/terms-conditions", "page/privacy-policy"};
        String[] titles = {"<h1>Terms & Conditions</h1>", "<h1>Privacy Policy</h1>"};
        for (int i = 0; i < 2; i++) {
            login.findViewById(links[i]).performClick();
            InfoDialog dialog = (InfoDialog) (i == 0 ? login.termsDialog : login.privacyDialog);
            assertTrue(dialog.isShowing());
            // OK on each legal dialog opens its page in a VIEW intent. That URL is then fetched
            // from the server to check the status and heading.
            dialog.okButton.performClick();
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(ShareTextHolder.baseUrl + pages[i], page.getDataString());
            assertTrue(page(page.getDataString(), 200).contains(titles[i]));
            tapWord(dialog.closeButton, "Close");
            assertFalse(dialog.isShowing());
        }
        // An unknown page gives 404 with its own heading.
        assertTrue(page(ShareTextHolder.baseUrl + "page/none", 404).contains("<h1>Page not found</h1>"));
    }

    @Test
    public void loginAndSignupLinkEachOtherWithSlide() {
        // Built directly so the recording subclasses are used in place of FrontLogin and
        // FrontSignup.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.signup_text).performClick();
        assertTrue(login.slidAfterStart);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(FrontSignup.class.getName(), intent.getComponent().getClassName());
        // The flags are compared with equals, so REORDER_TO_FRONT must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
        Signup signup = Robolectric.buildActivity(Signup.class).setup().get();
        signup.findViewById(R.id.login_text).performClick();
        assertTrue(signup.slidAfterStart);
        assertEquals(FrontLogin.class.getName(), started(signup));
    }

    @Test
    public void signupMailsCodeAndOpensVerification() throws Exception {
        OtpVerification otp = signUp("ann@quirzo.test");
        assertEquals("ann@quirzo.test", otp.recipient);
        // The mailed code is six digits, and the account stays unverified until the code is
        // entered.
        assertTrue(server.outbox.get("ann@quirzo.test").matches("[0-9]{6}"));
        assertFalse(server.user("ann@quirzo.test").get("verified").getAsBoolean());
        // Signing up with an already registered email shows the server's message and stays on the
        // form.
        FrontSignup again = start(FrontSignup.class);
        type(again, R.id.name_input, "Demo");
        type(again, R.id.email_input, "demo@quirzo.test");
        type(again, R.id.password_input, "secret1");
        again.findViewById(R.id.signup_button).performClick();
        settle();
        InfoDialog dialog = (InfoDialog) again.dialog;
        assertEquals("This e-mail is already registered", dialog.text.getText().toString());
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void codeVerifiesAccountAndLeadsToLogin() throws Exception {
        OtpVerification otp = signUp("ann@quirzo.test");
        verify(otp, server.outbox.get("ann@quirzo.test"));
        assertTrue(otp.successDialog.isShowing());
        assertTrue(server.user("ann@quirzo.test").get("verified").getAsBoolean());
        // Unlike the close button, OK leads to login and finishes the verification screen.
        otp.successDialog.okButton.performClick();
        assertFalse(otp.successDialog.isShowing());
        assertEquals(FrontLogin.class.getName(), started(otp));
        assertTrue(otp.isFinishing());
    }

    @Test
    public void languagesComeFromServerAndBackCloses() throws Exception {
        LanguageActivity languages = start(LanguageActivity.class);
        settle();
        RecyclerView list = languages.binding.recyclerView;
        assertEquals(View.GONE, languages.binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // RecyclerView only creates rows once it is measured and laid out. 480x800 is enough room
        // for both language rows, so the child count of 2 covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("Español", ((TextView) list.getChildAt(1)).getText().toString());
        languages.findViewById(R.id.back_button).performClick();
        assertTrue(languages.isFinishing());
    }

    @Test
    public void introNextAdvancesAndLastSlideFinishes() {
        IntroActivity intro = start(IntroActivity.class);
        // The pager starts on slide 0, so one click for each remaining slide ends on the last.
        for (int i = 1; i < intro.slides.size(); i++) {
            intro.nextButton.performClick();
            assertEquals(i, intro.viewPager.getCurrentItem());
        }
        // On the last slide Next is hidden and Start shown; reaching that slide does not finish
        // the screen until Start is tapped.
        assertEquals(View.GONE, intro.nextButton.getVisibility());
        assertEquals(View.VISIBLE, intro.startButton.getVisibility());
        assertFalse(intro.isFinishing());
        intro.startButton.performClick();
        assertTrue(intro.isFinishing());
    }
}
