/*
 * A vertical LinearLayout that adds a pull-to-refresh header as its first child, hidden by a
 * negative top margin, above the content expected at index 1. onInterceptTouchEvent claims a
 * downward drag only when canScroll finds the content at its top; onTouchEvent then feeds each
 * move to doMovement, which increases the header's top margin. On release, fling starts refresh
 * when the margin is past 0, and otherwise the header scrolls back; a Scroller drives the margin
 * frame by frame in computeScroll. isRefreshing blocks new pulls until finishRefresh runs, and
 * setLayoutAlpha separately reports an ObservableScrollView child crossing 120 dp.
 */
package com.velvimex.ui.basecomponents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RefreshableView  extends LinearLayout{
    private static final String TAG = "LILITH";

    /**
     * In dp; dp2px converts it on each scroll callback.
     */
    private static final int TOP_DISTANCE_Y = 120;

    private String downTextString;

    private String releaseTextString;

    private TextView downTextView;

    private ImageView pull_to_refresh_header_iv;

    private View refreshView;

    private Scroller scroller;

    private RefreshListener refreshListener;

    /**
     * Negative header height, the margin that hides the header; init replaces it with a value from
     * a string resource.
     */
    private int refreshTargetTop = -200;

    private Animation mRotateAnimation;

    private final Long refreshTime = null;

    private boolean isRefreshEnabled = true;

    /**
     * Set by refresh and cleared only by finishRefresh; while true, pulls are neither intercepted
     * nor moved.
     */
    private boolean isRefreshing = false;

    private int lastX;

    private int lastY;

    private final Context mContext;

    private TextView timeTextView;

    public CallBackAlphaListener mCallBackAlphaListener;

    public interface CallBackAlphaListener{
        void getCallBackAlpha(boolean isTopHide);
    }
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");

    /**
     * Like the attrs constructor, this one runs init() to create the header, scroller and
     * animation.
     */
    public RefreshableView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        scroller = new Scroller(mContext);
        refreshView = LayoutInflater.from(mContext).inflate(R.layout.pull_to_refresh_headergif_loop, null);
        pull_to_refresh_header_iv= (ImageView) refreshView.findViewById(R.id.pull_to_refresh_header_iv);
        downTextView = (TextView) refreshView.findViewById(R.id.pull_to_refresh_header_hint_textview);
        timeTextView = (TextView) refreshView.findViewById(R.id.pull_to_refresh_last_update_time_text);

        // Two full turns every 1200 ms around the icon's center, repeating until finishRefresh
        // clears it.
        mRotateAnimation = new RotateAnimation(0.0f, 360 * 2, Animation.RELATIVE_TO_SELF , 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(1200);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        // The resource must parse as an integer, or valueOf throws; a value of "200" gives -200.
        refreshTargetTop = - Integer.valueOf(mContext.getResources().getString(R.string.refreshable_target_top));

        // Height -refreshTargetTop with a top margin of refreshTargetTop, e.g. 200 and -200,
        // places the header wholly above the layout's top edge.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, - refreshTargetTop);
        lp.topMargin = refreshTargetTop;
        lp.gravity = Gravity.CENTER;
        addView(refreshView, lp);
    }

    private void fling() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();

        Log.i(TAG, "fling()" + lp.topMargin);

        // A margin above 0 means the header has been pulled fully into view and beyond.
        if (lp.topMargin > 0) {// 拉到了触发条件，开始释放刷新
            refresh();
        } else {// 没有拉到触发刷新条件
            returnInitState();
        }
    }

    // 初始状态
    private void returnInitState() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();
        // Moves the margin by refreshTargetTop, one header height upward; computeScroll clamps it
        // at refreshTargetTop, so from -100 the target -300 stops at -200.
        scroller.startScroll(0, lp.topMargin, 0, refreshTargetTop);
        invalidate();
    }

    // 若用户下拉到触发刷新距离，释放手指
    public void refresh() {

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();
        pull_to_refresh_header_iv.startAnimation(mRotateAnimation);
        downTextView.setVisibility(View.VISIBLE);
        setRefreshTime();
        downTextView.setText("正在加载中...");
        // Scrolls the margin to 0 so the header rests fully visible while refreshing, e.g. from 60
        // down to 0.
        scroller.startScroll(0, lp.topMargin,  0,  -lp.topMargin);
        invalidate();
        // isRefreshing is set only when a listener is registered, before onRefresh runs, so a
        // finishRefresh called from onRefresh clears it.
        if (refreshListener != null) {
            isRefreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; each invalidate requests another frame until the Scroller finishes,
        // and Math.max keeps the header from moving above its hidden position.
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();
            lp.topMargin = Math.max(currY, refreshTargetTop);
            refreshView.setLayoutParams(lp);
            refreshView.invalidate();
            invalidate();
        }
    }

    private void doMovement(int moveY) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();

        if (moveY > 0) {
            // Only 0.3 of the finger's travel moves the header, truncated to int; e.g. margin -200
            // and moveY 20 give -194.
            lp.topMargin = (int) (lp.topMargin + moveY * 0.3f);
            refreshView.setLayoutParams(lp);
            refreshView.invalidate();
            invalidate();
        }

        timeTextView.setVisibility(VISIBLE);
        setRefreshTime();
        downTextView.setVisibility(View.VISIBLE);
        // Switches at margin 0, the same threshold fling uses, so the label tells whether
        // releasing will refresh.
        if (lp.topMargin > 0) {
            downTextView.setText("松开后刷新");
        } else {
            downTextView.setText("下拉刷新");
        }
    }

    private void setRefreshTime() {
        String text = formatDateTime(System.currentTimeMillis());
        timeTextView.setText("最后更新时间：" + text);
    }

    private String formatDateTime(long time) {
        // A zero time yields an empty string; setRefreshTime always passes the current clock, so
        // it gets a formatted time.
        if (0 == time) {
                return "";
        }

        return mDateFormat.format(new Date(time));
    }
    public void setRefreshEnabled(boolean b) {
        isRefreshEnabled = b;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }
    public void finishRefresh() {
        Log.i(TAG , "执行了=====finishRefresh");
        // 释放手指后的回弹
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.getLayoutParams();
        // Same upward scroll as returnInitState; after refresh the margin is 0, so it lands
        // exactly on refreshTargetTop, e.g. -200.
        scroller.startScroll(0, lp.topMargin, 0, refreshTargetTop);
        invalidate();

        isRefreshing = false;
        pull_to_refresh_header_iv.clearAnimation();
    }
    public interface RefreshListener {
        void onRefresh(RefreshableView pullToRefreshLayout);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int y = (int) ev.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE: {
                int m = y - lastY;
                lastY = y;
                // Intercepts only a downward move over 6 px while refresh is enabled and idle and
                // the content is at its top. All other gestures reach the child.
                if (m > 6 && isRefreshEnabled && !isRefreshing && canScroll()) {
                    return true;
                }
            }
            break;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "ACTION_MOVE");
                int m = y - lastY;
                CYPLogger.i("move_y", " " + m);
                // Unlike onInterceptTouchEvent, this check does not call canScroll.
                if (m > 6 && isRefreshEnabled && !isRefreshing) {
                    doMovement(m);
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "ACTION_UP");
                // ACTION_UP decides between refresh and return, while ACTION_CANCEL always returns
                // without refreshing.
                fling();
                break;
            case MotionEvent.ACTION_CANCEL:
                returnInitState();
                break;
 		}
        // Returns true for every action, so the gesture's later events keep coming to this view.
        return true;
    }

    public boolean isTopHide() {
        return isTopHide;
    }

    public void setTopHide(boolean topHide) {
        isTopHide = topHide;
    }

    /**
     * Defaults to true and changes only through setTopHide; the scroll callback reads it but does
     * not update it.
     */
    private boolean isTopHide = true;

    public void setAlphaListener(CallBackAlphaListener callBackAlphaListener){
        mCallBackAlphaListener = callBackAlphaListener;
    };

    public void setLayoutAlpha(){
        // Must be called after the content child sits at index 1; otherwise no listener is
        // attached.
        if (getChildCount() > 1) {
            View childView = getChildAt(1);
            if (childView instanceof ObservableScrollView) {
                ((ObservableScrollView) childView).setScrollListener(new ObservableScrollView.onScrollListener() {
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        // Reports false when scrolled back within 120 dp while isTopHide is false,
                        // and true when past it while isTopHide is true; each matching scroll
                        // event repeats the report until setTopHide changes the flag.
                        if(t <= dp2px(TOP_DISTANCE_Y) && !isTopHide){
                            if(mCallBackAlphaListener != null){
                                mCallBackAlphaListener.getCallBackAlpha(false);
                            }
                        }else if(t > dp2px(TOP_DISTANCE_Y) && isTopHide){
                            if(mCallBackAlphaListener != null){
                                mCallBackAlphaListener.getCallBackAlpha(true);
                            }
                        }
                    }
                });
            }
        }
    }
    private int dp2px(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 120 dp at density 1.33 gives 159.6 +
        // 0.5, which becomes 160.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * For a ListView child, true only when it has no rows, or when position 0 is first visible and
     * its top is within 3 px of the list padding. Any other child type returns false, so a pull
     * never starts.
     */
    private boolean canScroll() {
        if (getChildCount() > 1) {
            View childView = getChildAt(1);
            if (childView instanceof ListView) {
                View first = ((ListView) childView).getChildAt(0);
                if (first == null) {
                    return true;
                }
                int top = first.getTop();
                int pad = ((ListView) childView).getListPaddingTop();
                return (Math.abs(top - pad)) < 3
                        && ((ListView) childView).getFirstVisiblePosition() == 0;
            }else if (childView instanceof ScrollView) {
                return  ((ScrollView) childView).getScrollY() ==0;
            }
        }
        return false;
    }
}
