package app.wrapper;

import app.callbacks.ActionCallback;

/** Hands an earned ad reward to the listener of the screen that showed the ad. */
public class AdController {
    public interface Listener {
        void closeVideo();
    }

    public ActionCallback listener;

    public void grantReward() {
        if (listener != null) {
            listener.onReward();
        }
    }
}
