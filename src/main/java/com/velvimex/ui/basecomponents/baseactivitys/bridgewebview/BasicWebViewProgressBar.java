package com.velvimex.ui.basecomponents.baseactivitys.bridgewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The thin loading bar over a web page: a horizontal bar from 0 to 100.
 */
public class BasicWebViewProgressBar extends ProgressBar {

    public BasicWebViewProgressBar(Context context) {
        this(context, null);
    }

    public BasicWebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
