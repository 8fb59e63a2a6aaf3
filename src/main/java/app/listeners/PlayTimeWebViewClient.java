/*
 * WebViewClient for PlayTimeActivity. It starts the play countdown after the first page finishes
 * and replaces failed main-frame loads with a bundled error page. It also keeps link navigation
 * inside the web view and starts the activity's session on the first link.
 */
package app.listeners;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.utils.ResendCountDownTimer;
import com.quirzo.core.ui.activity.PlayTimeActivity;

public final class PlayTimeWebViewClient extends WebViewClient {
    public final PlayTimeActivity activity;
    public final WebView webView;

    public PlayTimeWebViewClient(PlayTimeActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // Starts the play timer once, on the first finished page.
    @Override
    public final void onPageFinished(WebView view, String str) {
        PlayTimeActivity playTime = this.activity;
        // Later page loads find timer already set and do not restart it, but onPageLoaded still
        // runs every time.
        if (playTime.timer == null) {
            // Casting minutes to long before multiplying keeps large values from overflowing int;
            // 3 minutes gives 180000 ms.
            long millis = ((long) playTime.minutes) * 60000;
            playTime.timer = new ResendCountDownTimer(millis, new PlayTimeTimerCallback(playTime));
            playTime.timer.startTimer();
        }
        playTime.onPageLoaded();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A page (main frame) error replaces the page with the local error page.
        if (webResourceRequest.isForMainFrame()) this.webView.loadUrl("file:///android_asset/error.html");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        PlayTimeActivity playTime = this.activity;
        // The session starts on the first link click and is not started again while it is running.
        if (!playTime.session.isRunning()) {
            playTime.session.start();
        }
        view.loadUrl(str);
        // Returning true tells the WebView that this method handled the load, since loadUrl was
        // already called.
        return true;
    }
}
