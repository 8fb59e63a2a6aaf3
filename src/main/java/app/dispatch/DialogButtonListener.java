/*
 * Dialog button listener that forwards the dialog and the clicked button index to one of two
 * static handlers. Kind 0 casts the target to a WebView JsResult; any other kind casts it to a
 * CPXWebViewActivity.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.za;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The branch comes from the stored field kind. The clicked button's which parameter
        // is forwarded unchanged.
        switch (kind) {
            // DialogDismissListener kind 0 takes the same JsResult type but calls za.c instead of
            // za.b.
            case 0:
                za.b((JsResult) target, dialog, which);
                break;
            default:
                CPXWebViewActivity.c((CPXWebViewActivity) target, dialog, which);
                break;
        }
    }
}
