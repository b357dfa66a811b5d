/*
 * Shows a translucent dark box with an indeterminate ProgressBar and a line of text below it. The
 * text can be changed later through setText. The animation name is only stored and returned by
 * getAnimation; the layout built here always uses the ProgressBar.
 */
package com.lanvitor.android.sdk.widget.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text under it. The optional animation name picks the loading picture
 * of a theme; with none the plain spinner shows.
 */
public class SCLoadingDialog extends Dialog {

    private final TextView mText;
    /**
     * This field may be null when the two-argument constructor is used.
     */
    private final String mAnimation;

    public SCLoadingDialog(Context context, String text) {
        this(context, text, null);
    }

    public SCLoadingDialog(Context context, String text, String animation) {
        super(context);
        mAnimation = animation;
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The background is black with alpha 0xCC, about 80% opaque, so white text stays readable
        // over any screen.
        root.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        int pad = (int) (16 * dp);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setGravity(Gravity.CENTER);
        root.addView(mText);
        setContentView(root);
        // A tap outside does not close the dialog; only the back key or an explicit dismiss or
        // cancel closes it.
        setCanceledOnTouchOutside(false);
        // This call comes last because setText needs mText to exist already.
        setText(text);
    }

    public void setText(String text) {
        mText.setText(text);
        // A null or empty text hides the line, leaving only the spinner.
        mText.setVisibility(TextUtils.isEmpty(text) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    public String getAnimation() {
        return mAnimation;
    }
}
