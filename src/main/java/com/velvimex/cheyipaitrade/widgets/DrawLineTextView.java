/*
 * A TextView that draws a line through its text, with anti-aliasing; the one-argument constructor
 * delegates to the two-argument one.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @describe 画中划线的TextView
 */

public class DrawLineTextView extends AppCompatTextView {
    public DrawLineTextView(Context context) {
        this(context, null);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFlags replaces the paint's whole flag set with just these two flags.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
