/*
 * Click handler for FrontSignup: action 1 starts FrontLogin from signup.context, and any other
 * value dismisses signup.dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.FrontSignup;

public final class FrontSignupClickListener implements View.OnClickListener {
    public final FrontSignup signup;
    public final int action;

    public FrontSignupClickListener(FrontSignup signup) {
        this.signup = signup;
        // The only constructor sets action to 0, so each click takes the dismiss path.
        this.action = 0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FrontSignup signup = this.signup;
        if (i == 1) {
            signup.getClass();
            signup.startActivity(new Intent(signup.context, FrontLogin.class));
            return;
        }
        signup.dialog.dismiss();

    }
}
