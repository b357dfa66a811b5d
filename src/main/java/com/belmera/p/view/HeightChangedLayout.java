package com.belmera.p.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that tells its listener when its size changes (for example when the soft keyboard
 * opens or closes over the sign-in form).
 */
public class HeightChangedLayout extends RelativeLayout {

    public interface LayoutSizeChangedListener {
        void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
    }

    private LayoutSizeChangedListener listener;

    public HeightChangedLayout(Context context) {
        super(context);
    }

    public HeightChangedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutSizeChangedListener(LayoutSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onLayoutSizeChanged(w, h, oldw, oldh);
        }
    }
}
