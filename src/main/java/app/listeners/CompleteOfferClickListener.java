/*
 * Reads url, context and dialog from the CompleteOfferActivity at click time, so whichever of
 * those the action uses must be set before the click.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quirzo.core.ui.activity.CompleteOfferActivity;

// Action 0 opens the offer url, any other action dismisses the dialog.
public final class CompleteOfferClickListener implements View.OnClickListener {
    public final int action;
    public final CompleteOfferActivity activity;

    public CompleteOfferClickListener(CompleteOfferActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompleteOfferActivity offer = this.activity;
        switch (this.action) {
            case 0:
                offer.getClass();
                // Any exception from parsing or launching, such as no app handling the url,
                // becomes a "Url Broken" toast instead of a crash.
                try {
                    offer.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(offer.url)));
                    return;
                } catch (Exception e) {
                    Toast.makeText(offer.context, "Url Broken", Toast.LENGTH_SHORT).show();
                    return;
                }

            default:
                offer.dialog.dismiss();

        }

    }
}
