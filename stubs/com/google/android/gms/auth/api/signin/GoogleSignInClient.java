// Stand-in for Google Sign-In: only the members this app calls. There is no account service, so the
// sign-in intent targets nothing and no account ever comes back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent();
    }
}
