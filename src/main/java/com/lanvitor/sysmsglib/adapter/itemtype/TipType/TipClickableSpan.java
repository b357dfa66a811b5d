/*
 * Clickable text span that draws its text in a fixed color with no underline, leaving onClick to
 * subclasses.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.TipType;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TipClickableSpan extends ClickableSpan {

    private final int mColor;

    public TipClickableSpan(int color) {
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(mColor);
        //去掉下划线
        tp.setUnderlineText(false);
    }
}
