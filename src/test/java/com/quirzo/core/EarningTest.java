/*
 * Screen tests for the earning features. Each test logs in the demo user, drives one screen, and
 * checks the balance that the in-process backend holds: 100 at the start, then 100 plus whatever
 * was credited. Timers are moved by idling the main looper for a given number of seconds, while
 * settle waits for backend replies. Reward dialogs are taken as the screen's first fragment and
 * clicked through, and the app's cached wallet string is checked in some tests alongside the
 * server value.
 */
package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quirzo.core.callback.StatusResponse;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.InfoDialog;
import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.Ui;
import com.quirzo.core.ui.activity.WeburlActivity;
import com.quirzo.core.ui.activity.YTVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;

import app.ui.CallbackHandler;
import retrofit2.Response;
import utils.ShareTextHolder;

/** The earning tasks: each reward is credited by the server and lands in the wallet. */
public class EarningTest extends AppTest {
    static void idle(int seconds) {
        // Advances the main looper's clock and runs everything that falls due in that span.
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The reward dialog that the screen shows. */
    static DialogFragment rewardDialog(FragmentActivity a) {
        // Lets pending fragment transactions run, so the dialog is in the manager. It must be the
        // first fragment there.
        idle(0);
        return (DialogFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    /** Clicks a button of the reward dialog that the screen shows. */
    static void reward(FragmentActivity a, int button) throws InterruptedException {
        rewardDialog(a).requireView().findViewById(button).performClick();
        settle();
    }

    int wallet() {
        // Reads the balance from the backend's user record, not from the app's cached copy.
        return server.user("demo@quirzo.test").get("wallet").getAsInt();
    }

    @Test
    public void mathQuiz() throws Exception {
        logIn();
        MathQuiz quiz = start(MathQuiz.class);
        quiz.binding.submitButton.performClick();
        assertEquals("Please enter your answer", toast());
        // A decimal is refused before the answer is checked.
        type(quiz, R.id.answer, "3.5");
        quiz.binding.submitButton.performClick();
        assertEquals("Numbers only, please", toast());
        // correctAnswer + 1 is always wrong.
        type(quiz, R.id.answer, String.valueOf(quiz.correctAnswer + 1));
        quiz.binding.submitButton.performClick();
        assertEquals("Wrong answer", toast());
        assertFalse(quiz.binding.submitButton.isEnabled());
        idle(3);
        // After 3 seconds the wait shows 7, so the lockout lasts 10 seconds. After the other 7, a
        // new question appears and submit is enabled again.
        assertEquals("Try again in 7", quiz.binding.timerText.getText().toString());
        String question = quiz.binding.questionText.getText().toString();
        idle(7);
        settle();
        assertFalse(question.equals(quiz.binding.questionText.getText().toString()));
        assertTrue(quiz.binding.submitButton.isEnabled());
        // A wrong answer credits nothing.
        assertEquals(100, wallet());
        type(quiz, R.id.answer, String.valueOf(quiz.correctAnswer));
        quiz.binding.submitButton.performClick();
        assertEquals("Correct answer!", toast());
        // With loaded cleared, confirming still credits 5, and the loading dialog ends up closed.
        App.adWrapper.loaded = false;
        reward(quiz, R.id.confirm);
        assertFalse(quiz.loadingDialog.isShowing());
        assertEquals(105, wallet());
        // The app's cached wallet string follows the server balance.
        assertEquals("105", App.prefs.getString("wallet"));
        type(quiz, R.id.answer, String.valueOf(quiz.correctAnswer));
        quiz.binding.submitButton.performClick();
        // Closing the reward dialog on this screen also credits 5, and it toasts "Ad closed".
        reward(quiz, R.id.close);
        assertTrue(ShadowToast.showedToast("Ad closed"));
        assertEquals(110, wallet());
        quiz.findViewById(R.id.back).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void scratchCard() throws Exception {
        logIn();
        ScratchActivity s = start(ScratchActivity.class);
        settle();
        assertEquals("5", s.remainingText.getText().toString());
        s.binding.scratchButton.performClick();
        assertEquals("Please scratch the card first", toast());
        View card = s.binding.scratchView;
        // Moves across the centre of each cell in a 10 × 10 grid, so the whole card is scratched
        // and the reward is revealed.
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 10; x++) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                        (x + 0.5f) * card.getWidth() / 10, (y + 0.5f) * card.getHeight() / 10, 0));
            }
        }
        int won = Integer.parseInt(s.binding.rewardText.getText().toString());
        // With the backend's default settings, the reward falls within 1..20.
        assertTrue(won >= 1 && won <= 20);
        assertEquals(View.VISIBLE, s.binding.resultLayout.getVisibility());
        reward(s, R.id.confirm);
        assertEquals(100 + won, wallet());
        assertEquals("4", s.remainingText.getText().toString());
        assertFalse(s.binding.scratchButton.isEnabled());
        // The cooldown shows a single digit, and idle(10) is enough to re-enable the button.
        assertTrue(s.binding.scratchButton.getText().toString().matches("Next scratch in \\d"));
        idle(10);
        assertTrue(s.binding.scratchButton.isEnabled());
        assertEquals("Scratch now", s.binding.scratchButton.getText().toString());
        s.binding.scratchButton.performClick();
        assertEquals(View.GONE, s.binding.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        s.findViewById(R.id.back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void scratchRangeForms() throws Exception {
        logIn();
        ScratchActivity s = start(ScratchActivity.class);
        settle();
        // Each row holds the range, the used count, the expected minimum and maximum, and the
        // expected remaining count. "12,40" with 2 used gives 12–40 and 5 − 2 = 3 left. A single
        // "30" means 0–30, and with 0 used, 5 are left.
        String[][] cases = {{"12,40", "2", "12", "40", "3"}, {"30", "0", "0", "30", "5"}};
        for (String[] c : cases) {
            StatusResponse status = new Gson().fromJson("{status:201,scratchCount:5,scratchId:'1',usedCount:" + c[1]
                    + ",scratchRange:'" + c[0] + "'}", StatusResponse.class);
            ((retrofit2.Callback) new CallbackHandler(s, 7)).onResponse(Ui.api(s).scratchStatus("1"), Response.success(status));
            // The kind-7 callback writes the parsed bounds into the shared static fields.
            assertEquals(c[2] + "-" + c[3], ShareTextHolder.scratchMin + "-" + ShareTextHolder.scratchMax);
            assertEquals(c[4], s.remainingText.getText().toString());
        }
    }

    @Test
    public void spin() throws Exception {
        logIn();
        SpinActivity s = start(SpinActivity.class);
        settle();
        assertEquals("5", s.countText.getText().toString());
        TextView wheel = s.findViewById(R.id.wheel);
        s.findViewById(R.id.spin_button).performClick();
        // The wheel shows the amount won as soon as the button is clicked, before any backend
        // reply.
        int won = Integer.parseInt(wheel.getText().toString());
        App.adWrapper.loaded = false;
        reward(s, R.id.confirm);
        assertFalse(s.loadingDialog.isShowing());
        assertEquals(100 + won, wallet());
        assertEquals("4", s.countText.getText().toString());
        s.findViewById(R.id.spin_button).performClick();
        // Closing here, unlike on the quiz, clears the wheel and credits nothing.
        reward(s, R.id.close);
        assertEquals("", wheel.getText().toString());
        assertEquals(100 + won, wallet());
        s.findViewById(R.id.back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void bonusCode() throws Exception {
        logIn();
        ClaimBonus c = start(ClaimBonus.class);
        type(c, R.id.pin, "welcome50");
        c.findViewById(R.id.submit).performClick();
        settle();
        // A valid code adds 50, shown in the dialog and in the cached wallet (150).
        InfoDialog dialog = (InfoDialog) c.dialog;
        assertEquals("You earned 50 points", dialog.text.getText().toString());
        assertEquals("150", App.prefs.getString("wallet"));
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        // Submitting the same code again, or an unknown code, only toasts, and the balance stays
        // at 150.
        c.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("You already used this code", toast());
        type(c, R.id.pin, "NOPE");
        c.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("This code is not valid", toast());
        assertEquals(150, wallet());
        c.findViewById(R.id.back).performClick();
        assertTrue(c.isFinishing());
    }

    static WebResourceRequest request(boolean mainFrame) {
        // Every method answers mainFrame, which is the value isForMainFrame reads.
        return (WebResourceRequest) Proxy.newProxyInstance(EarningTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (o, m, a) -> mainFrame);
    }

    @Test
    public void playTime() throws Exception {
        logIn();
        // A one-minute session worth 15 coins on a page that the backend serves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayTimeActivity.class)
                .putExtra("url", "http://127.0.0.1:8181/page/game").putExtra("minutes", 1).putExtra("coin", "15");
        PlayTimeActivity p = Robolectric.buildActivity(PlayTimeActivity.class, intent).setup().get();
        ((InfoDialog) p.dialog).okButton.performClick();
        assertFalse(p.dialog.isShowing());
        WebView web = p.binding.webView;
        assertTrue(page(shadowOf(web).getLastLoadedUrl(), 200).contains("<h1>Quirzo Runner</h1>"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "http://127.0.0.1:8181/page/game");
        // A link to another page is taken over by the client, yet the session keeps running.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:8181/page/level2"));
        assertTrue(p.session.isRunning());
        // An error in a subframe leaves the page alone. A main-frame error loads the bundled error
        // page.
        client.onReceivedError(web, request(false), null);
        assertEquals("http://127.0.0.1:8181/page/level2", shadowOf(web).getLastLoadedUrl());
        client.onReceivedError(web, request(true), null);
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        idle(30);
        // 30 seconds into the one-minute session, 30 remain. One more idle of 31 seconds passes
        // the end and marks it completed.
        assertEquals("30", p.binding.timerText.getText().toString());
        idle(31);
        assertTrue(p.completed);
        assertEquals("+15 coins", ((TextView) rewardDialog(p).requireView().findViewById(R.id.coin)).getText().toString());
        reward(p, R.id.confirm);
        // The 15 coins from the extra are credited: 100 + 15.
        assertEquals(115, wallet());
    }

    @Test
    public void video() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTVideoActivity.class)
                .putExtra("title", "Intro").putExtra("seconds", 3);
        org.robolectric.android.controller.ActivityController<YTVideoActivity> c =
                Robolectric.buildActivity(YTVideoActivity.class, intent).setup();
        YTVideoActivity v = c.get();
        ((InfoDialog) v.dialog).okButton.performClick();
        idle(1);
        TextView timer = v.findViewById(R.id.timer);
        assertEquals("1", timer.getText().toString());
        // The clock runs on during the pause, but shouldResume is set and the countdown waits for
        // resume. Three more seconds after resuming then complete it.
        c.pause();
        idle(5);
        assertTrue(v.shouldResume);
        c.resume();
        idle(3);
        reward(v, R.id.confirm);
        // The video reward credits 8.
        assertEquals(108, wallet());
        v.findViewById(R.id.back).performClick();
        assertTrue(v.isFinishing());
    }

    @Test
    public void webTasks() throws Exception {
        logIn();
        // Two native slots of type 8 make the list show four rows, with the sponsored row at index
        // 2.
        App.prefs.editor.putInt("native_count", 2).putInt("native_type", 8).commit();
        WeburlActivity w = start(WeburlActivity.class);
        settle();
        RecyclerView list = w.findViewById(R.id.recycler_view);
        assertEquals(4, list.getChildCount());
        assertEquals("Sponsored", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, w.findViewById(R.id.web_view).getVisibility());
        idle(1);
        // One second into the first task's 10-second timer, the remaining 9 are toasted.
        assertEquals("9", toast());
        idle(10);
        assertTrue(w.timerFinished);
        w.findViewById(R.id.back).performClick();
        settle();
        // Going back after the timer ends credits the first task's 6.
        assertEquals(106, wallet());
        assertEquals("14 points · 10 s", ((TextView) list.getChildAt(1).findViewById(R.id.subtitle)).getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(page(shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl(), 200).contains("<h1>Quirzo News</h1>"));
        w.findViewById(R.id.back).performClick();
        // Leaving before the timer ends credits nothing, toasts a warning and shows the list
        // again.
        assertEquals("Stay on the page until the timer ends to earn the reward", toast());
        assertEquals(View.VISIBLE, list.getVisibility());
        list.getChildAt(1).performClick();
        idle(11);
        w.findViewById(R.id.back).performClick();
        settle();
        // Waiting the full 10 s this time credits 14: 106 + 14.
        assertEquals(120, wallet());
    }
}
