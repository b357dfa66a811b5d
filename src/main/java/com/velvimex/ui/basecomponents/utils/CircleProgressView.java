/*
 * Custom view that draws a grey full ring, an orange arc from the top covering progress/max of the
 * circle, and the progress number in the centre. The setters clamp their input and call invalidate
 * so onDraw runs again with the new values. Stroke width and text size scale with screen density.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0 to max, default 100), with the progress value
 * in its middle (the countdown seconds of the bid screens).
 */
public class CircleProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(0xFFFF6600);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(0xFF333333);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // A max of zero or less becomes 1, which keeps the division in onDraw from dividing by
        // zero.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped into 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's path, so insetting by a full stroke width keeps it
        // inside the view.
        float pad = ring.getStrokeWidth();
        bounds.set(pad, pad, getWidth() - pad, getHeight() - pad);
        canvas.drawOval(bounds, ring);
        // Start angle -90 is twelve o'clock, and a positive sweep goes clockwise. Progress 25 of
        // 100 sweeps 360*25/100 = 90 degrees. The float literal avoids integer division.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, arc);
        // ascent is negative and descent is positive, so subtracting their half-sum moves the
        // baseline down until the glyphs sit centred on the middle.
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
