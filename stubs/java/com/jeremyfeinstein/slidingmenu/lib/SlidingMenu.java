// Stands in for SlidingMenu (com.jeremyfeinstein.slidingmenu, not served by a registry): side menus over
// an activity's content. attachToActivity moves the activity's content into this view; the menu (left, or
// right in RIGHT mode) and the secondary menu (right) lie over it and show on showMenu/showSecondaryMenu/
// toggle, leaving the behind offset of the content uncovered; showContent hides them and tells the
// OnCloseListener. Menus open and close without sliding.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public interface OnCloseListener {
        void onClose();
    }

    private final FrameLayout mMenu;
    private final FrameLayout mSecondaryMenu;
    private int mMode = LEFT;
    private int mBehindOffset;
    private OnCloseListener mCloseListener;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenu = new FrameLayout(context);
        mSecondaryMenu = new FrameLayout(context);
        mMenu.setVisibility(GONE);
        mSecondaryMenu.setVisibility(GONE);
        mMenu.setClickable(true);
        mSecondaryMenu.setClickable(true);
        addView(mMenu, menuParams(Gravity.START));
        addView(mSecondaryMenu, menuParams(Gravity.END));
    }

    private LayoutParams menuParams(int gravity) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity);
        if (gravity == Gravity.START) {
            lp.rightMargin = mBehindOffset;
        } else {
            lp.leftMargin = mBehindOffset;
        }
        return lp;
    }

    /** LEFT, RIGHT or LEFT_RIGHT: where the menu (and with LEFT_RIGHT the secondary menu) sits. */
    public void setMode(int mode) {
        mMode = mode;
        mMenu.setLayoutParams(menuParams(mode == RIGHT ? Gravity.END : Gravity.START));
    }

    public int getMode() {
        return mMode;
    }

    public void setTouchModeAbove(int touchMode) {
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setSecondaryShadowDrawable(int resId) {
    }

    public void setFadeDegree(float degree) {
    }

    /** How much of the content stays uncovered beside an open menu. */
    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        setMode(mMode);
        mSecondaryMenu.setLayoutParams(menuParams(Gravity.END));
    }

    /** Moves the activity's content into this view and puts this view in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; contentParent.getChildCount() > 0; i++) {
            View content = contentParent.getChildAt(0);
            contentParent.removeViewAt(0);
            addView(content, i);
        }
        contentParent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int resId) {
        setMenu(LayoutInflater.from(getContext()).inflate(resId, mMenu, false));
    }

    public void setMenu(View view) {
        mMenu.removeAllViews();
        mMenu.addView(view);
    }

    public void setSecondaryMenu(int resId) {
        setSecondaryMenu(LayoutInflater.from(getContext()).inflate(resId, mSecondaryMenu, false));
    }

    public void setSecondaryMenu(View view) {
        mSecondaryMenu.removeAllViews();
        mSecondaryMenu.addView(view);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        mCloseListener = listener;
    }

    public boolean isMenuShowing() {
        return mMenu.getVisibility() == VISIBLE || mSecondaryMenu.getVisibility() == VISIBLE;
    }

    public void showMenu() {
        mSecondaryMenu.setVisibility(GONE);
        mMenu.setVisibility(VISIBLE);
        mMenu.bringToFront();
    }

    public void showSecondaryMenu() {
        mMenu.setVisibility(GONE);
        mSecondaryMenu.setVisibility(VISIBLE);
        mSecondaryMenu.bringToFront();
    }

    public void showContent() {
        boolean wasOpen = isMenuShowing();
        mMenu.setVisibility(GONE);
        mSecondaryMenu.setVisibility(GONE);
        if (wasOpen && mCloseListener != null) {
            mCloseListener.onClose();
        }
    }

    public void showContent(boolean animate) {
        showContent();
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }
}
