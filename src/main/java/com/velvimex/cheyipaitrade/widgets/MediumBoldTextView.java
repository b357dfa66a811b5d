/*
 * A TextView that simulates a medium-bold weight by filling and also stroking each glyph with a
 * 2px outline. The paint is set just before each draw.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Describe:字体中粗控件
 */
public class MediumBoldTextView extends TextView {
    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the view's own paint, so the stroke settings persist after being set and are
        // reapplied on every draw.
        TextPaint tp = getPaint();
        tp.setStrokeWidth(2);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
