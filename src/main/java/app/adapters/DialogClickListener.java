/*
 * Handles clicks for two dialogs and picks its behaviour by kind. Kind 0 expects an
 * OfferAdapter.OfferViewHolder as target and a PrefsManager as payload; every other kind expects a
 * Splash and a String action. A target or payload that doesn't match the kind fails with a
 * ClassCastException in onClick.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.View;

import app.utils.PrefsManager;

import com.quirzo.core.ui.activity.Splash;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                OfferAdapter.OfferViewHolder holder = (OfferAdapter.OfferViewHolder) target;
                holder.dialog.dismiss();
                PrefsManager prefs = (PrefsManager) payload;
                SharedPreferences.Editor editor = prefs.editor;
                // Raises the stored offerwall_alert count by one, so 2 becomes 3, and commits
                // synchronously before the offer opens.
                editor.putInt("offerwall_alert", 1 + prefs.getInt("offerwall_alert"));
                editor.commit();
                holder.openOffer();
                return;
            default:
                Splash splash = (Splash) target;
                String action = (String) payload;
                // Only the exact action "maintenance" dismisses the splash dialog; any other
                // string calls proceed, and a null action throws here.
                if (action.equals("maintenance")) {
                    splash.dialog.dismiss();
                } else {
                    splash.proceed();
                }
        }
    }
}
