package com.velvimex.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The side panel of the pickers (the series of a brand, the cities of a province): hidden until
 * openDrawer shows it, and closeDrawer hides it again and tells the close listener.
 */
public class DrawerLayout extends FrameLayout {

    private OnCloseListener mOnCloseListener;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }

    public void openDrawer() {
        setVisibility(VISIBLE);
    }

    public void closeDrawer() {
        setVisibility(GONE);
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
