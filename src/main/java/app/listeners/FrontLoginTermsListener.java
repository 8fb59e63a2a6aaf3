/*
 * Drives the two buttons of FrontLogin's terms dialog; it holds only the FrontLogin and reads
 * termsDialog and activity from it on each click.
 */
package app.listeners;

import android.view.View;

import app.network.ApiUrls;
import app.utils.AppUtils;
import com.quirzo.core.ui.activity.FrontLogin;

// Action 0 dismisses the dialog, any other action opens the terms page.
public final class FrontLoginTermsListener implements View.OnClickListener {
    public final int action;
    public final FrontLogin login;

    public FrontLoginTermsListener(FrontLogin login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        FrontLogin login;
        switch (this.action) {
            case 0:
                this.login.termsDialog.dismiss();
                return;
            default:
                login = this.login;
                // The url is ApiUrls.baseUrl with "page/terms-conditions" appended as is, opened
                // through AppUtils.openLink from login.activity; this path leaves the dialog open.
                AppUtils.openLink(login.activity, ApiUrls.baseUrl + "page/terms-conditions");
        }

    }
}
