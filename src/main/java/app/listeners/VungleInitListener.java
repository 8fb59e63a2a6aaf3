/*
 * Logs the outcome of Vungle SDK initialization, either the error message or a success line, and
 * takes no other action.
 */
package app.listeners;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleInitListener implements InitializationListener {
    @Override
    public final void onError(VungleError vungleError) {
        Log.d("MainActivity  : ", "onError():" + vungleError.getErrorMessage());
    }

    @Override
    public final void onSuccess() {
        Log.d("MainActivity  : ", "Vungle SDK init onSuccess()");
    }
}
