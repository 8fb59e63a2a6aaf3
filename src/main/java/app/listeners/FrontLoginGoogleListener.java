/*
 * Serves FrontLogin's buttons and reads its googleSignInClient only when clicked, so that client
 * must exist before action 0 is used.
 */
package app.listeners;

import android.view.View;

import com.quirzo.core.ui.activity.FrontLogin;

// Action 0 starts Google sign-in, any other action closes the app.
public final class FrontLoginGoogleListener implements View.OnClickListener {
    public final int action;
    public final FrontLogin login;

    public FrontLoginGoogleListener(FrontLogin login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        FrontLogin login = this.login;
        switch (this.action) {
            case 0:
                // The sign-in result comes back to FrontLogin through startActivityForResult with
                // request code 100.
                login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 100);
                return;

            default:
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                login.finishAffinity();

        }

    }
}
