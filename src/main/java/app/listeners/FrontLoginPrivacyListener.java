/*
 * Drives the two buttons of FrontLogin's privacy dialog; it holds only the FrontLogin and reads
 * privacyDialog and activity from it on each click.
 */
package app.listeners;

import android.view.View;

import app.network.ApiUrls;
import app.utils.AppUtils;
import com.quirzo.core.ui.activity.FrontLogin;

// Action 0 dismisses the dialog, any other action opens the privacy policy page.
public final class FrontLoginPrivacyListener implements View.OnClickListener {
    public final int action;
    public final FrontLogin login;

    public FrontLoginPrivacyListener(FrontLogin login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        FrontLogin login;
        switch (this.action) {
            case 0:
                this.login.privacyDialog.dismiss();
                return;
            default:
                login = this.login;
                // The url is ApiUrls.baseUrl with "page/privacy-policy" appended as is, opened
                // through AppUtils.openLink from login.activity; this path does not dismiss the
                // dialog.
                AppUtils.openLink(login.activity, ApiUrls.baseUrl + "page/privacy-policy");
        }

    }
}
