/*
 * Builds a horizontal row in code: a rounded, translucent black background, the tag text in white
 * at 14sp, and a fixed-width "×" view that fills the row's height. The text is kept in tagContent
 * as well as shown, so getTagContent returns exactly what was set. isCanDelete reads the delete
 * view's visibility, so it turns false once hideDeleteBtn has run.
 */
package com.lanvitor.android.sdk.media.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.media.util.DpUtils;

/**
 * One tag on the tag editor's picture: its text, and a 32dp delete mark at its right end (a touch
 * there deletes the tag) until the delete marks are hidden for the finished picture.
 */
public class TagView extends LinearLayout {
    private final TextView contentView;
    private final TextView deleteView;
    private String tagContent;

    public TagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0x99 makes the black about 60% opaque, so the picture shows through the tag.
        bg.setColor(0x99000000);
        bg.setCornerRadius(DpUtils.dp2px(12, context));
        setBackground(bg);
        int pad = DpUtils.dp2px(8, context);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The vertical padding is half the horizontal: 8dp at the sides and 4dp at the top and
        // bottom.
        contentView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(contentView);
        deleteView = new TextView(context);
        deleteView.setText("×");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setGravity(Gravity.CENTER);
        // The delete view is 32dp wide and takes the row's full height.
        addView(deleteView, new LayoutParams(DpUtils.dp2px(32, context), LayoutParams.MATCH_PARENT));
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
        contentView.setText(tagContent);
    }

    public String getTagContent() {
        return tagContent;
    }

    public boolean isCanDelete() {
        return deleteView.getVisibility() == View.VISIBLE;
    }

    public void hideDeleteBtn() {
        // GONE rather than INVISIBLE takes the 32dp out of the layout, so the tag shrinks to its
        // text.
        deleteView.setVisibility(View.GONE);
    }
}
