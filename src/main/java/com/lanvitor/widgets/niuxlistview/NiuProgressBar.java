/*
 * Draws a circular indicator: an icon bitmap scaled to the view's size with a stroked arc over it.
 * In progress mode the arc starts at the top and sweeps in proportion to a 0–100 progress value.
 * In rotating mode a fixed 240° arc starts at mDegree, which a Timer thread advances by 18° every
 * 50 ms. onDraw ends with postInvalidate, so the view keeps redrawing and picks up new values
 * without other invalidate calls. setMode starts and stops the timer, detaching cancels it, and
 * attaching starts it again.
 */
package com.lanvitor.widgets.niuxlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class NiuProgressBar extends View{
    public static final int MODE_PROGRESSING = 1;
    public static final int MODE_ROTATING = 2;
    private int mProgress = 0;
    private int mMode = MODE_PROGRESSING;
    private int mDegree = -90;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap niu;
    private Timer mTimer;

    public NiuProgressBar(Context context) {
        this(context, null);
    }

    public NiuProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiuProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default icon; the cast needs the drawable to be a BitmapDrawable, and setIcon can
        // replace it later.
        niu = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_refresh_icon)).getBitmap();
        mPaint.setColor(context.getResources().getColor(R.color.niuprogressbar_styled_color));
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mMode) {
            case MODE_PROGRESSING:
                if (niu != null) {
                    canvas.drawBitmap(niu, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), mPaint);
                }
                // The 3 px inset matches the stroke width so the stroke stays inside the bounds;
                // progress 45 sweeps 45*360/100 = 162 degrees in integer math.
                canvas.drawArc(new RectF(3, 3, getMeasuredWidth() - 3, getMeasuredHeight() - 3),
                        -90, mProgress * 360 / 100, false, mPaint);
                break;

            case MODE_ROTATING:
                if (niu != null) {
                    canvas.drawBitmap(niu, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), mPaint);
                }
                canvas.drawArc(new RectF(3, 3, getMeasuredWidth() - 3, getMeasuredHeight() - 3),
                        mDegree, 240, false, mPaint);
                break;
        }
        // Asks for another frame each time one is drawn, which keeps the rotation and progress
        // moving.
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0–100, so 150 becomes 100 and -5 becomes 0; nothing is invalidated here
        // because onDraw already redraws continuously.
        if (progress < 0) {
            mProgress = 0;
        } else if (progress > 100) {
            mProgress = 100;
        } else {
            mProgress = progress;
        }
    }

    public void setIcon(Bitmap niu) {
        this.niu = niu;
    }

    /**
     * @param mode it should be MODE_PROGRESSING or MODE_ROTATING
     */
    public void setMode(int mode) {
        // An unknown mode throws, and the same mode returns without touching the timer.
        if ((mode != MODE_PROGRESSING) && (mode != MODE_ROTATING)) {
            throw new RuntimeException("the mode of NiuProgressBar can not be " + mode);
        } else if (mode == mMode) {
            return;
        } else {
            mMode = mode;
            if (MODE_ROTATING == mMode) {
                // A new timer starts only when none is running; mDegree is written on the Timer
                // thread and read by onDraw on the UI thread.
                if (mTimer == null) {
                    mDegree = -90;
                    mTimer = new Timer();
                    mTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // Starting at -90 it goes -72 … 0, 18 … 342, then (342+18)%360 = 0, so
                            // after five ticks it stays within 0–342 and makes a full turn every
                            // 20 ticks, one second.
                            mDegree = (mDegree + 18) % 360;
                        }
                    }, 0, 50);
                }
            } else {
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the rotation timer that was cancelled when the view was detached.
        if (MODE_ROTATING == mMode && mTimer == null) {
            // Switching mMode away first keeps setMode from taking its same-mode early return, so
            // it creates the timer again.
            mMode = MODE_PROGRESSING;
            setMode(MODE_ROTATING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // mMode stays MODE_ROTATING, which is how onAttachedToWindow knows to restart the timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDetachedFromWindow();
    }

}
