/*
 * Builds a prompt dialog from settings that chainable setters store. build() lays out an optional
 * centred title, the message and a row of one or two equal-width buttons, then calls
 * setContentView. The setters only change the dialog when build() runs after them, and show()
 * before build() has no content to display.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain prompt: title, message and one or two buttons. Each button closes the dialog, then runs
 * its listener (if any). Set it up with the setters, then build() and show().
 */
public class CommonSimpleDialog extends Dialog {

    private String title;
    private String content;
    /**
     * Defaults to two buttons, so a dialog set up without setButton gets Cancel and OK with no
     * listeners.
     */
    private boolean twoButtons = true;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public CommonSimpleDialog(Context context) {
        super(context);
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) for a String argument and only stores the text for
     * build(); the window title itself is not set.
     */
    public CommonSimpleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonSimpleDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /** Cancel and OK buttons with the default texts. */
    public CommonSimpleDialog setButton(View.OnClickListener left, View.OnClickListener right) {
        return setButton(true, null, null, left, right);
    }

    /** With two false only the right button shows. A null text keeps the default one. */
    public CommonSimpleDialog setButton(boolean two, String leftText, String rightText,
                                        View.OnClickListener left, View.OnClickListener right) {
        this.twoButtons = two;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = left;
        this.rightListener = right;
        return this;
    }

    public CommonSimpleDialog build() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels, truncated: at density 2.0 it is 32 px, and the message gets
        // half of it (16 px) above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // A null or empty title adds no title view, so the message sits at the top.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // With twoButtons false, the right button alone fills the whole row, because its weight of
        // 1 is the row's only weight.
        if (twoButtons) {
            buttons.addView(button(context, leftText != null ? leftText : context.getString(android.R.string.cancel), leftListener),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        buttons.addView(button(context, rightText != null ? rightText : context.getString(android.R.string.ok), rightListener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // Calling build() again builds a fresh layout and replaces the earlier content with it.
        setContentView(root);
        return this;
    }

    private Button button(Context context, String text, final View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the listener gets the
                // tapped button as its view.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return button;
    }
}
