/*
 * Builds a fixed badge: the frame gets a background drawable and holds one centred white text view
 * with a fixed label. That text view is 40dp square, has 4dp margins on every side and has its own
 * background drawable. Each constructor runs the same setup, so every instance looks the same and
 * none exposes a way to change it.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.util.DensityUtils;

public class SelectView extends FrameLayout {
    public SelectView(Context context) {
        super(context);
        initView();
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs once per construction; calling it again would add a second text view.
     */
    private void initView() {
        setBackgroundResource(R.drawable.all_track_select_view_bg);
        TextView textView = new TextView(getContext());
        textView.setText("\u9c81\u73ed");
        textView.setTextColor(Color.WHITE);
        // This overload takes the size in scaled pixels.
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(getContext(), 40f)
                , DensityUtils.dip2px(getContext(), 40f));
        int margin = DensityUtils.dip2px(getContext(), 4f);
        layoutParams.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.all_track_select_text_view_bg);
        addView(textView);
    }

}
