/*
 * Draws a horizontal bar chart: each entry in the list becomes a row that shows its name and a bar
 * whose width is set by its value against a shared maximum. A final row holds five axis labels, at
 * 0 and at one quarter, one half, three quarters and all of the maximum. setMaxVal must be called
 * before setInfo, because setInfo rebuilds every row at once and reads the stored maximum then.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.ColumnarChartInfo;
import com.lanvitor.android.sdk.alltrack.lib.util.DensityUtils;

import java.util.List;

public class ColumnarChartView<T extends ColumnarChartInfo> extends LinearLayout {

    /**
     * Entries drawn as rows, in list order; each setInfo call replaces them.
     */
    private List<T> mInfo;

    /**
     * Value that maps to a full-width bar and to the last axis label; zero makes every bar zero
     * wide.
     */
    private int mMaxVal;

    public ColumnarChartView(Context context) {
        super(context);
    }

    public ColumnarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ColumnarChartView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Every bar is scaled against the measured width less 120dp, so the result depends on the
        // view having been measured when setInfo runs.
        int maxWidth = getMeasuredWidth() - DensityUtils.dip2px(getContext(), 120f);
        for (T entry : mInfo) {
            View view = View.inflate(getContext(), R.layout.all_track_columnar_chart_line, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            View line = view.findViewById(R.id.line);
            tvName.setText(entry.getName());
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            // Widening to long keeps maxWidth times the value from overflowing int, and the zero
            // check avoids dividing by zero; a maxWidth of 600 with value 25 and maximum 100 gives
            // 600*25/100 = 150 px.
            layoutParams.width = mMaxVal == 0 ? 0 : (int) ((long) maxWidth * entry.getVal() / mMaxVal);
            line.setLayoutParams(layoutParams);
            addView(view);
        }
        View view = View.inflate(getContext(), R.layout.all_track_columnar_chart_label, null);
        TextView textView = view.findViewById(R.id.text1);
        textView.setText("0");
        TextView textView2 = view.findViewById(R.id.text2);
        // Integer division can round a tick to 0, and such a tick is hidden rather than shown as a
        // second 0; with a maximum of 3 the quarter tick is 3/4 = 0 and hidden, while the other
        // two give 1 and 2.
        if (mMaxVal / 4 == 0) {
            textView2.setVisibility(GONE);
        } else {
            textView2.setText(getLabelVal(mMaxVal / 4));
        }
        TextView textView3 = view.findViewById(R.id.text3);
        if (mMaxVal * 2 / 4 == 0) {
            textView3.setVisibility(GONE);
        } else {
            textView3.setText(getLabelVal(mMaxVal * 2 / 4));
        }
        TextView textView4 = view.findViewById(R.id.text4);
        if (mMaxVal * 3 / 4 == 0) {
            textView4.setVisibility(GONE);
        } else {
            textView4.setText(getLabelVal(mMaxVal * 3 / 4));
        }
        TextView textView5 = view.findViewById(R.id.text5);
        // The last label always shows the maximum, even when it is 0.
        textView5.setText(getLabelVal(mMaxVal));
        addView(view);
    }

    /**
     * Values above a thousand or a million get one decimal and a K or M suffix: 1500 gives 1.5K
     * and 2500000 gives 2.5M, but exactly 1000 stays 1000 because the tests are strict.
     */
    private String getLabelVal(int val) {
        if (val > 1000000) {
            return String.format("%.1f", val / 1000000f) + "M";
        }
        if (val > 1000) {
            return String.format("%.1f", val / 1000f) + "K";
        }
        return val + "";
    }

    /**
     * Old rows are cleared first, so a null or empty list leaves the view empty, without a label
     * row either.
     */
    public void setInfo(List<T> info) {
        mInfo = info;
        removeAllViews();
        if (mInfo == null || mInfo.isEmpty()) {
            return;
        }
        initView();
    }

    /**
     * Only stored; rows already built keep their widths and labels until the next setInfo.
     */
    public void setMaxVal(int maxVal) {
        mMaxVal = maxVal;
    }


}
