/*
 * Shows a caller-supplied view as a floating window through the system WindowManager. The
 * constructor fixes the layout parameters and installs a touch listener that tells a tap from a
 * drag. A drag moves the window by changing the shared layout params, and a tap goes to the click
 * listener. show and dismiss add and remove the view and keep mShowing in step, which stops a
 * double add or remove and gates dragging.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating select-mode button: a view added to the window manager that can be dragged, shown,
 * dismissed, and clicked (the click goes to onClickFloatView, which calls the listener set).
 */
public class FloatWindow {
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final View mFloatView;
    private View.OnClickListener mListener;
    private boolean mShowing;

    public FloatWindow(Context context, boolean isPlugin, View floatView) {
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mFloatView = floatView;
        mParams = new WindowManager.LayoutParams();
        // A plugin window lives in the host app's own window; otherwise an overlay above all apps.
        mParams.type = isPlugin ? WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        mParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Start/top gravity makes x and y offsets from the top-left corner, which the drag adds
        // its deltas to; the button starts 300 px down.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.x = 0;
        mParams.y = 300;
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX, mDownY;
            private int mStartX, mStartY;
            private boolean mMoved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        // The position at touch-down is the base for the whole drag, so each move
                        // sets an absolute position instead of adding up deltas.
                        mStartX = mParams.x;
                        mStartY = mParams.y;
                        mMoved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - mDownX);
                        int dy = (int) (event.getRawY() - mDownY);
                        // A slop of 10 px on either axis turns the gesture into a drag, and mMoved
                        // stays set until the next down; down at (100, 500) and a move to (106,
                        // 520) gives dx 6, dy 20, a drag.
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            mMoved = true;
                        }
                        // Moves are applied only while the view is added to the window manager.
                        if (mMoved && mShowing) {
                            mParams.x = mStartX + dx;
                            mParams.y = mStartY + dy;
                            mWindowManager.updateViewLayout(mFloatView, mParams);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Because every event from down on is consumed here, the view's own click
                        // handling is bypassed; a release without a drag is the only way a click
                        // reaches the listener.
                        if (!mMoved) {
                            onClickFloatView(v);
                        }
                        return true;
                    default:
                        // Other actions, such as cancel, are not consumed.
                        return false;
                }
            }
        });
    }

    public void setOnFloatViewClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void onClickFloatView(View view) {
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    public View getFloatView() {
        return mFloatView;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mShowing) {
            return;
        }
        try {
            // addView throws when the window type is not permitted; the flag is set only after a
            // successful add, so a failed show can be tried again.
            mWindowManager.addView(mFloatView, mParams);
            mShowing = true;
        } catch (RuntimeException e) {
            // no overlay permission yet: FloatBuilder shows the window once it is granted
            mShowing = false;
        }
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        // Cleared first, so drag moves stop being applied and a second dismiss returns early.
        mShowing = false;
        mWindowManager.removeViewImmediate(mFloatView);
    }
}
