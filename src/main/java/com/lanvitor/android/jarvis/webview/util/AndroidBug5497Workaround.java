package com.lanvitor.android.jarvis.webview.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a view above the soft keyboard in full-screen (translucent) windows, where adjustResize
 * does not work: the view's height follows the part of the window the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    private Activity mActivity;
    private final View mChild;
    private int mUsableHeightPrevious;
    private final ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            possiblyResizeChildOfContent();
        }
    };

    public AndroidBug5497Workaround(Activity activity, View child) {
        mActivity = activity;
        mChild = child;
        if (mChild != null) {
            mChild.getViewTreeObserver().addOnGlobalLayoutListener(mListener);
        }
    }

    /** Stops following the keyboard and lets go of the activity. */
    public void detachContext() {
        if (mChild != null) {
            mChild.getViewTreeObserver().removeOnGlobalLayoutListener(mListener);
        }
        mActivity = null;
    }

    private void possiblyResizeChildOfContent() {
        if (mChild == null || mActivity == null) return;
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight != mUsableHeightPrevious) {
            ViewGroup.LayoutParams lp = mChild.getLayoutParams();
            if (lp != null) {
                lp.height = usableHeight - mChild.getTop();
                mChild.requestLayout();
            }
            mUsableHeightPrevious = usableHeight;
        }
    }
}
