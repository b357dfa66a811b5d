package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to the largest circle that fits its bounds.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final Paint mDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUseDefaultStyle = true;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With the default style (the initial state) a grey circle is drawn behind the image, for a view
     * that has no picture of its own yet; false once content is loaded into it.
     */
    public void setUseDefaultStyle(boolean useDefaultStyle) {
        mUseDefaultStyle = useDefaultStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        if (mUseDefaultStyle) {
            mDefaultPaint.setColor(0xFFDDDDDD);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mDefaultPaint);
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
