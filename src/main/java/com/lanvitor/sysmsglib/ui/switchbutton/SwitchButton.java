/*
 * Draws a checkable switch itself. onMeasure asks for 50 by 30 dp, and onDraw paints a rounded
 * track in the on or off colour, with a circle at the right end when checked and at the left end
 * when not. The class keeps its own copy of the listener, which lets setCheckedWithoutCallback
 * detach it from the parent, change the state and then reattach it.
 */
package com.lanvitor.sysmsglib.ui.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round thumb, coloured by its Configuration.
 * setCheckedWithoutCallback changes the state without telling the listener; slideToChecked
 * changes it and tells the listener.
 */
public class SwitchButton extends CompoundButton {
    private Configuration configuration = new Configuration();
    /**
     * Copy of the listener given to the parent, kept so that setCheckedWithoutCallback can
     * reattach it after detaching it.
     */
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        if (configuration != null) {
            this.configuration = configuration;
            invalidate();
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedWithoutCallback(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void slideToChecked(boolean checked) {
        setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize honours an exact or at-most size from the parent. With no limit on a screen
        // of density 2.0, the view is 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(isChecked() ? configuration.getOnColor() : configuration.getOffColor());
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(configuration.getThumbColor());
        float cx = isChecked() ? w - r : r;
        // The thumb is inset 2 px from the track edge. With w = 100 and h = 60, a checked thumb is
        // centred at (70, 30) with radius 28.
        canvas.drawCircle(cx, r, r - 2, paint);
    }
}
