/*
 * Builds a plain white dialog in code with an optional title, an optional message and a row of up
 * to three buttons. The with... methods can be chained in any order before showing. Each button
 * method creates its TextView on the first call and reuses it on later calls, then calls reorder.
 * reorder rebuilds the row so the buttons always appear left, center, right and share the width
 * equally. A click calls the button's listener if it has one and otherwise dismisses the dialog.
 */
package com.lanvitor.android.sdk.widget.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;

/**
 * A title, a message and up to three buttons (left, center, right). A button with a listener
 * calls it (the listener dismisses the dialog when it wants to); a button without one just
 * dismisses the dialog.
 */
public class SCDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final LinearLayout mButtons;
    /**
     * The three button fields stay null until their with...Button method is first called, and
     * reorder skips the null ones.
     */
    private TextView mLeft;
    private TextView mCenter;
    private TextView mRight;

    public SCDialog(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * dp);
        // The sides and top get 20dp of padding, but the bottom gets only 8dp because the buttons
        // below carry their own 12dp vertical padding.
        root.setPadding(pad, pad, pad, (int) (8 * dp));

        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setGravity(Gravity.CENTER);
        // The title and message start hidden, so a dialog with only buttons shows no empty space
        // above them.
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);

        mContent = new TextView(context);
        mContent.setTextSize(15);
        mContent.setTextColor(Color.DKGRAY);
        mContent.setGravity(Gravity.CENTER);
        mContent.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        mContent.setVisibility(View.GONE);
        root.addView(mContent);

        mButtons = new LinearLayout(context);
        mButtons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mButtons);
        setContentView(root);
    }

    public SCDialog withTitle(CharSequence title) {
        mTitle.setText(title);
        // A null or empty title hides the view again, so passing "" removes a title that was set
        // earlier.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SCDialog withContent(CharSequence content) {
        mContent.setText(content);
        mContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SCDialog withLeftButton(CharSequence text, OnButtonClickListener listener) {
        // The left button is grey, while the center and right buttons share an orange colour.
        mLeft = button(mLeft, text, listener, Color.GRAY);
        reorder();
        return this;
    }

    public SCDialog withCenterButton(CharSequence text) {
        // A null listener means a click on this button just dismisses the dialog.
        return withCenterButton(text, null);
    }

    public SCDialog withCenterButton(CharSequence text, OnButtonClickListener listener) {
        mCenter = button(mCenter, text, listener, Color.rgb(0xFF, 0x66, 0x00));
        reorder();
        return this;
    }

    public SCDialog withRightButton(CharSequence text, OnButtonClickListener listener) {
        mRight = button(mRight, text, listener, Color.rgb(0xFF, 0x66, 0x00));
        reorder();
        return this;
    }

    /**
     * Only the first call creates and styles a TextView. Later calls for the same slot reuse it
     * and replace its text, colour and click handler, so the button is never added twice.
     */
    private TextView button(TextView old, CharSequence text, final OnButtonClickListener listener, int color) {
        TextView button = old;
        if (button == null) {
            button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(16);
            int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
            button.setPadding(0, pad, 0, pad);
        }
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is present the dialog stays open, so the listener has to call
                // dismiss itself if it wants the dialog closed.
                if (listener != null) {
                    listener.onButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    private void reorder() {
        // The row is cleared and rebuilt on every button call, which is why a button reused by
        // button() can be added again without a duplicate-parent error.
        mButtons.removeAllViews();
        LinearLayout.LayoutParams lp;
        for (TextView b : new TextView[]{mLeft, mCenter, mRight}) {
            if (b != null) {
                // Width 0 with weight 1 splits the row equally; two buttons each take half the
                // width and three take a third each.
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                mButtons.addView(b, lp);
            }
        }
    }
}
