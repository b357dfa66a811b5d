/*
 * Builds its whole view in code in the constructor: a padded vertical layout with a centred title,
 * the message when it is present, and a row of two equal-width buttons made by button().
 */
package com.lanvitor.android.sdk.media.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred dialog with a title, an optional message and a left and a right button; each button
 * closes the dialog and then runs its listener, when one is given.
 */
public class MiddleDialog extends Dialog {

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    public MiddleDialog(Context context, String title, String content, String leftText, final OnClickListener leftListener,
                        String rightText, final OnClickListener rightListener) {
        super(context);
        // 16dp of padding on every side, converted with the display density and truncated to whole
        // pixels.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the message view out
        // entirely rather than showing an empty line.
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            root.addView(contentView);
        }
        LinearLayout buttons = new LinearLayout(context);
        // A width of 0 with weight 1 on both buttons splits the row evenly, whatever the length of
        // each label.
        buttons.addView(button(context, leftText, leftListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, rightText, rightListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(Context context, String text, final OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog or reads the screen finds this one already closed; it still receives this
            // dialog as its argument.
            dismiss();
            if (listener != null) {
                listener.onClick(MiddleDialog.this);
            }
        });
        return button;
    }
}
