/*
 * A Dialog built from dialog_info. It takes a heading string resource, body text, a button string
 * resource and two click listeners, one for the button and one for the close icon. progress builds
 * a separate plain dialog that holds only a ProgressBar.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quirzo.core.R;

/** The screens' small message dialog (layout dialog_info): heading, text, close icon and one button. */
public final class InfoDialog extends Dialog {
    public final TextView title;
    public final TextView text;
    public final ImageView closeButton;
    public final AppCompatButton okButton;

    /**
     * heading and button are string resource ids, while body is ready-made text. The listeners are
     * attached as given, and the dialog closes only if they close it.
     */
    public InfoDialog(Context context, int heading, CharSequence body, int button,
                      View.OnClickListener onButton, View.OnClickListener onClose) {
        super(context);
        setContentView(R.layout.dialog_info);
        title = findViewById(R.id.info_title);
        text = findViewById(R.id.info_text);
        closeButton = findViewById(R.id.info_close);
        okButton = findViewById(R.id.info_button);
        title.setText(heading);
        text.setText(body);
        okButton.setText(button);
        okButton.setOnClickListener(onButton);
        closeButton.setOnClickListener(onClose);
    }

    /** An indeterminate progress dialog that the user cannot cancel. */
    public static Dialog progress(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new android.widget.ProgressBar(context));
        // Back and outside taps do not close it, so the code that shows it must also dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}
