/*
 * Draws the chart in onDraw from the data list, the text size and the point margin. The setters
 * only store these values, so a redraw has to be requested separately. Each day gets an
 * equal-width column with its point at the column centre. Heights scale linearly against the
 * largest value between the bottom area and the top margin, and one path joins the points after
 * all dots and labels are drawn.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.android.sdk.alltrack.lib.circle.entry.ChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one count per day: the dates along the bottom, a point per day scaled against
 * the largest count, joined by straight lines or a smooth curve.
 */
public class LineChartView extends View {

    public enum DrawLineType {
        Draw_Line, Draw_Curve
    }

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartBean> mData = new ArrayList<>();
    private DrawLineType mDrawLineType = DrawLineType.Draw_Line;
    private int mPointMarginHeight;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(0xFF264AFF);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3f);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24);
    }

    public void setDefaultTextSize(int textSize) {
        mTextPaint.setTextSize(textSize);
    }

    public void setDrawLineType(DrawLineType drawLineType) {
        mDrawLineType = drawLineType;
    }

    public void setPointMarginHeight(int pointMarginHeight) {
        mPointMarginHeight = pointMarginHeight;
    }

    public void setData(List<ChartBean> data) {
        // Null becomes an empty list so onDraw can always read the size; a non-null list is kept
        // by reference, so later changes to it appear on the next draw.
        mData = data == null ? new ArrayList<ChartBean>() : data;
    }

    public List<ChartBean> getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mData.size();
        if (size == 0) {
            return;
        }
        // Starts at 0, so null or negative values never raise it; when all values are 0 or null,
        // max stays 0 and every point sits on the bottom line.
        int max = 0;
        for (ChartBean bean : mData) {
            if (bean.getValue() != null && bean.getValue() > max) {
                max = bean.getValue();
            }
        }
        float textHeight = mTextPaint.getTextSize();
        // Above the highest point there is room for one text height, for its value label, plus the
        // margin; below the plot two text heights are kept for the dates.
        float top = textHeight + mPointMarginHeight;
        float bottom = getHeight() - textHeight * 2;
        // Width 700 with 7 days gives step 100, so x runs 50, 150, … 650.
        float step = getWidth() / (float) size;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < size; i++) {
            ChartBean bean = mData.get(i);
            int value = bean.getValue() == null ? 0 : bean.getValue();
            float x = step * i + step / 2;
            // Height 408, text size 24 and margin 10 give top 34 and bottom 360; with max 50 and
            // value 25, y = 360 − 326 × 25 / 50 = 197, halfway up.
            float y = max == 0 ? bottom : bottom - (bottom - top) * value / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else if (mDrawLineType == DrawLineType.Draw_Curve) {
                // Both control points sit at the horizontal midpoint, one at the previous height
                // and one at the new, so the curve leaves and enters each point horizontally.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            // Dots and value labels use the text paint and share its colour; only the line uses
            // the stroke paint.
            canvas.drawCircle(x, y, 4f, mTextPaint);
            canvas.drawText(String.valueOf(value), x, y - mPointMarginHeight, mTextPaint);
            if (bean.getDate() != null) {
                // Dates sit half a text height above the bottom edge, inside the space kept below
                // the plot.
                canvas.drawText(bean.getDate(), x, getHeight() - textHeight / 2, mTextPaint);
            }
            prevX = x;
            prevY = y;
        }
        // Drawn last, so the line lies over the dots and labels.
        canvas.drawPath(path, mLinePaint);
    }
}
