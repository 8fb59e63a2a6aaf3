/*
 * Dialog button listener that sends a click to za.c with a JsResult target for kind 0, or to
 * f3_2.e for any other kind. It passes the dialog and the button index through unchanged.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.applovin.impl.f3_2;
import com.inmobi.media.za;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                za.c((JsResult) target, dialog, which);
                break;
            default:
                f3_2.e((f3_2) target, dialog, which);
                break;
        }
    }
}
