/*
 * A ScrollView whose header LinearLayout stretches as the user drags down at the top and springs
 * back on release, with optional callbacks for scroll changes and for reaching the bottom.
 * setLayout must run before any touch reaches onTouchEvent, because that method and ReboundAnim
 * use mLayout, mContext and mDisplayMetrics, which only initLayout fills. Both touch handlers
 * share lastY, read from raw screen Y, so each move yields a per-event delta m. The header grows
 * by 0.6 of the finger's travel since mFirstPosition, and mScaling keeps the ScrollView from
 * scrolling while the header is stretched.
 */
package com.velvimex.ui.basecomponents.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.velvimex.cheyipaicommon.utils.DeviceUtils;

public class BaseScrollView extends ScrollView {
    private int lastY;
    /**
     * Header height in dp; DeviceUtils.dp2px converts it wherever a pixel size is needed.
     */
    private int TOP_HEADER_HEIGHT = 150;
    /**
     * View-relative Y at which a stretch began, recorded only when the content is at scrollY 0.
     */
    private float mFirstPosition = 0;
    private Boolean mScaling = false;
    // 注入的滑动监听器
    private onScrollListener scrollListener;
    private DisplayMetrics mDisplayMetrics;
    private LinearLayout mLayout;
    private BottomListener bottomListener;
    private Context mContext;

    public interface onScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
        void onScrollY(int y);
    }
    public interface BottomListener {
        void onScrollToBottom();
    }

    public BaseScrollView(Context context) {
        this(context, null);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires on every scroll change while the visible bottom reaches the scroll range, e.g.
        // range 2000, height 800 and scrollY 1200, so the listener may be called repeatedly.
        if (getScrollY() + getHeight() >= computeVerticalScrollRange()) {
            if (bottomListener != null) {
                bottomListener.onScrollToBottom();
            }
        }
        if (null != scrollListener) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    public void setScrollListener(onScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setLayout(LinearLayout layout, Context context) {
        mLayout = layout;
        mContext = context;
        initLayout();
    }

    private void initLayout() {
        mDisplayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mLayout
                .getLayoutParams();
        mLayoutParams.width = mDisplayMetrics.widthPixels;
        mLayoutParams.height = DeviceUtils.dp2px(mContext, TOP_HEADER_HEIGHT);
        mLayout.setLayoutParams(mLayoutParams);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int y = (int) ev.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive m is a downward move; over 6 px the gesture is intercepted so
                // onTouchEvent can stretch the header.
                int m = y - lastY;
                lastY = y;
                Log.i("scroll_y"," m->"+m);
                if (m> 6) {
                    return true;
                } else if (Math.abs(m) > 10) {// 过滤掉0等误差
                    // Example: m = -15 scrolls the content by 15 px.
                    scrollBy(0, Math.abs(m));
                }
                break;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mLayout
                .getLayoutParams();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int m = y - lastY;
                if (m > 6) {
                    if (!mScaling) {
                        // When not at the top, the view scrolls to the top on a later message and
                        // breaks without updating lastY, so stretching begins on a later move.
                        if (getScrollY() == 0) {
                            mFirstPosition = ev.getY();// 滚动到顶部时记录位置，否则正常返回
                        } else {
                            new Handler().post(new Runnable() {

                                @Override
                                public void run() {
                                    // mScrollView滚动到顶
                                    fullScroll(ScrollView.FOCUS_UP);
                                }
                            });
                            break;
                        }
                    }
                    // Example: mFirstPosition 100 and current Y 300 give distance 120, so the
                    // header becomes screen width plus 120 and base height plus 120 px; a negative
                    // distance leaves it unchanged.
                    int distance = (int) ((ev.getY() - mFirstPosition) * 0.6);// 滚动距离乘以一个系数
                    if (distance < 0)
                        break;
                    mScaling = true;
                    mLayoutParams.width = mDisplayMetrics.widthPixels + distance;
                    mLayoutParams.height = DeviceUtils.dp2px(mContext, TOP_HEADER_HEIGHT) + distance;
                    mLayout.setLayoutParams(mLayoutParams);
                } else if (!mScaling) {
                    // Moves of 6 px or less, including upward ones, scroll normally, and only
                    // while no stretch is in progress.
                    super.onTouchEvent(ev);
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears mScaling before the rebound so the next gesture starts fresh, then passes
                // the event on so the ScrollView can finish its own drag.
                mScaling = false;
                ReboundAnim();
                super.onTouchEvent(ev);
                break;
            default:
                break;

        }
        return true;
    }
    /**
     * Treats y as dp and always scrolls down by its absolute value; posting runs the scroll on a
     * later message rather than immediately.
     */
    public void setScroll(int y){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollBy(0,DeviceUtils.dp2px(mContext,Math.abs(y)));
            }
        });
    }
    public boolean canScroll() {
        // Looks at the child at index 1: a ListView counts as at top when position 0 is first
        // visible and its top is within 3 px of the list padding, and a ScrollView counts when its
        // scrollY is 0; fewer children give false.
        if (getChildCount() > 1) {
            View childView = getChildAt(1);
            if (childView instanceof ListView) {
                int top = ((ListView) childView).getChildAt(0).getTop();
                int pad = ((ListView) childView).getListPaddingTop();
                return (Math.abs(top - pad)) < 3
                        && ((ListView) childView).getFirstVisiblePosition() == 0;
            }else if (childView instanceof ScrollView) {
                return  ((ScrollView) childView).getScrollY() ==0;
            }
        }
        return false;
    }
    // 回弹动画
    public void ReboundAnim() {
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayout
                .getLayoutParams();
        final float w = mLayout.getLayoutParams().width;// 图片当前宽度
        final float h = mLayout.getLayoutParams().height;// 图片当前高度
        final float newW = mDisplayMetrics.widthPixels;// 图片原宽度
        final float newH = DeviceUtils.dp2px(mContext, TOP_HEADER_HEIGHT);// 图片原高度
        // Moves from the stretched size back to the base size over 200 ms; e.g. w 1200, newW 1080
        // and cVal 0.5 give width 1140.
        final ValueAnimator anim = ObjectAnimator.ofFloat(0.0F, 1.0F).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                lp.width = (int) (w - (w - newW) * cVal);
                lp.height = (int) (h - (h - newH) * cVal);
                mLayout.setLayoutParams(lp);
            }
        });
        anim.start();

    }
}
