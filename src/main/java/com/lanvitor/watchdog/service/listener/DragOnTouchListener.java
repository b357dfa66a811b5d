/*
 * Drags a view shown through a WindowManager by shifting its LayoutParams x and y along raw screen
 * coordinates, and tells a drag, a long press and a tap apart. ACTION_DOWN posts a delayed
 * LongClickRunnable, a move beyond touch slop or a short press cancels it, and ACTION_UP decides
 * whether to consume the event. The runnable sets the shared longClickFlag, which makes the next
 * ACTION_UP consume the event so no click follows. The view's layout params must be
 * WindowManager.LayoutParams, and that object is changed in place.
 */
package com.lanvitor.watchdog.service.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class DragOnTouchListener implements View.OnTouchListener {
    private float preX;
    private float preY;
    private View view;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private final int LONG_CLICK_TIME = 1000; // number of milliseconds
    private float downX;
    private float downY;
    private int touchSlop;
    private LongClickRunnable longClickRunnable;
    private boolean longClickFlag; //是否长按，若是，则不触发点击事件

    public DragOnTouchListener(View view, WindowManager windowManager) {
        this.view = view;
        this.windowManager = windowManager;
        // The cast requires that the view was added to the window with WindowManager.LayoutParams;
        // later moves change this object and pass it back to updateViewLayout.
        layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
        longClickRunnable = new LongClickRunnable(view);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                preX = downX;
                preY = downY;

                // Stops the view's own long-press handling from firing alongside the delayed
                // runnable.
                view.setLongClickable(false);
                longClickFlag = false;
                //1秒后触发长按时间
                view.postDelayed(longClickRunnable, LONG_CLICK_TIME);
                // Returning false lets the view's onTouchEvent see the down, which it needs before
                // it can produce a click on up.
                return false;
            case MotionEvent.ACTION_MOVE:
                float tempX = event.getRawX();
                float tempY = event.getRawY();
                // Deltas are truncated to int and preX advances by the same amount, so the
                // fractional part carries over to the next move.
                int dx = (int) (tempX - preX);
                int dy = (int) (tempY - preY);
                preX += dx;
                preY += dy;
                layoutParams.x += dx;
                layoutParams.y += dy;

                windowManager.updateViewLayout(view, layoutParams);

                //触发滑动事件，取消长按
                if (Math.abs(tempX - downX) > touchSlop || Math.abs(tempY - downY) > touchSlop) {
                    view.removeCallbacks(longClickRunnable);
                }

                // Moves are consumed, so the view itself never handles them.
                return true;
            case MotionEvent.ACTION_UP:
                //不足1秒，取消长按
                if (event.getEventTime() - event.getDownTime() < LONG_CLICK_TIME) {
                    view.removeCallbacks(longClickRunnable);
                }
                //如果没有触发长按事件，并且滑动小于touchSlop，则触发点击事件
                if (longClickFlag || Math.abs(event.getRawX() - downX) >= touchSlop || Math.abs(event.getRawY() - downY) >= touchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture must not fire a late long click.
                view.removeCallbacks(longClickRunnable);
                break;
            default:
                break;
        }
        return false;
    }

    @NBSInstrumented
    class LongClickRunnable implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private View view;

        LongClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            //触发长按事件
            view.performLongClick();
            // Set after performLongClick and read at the next ACTION_UP to suppress the click.
            longClickFlag = true;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

}
