/*
 * Keeps a view's layout height equal to the bottom edge of the window's visible display frame, so
 * the view shrinks when that frame shrinks, such as when a soft keyboard covers part of the
 * screen. The static entry point creates an instance that registers a global-layout listener on
 * the view. On each layout pass the listener recomputes the visible bottom and applies it only
 * when it has changed.
 */
package com.velvimex.cheyipaicommon.base.activitys;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 监听可见区域变化，将传入 View 的高度调整为窗口可见区域的底部位置（软键盘弹出时）
 */
public class AndroidBug5497Workaround {

    public static void assistActivity (View view) {
        new AndroidBug5497Workaround(view);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * A null view registers nothing. Otherwise the listener keeps a reference to this instance, so
     * the caller does not need to hold it.
     */
    private AndroidBug5497Workaround(View view) {
           if(view != null){
               mChildOfContent = view;
               mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                   @Override
                   public void onGlobalLayout() {
                       possiblyResizeChildOfContent();
                   }
               });
               frameLayoutParams = mChildOfContent.getLayoutParams();
           }

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The comparison stops requestLayout from firing the listener again without end. The first
        // pass always applies a height, because the stored value starts at 0.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is a window coordinate, not a measured height. For example, a frame with top 72 and
        // bottom 1200 yields 1200.
        return (r.bottom);
    }

}
