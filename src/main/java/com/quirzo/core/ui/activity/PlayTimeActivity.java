/*
 * Hosts a web game in a WebView with JavaScript on, for a play time given by the "minutes" extra.
 * On start it shows a hint dialog naming that time. Each resume points the shared ad wrapper's
 * listener at this screen and loads an ad. The timer, once set, is cancelled in onDestroy. proceed
 * asks the server to credit reward type 4.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quirzo.core.App;
import com.quirzo.core.R;

import app.adapters.ActionClickListener;
import app.callbacks.ActionCallback;
import app.dispatch.ClickActionListener;
import app.listeners.PlayTimeWebViewClient;
import app.utils.ResendCountDownTimer;

/** Timed web game: after "minutes" of play the bonus dialog offers the play-time reward (after an ad). */
public class PlayTimeActivity extends AppCompatActivity {
    public Binding binding;
    public ResendCountDownTimer timer;
    public int minutes;
    public final Session session = new Session();
    public boolean completed;
    public Dialog dialog;
    public Dialog loader;

    /** Play stopwatch, started by the first followed link. */
    public static final class Session {
        /**
         * -1 means not started. elapsedRealtime is never negative, so after start() isRunning
         * stays true for the life of the object.
         */
        private long startedAt = -1;

        public boolean isRunning() {
            return startedAt >= 0;
        }

        public void start() {
            // elapsedRealtime counts from boot and ignores wall-clock changes, so a later duration
            // check can't be skewed by changing the device time.
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public static final class Binding {
        public final TextView timerText;
        public final WebView webView;

        Binding(PlayTimeActivity activity) {
            timerText = activity.findViewById(R.id.timer);
            webView = activity.findViewById(R.id.web_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_time);
        binding = new Binding(this);
        // Defaults to 1 when the Intent carries no "minutes" extra.
        minutes = getIntent().getIntExtra("minutes", 1);
        loader = InfoDialog.progress(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PlayTimeWebViewClient(this, binding.webView));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        // play_hint is formatted with minutes, so the hint names the same time the session uses.
        dialog = new InfoDialog(this, R.string.app_name, getString(R.string.play_hint, minutes), android.R.string.ok,
                new ActionClickListener(this, 9), new ClickActionListener(this, 11));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad wrapper is shared through App, so each resume replaces its listener to make ad
        // events reach this screen and not an earlier one.
        App.adWrapper.listener = new ActionCallback(this, 20);
        App.adWrapper.load();
    }

    @Override
    protected void onDestroy() {
        // timer stays null until something starts it. Cancelling stops ticks from reaching a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /** A page finished loading: the game gets the keys. */
    public void onPageLoaded() {
        binding.webView.requestFocus();
    }

    /** Credits the play-time reward. */
    public void proceed() {
        Ui.credit(this, 4, 0, 0);
    }
}
