/*
 * Builds and animates views for list and filter screens through one shared instance. Both
 * addFilterText overloads first clear old tags with removeFilterViews and hide the expand control
 * with setSwitchShow. They then wrap new TextView tags into horizontal rows inside a vertical
 * column. getScrollY, showHideBottomBar and the panel methods drive scroll-linked motion, and the
 * static height helpers size lists by measuring each item. Because the instance is shared, every
 * caller shares the bottom-bar animator and the panel timer, handler, counter and params, so
 * starting one panel slide cancels the timer of any slide in progress.
 */
package com.velvimex.ui.publicbusiness;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 单例模式
 */
public class UILayoutUtils {

    /**
     * Last bottom-bar animator, kept so a new call can cancel one that is still running before
     * starting another from the current offset.
     */
    private Animator mAnimatorBottom;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile UILayoutUtils instance;

    private UILayoutUtils() {
    }

    /**
     * Checks once without the lock, then again under the class lock, so two threads racing here
     * create only one instance.
     */
    public static UILayoutUtils getInstance() {
        if (instance == null) {
            synchronized (UILayoutUtils.class) {
                if (instance == null) {
                    instance = new UILayoutUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 动态添加筛选的具体内容文本
     * @param mContext 上下文
     * @param mLinearFilterbox 外层布局---定位筛选内容的轮廓
     * @param mTvSwitch 展示筛选内容的控制
     * @param datas 需要展示的数据
     * @param hasChanged 展示状态
     * @param mOnClickListener 文本点击事件
     */
    @SuppressWarnings("deprecation")
    public void addFilterText(Context mContext, LinearLayout mLinearFilterbox, TextView mTvSwitch,
                              ArrayList<HashMap<String, Object>> datas, boolean hasChanged, View.OnClickListener mOnClickListener) {
        //可用宽度 = 屏幕宽度 - 55dp
        //获取Activity的宽度
        int parentWidth = 0;
        // Only an Activity gives the window width. For any other context parentWidth stays 0 and
        // goes negative after the subtraction, so every tag overflows: the first tag opens the
        // second row and the first row stays empty.
        if (mContext instanceof Activity){
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            parentWidth = mDisplayMetrics.widthPixels;
        }
        //去除之前的筛选控件
        removeFilterViews(mLinearFilterbox);
        setSwitchShow(mTvSwitch, false);
        // Example: on a 1080 px wide screen, if DeviceUtils returns 165 for 55 at that density,
        // the rows get 915 px.
        parentWidth = parentWidth - DeviceUtils.dpTopx(mContext,55);

        int sumWidth = 0;
        int curRow = 0;
        LinearLayout mLinearLayout = null;

        // One params object with the row width is shared by the outer column and every row.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams
                (parentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object is also shared by all tags; the margin set in the loop is the same
        // each time, so sharing it changes nothing between tags.
        LinearLayout.LayoutParams mLayoutParamsText = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout mlinearlayout = new LinearLayout(mContext);
        mlinearlayout.setOrientation(LinearLayout.VERTICAL);
        mlinearlayout.setLayoutParams(mLayoutParams);

        LinearLayout mlinearlayout1 = new LinearLayout(mContext);
        mlinearlayout1.setOrientation(LinearLayout.HORIZONTAL);
        mlinearlayout1.setLayoutParams(mLayoutParams);
        mlinearlayout.addView(mlinearlayout1);
        mLinearLayout = mlinearlayout1;

        // Each map must hold a "showContent" value; a missing key makes toString throw.
        for (int i = 0; i < datas.size(); i++) {
            String showText = datas.get(i).get("showContent").toString();

            TextView mTextview = new TextView(mContext);
            mLayoutParamsText.setMargins(0, 0, 10, 0);
            mTextview.setLayoutParams(mLayoutParamsText);
            mTextview.setText(showText);
            mTextview.setTextSize(10);
            // Id and tag both hold the item's index, so the shared click listener can tell which
            // entry was tapped.
            mTextview.setId(i);
            mTextview.setTag(i);
            mTextview.setSingleLine();
            mTextview.setBackgroundResource(R.drawable.tradinghall_add_lable);
            mTextview.setGravity(Gravity.CENTER);
            mTextview.setPadding(5, 5, 10, 0);
            float tvWidth = DeviceUtils.measureTextViewWidth(mTextview);
            // A tag counts as its measured text width plus the 10 px right margin. Example: with
            // 300, 300 and 400 px tags in 915 px, the first two fit (310 + 310 = 620), then 1030
            // overflows and the third starts row two with a sum of 410.
            sumWidth = (int)(sumWidth + (10 + tvWidth));
            if (sumWidth <= parentWidth) {
                mLinearLayout.addView(mTextview);
            } else {
                // curRow counts overflow events, not rows; only the first overflow always opens a
                // new row.
                curRow++;
                if (curRow == 1){//第一次换行数据
                    sumWidth = 0;
                    LinearLayout mlinearlayout2 = new LinearLayout(mContext);
                    mlinearlayout2.setOrientation(LinearLayout.HORIZONTAL);
                    mlinearlayout2.setLayoutParams(mLayoutParams);
                    mlinearlayout.addView(mlinearlayout2);
                    mLinearLayout = mlinearlayout2;
                    sumWidth = (int)(sumWidth + (10 + tvWidth));
                    mLinearLayout.addView(mTextview);
                }
                // A second overflow means the content needs more than two rows, so the expand
                // control is shown. When hasChanged is false, this tag is left out, and because
                // sumWidth keeps growing so is every later one, giving a two-row collapsed view.
                if (curRow > 1){
                    setSwitchShow(mTvSwitch, true);
                }
                // With hasChanged true, each further overflow opens another row, so every tag is
                // shown.
                if (curRow > 1 && hasChanged){
                    sumWidth = 0;
                    LinearLayout mlinearlayout2 = new LinearLayout(mContext);
                    mlinearlayout2.setOrientation(LinearLayout.HORIZONTAL);
                    mlinearlayout2.setLayoutParams(mLayoutParams);
                    mlinearlayout.addView(mlinearlayout2);
                    mLinearLayout = mlinearlayout2;
                    sumWidth = (int)(sumWidth + (10 + tvWidth));
                    mLinearLayout.addView(mTextview);
                }
            }
            // The listener is also attached to tags left out of the collapsed view, where it has
            // no effect.
            mTextview.setOnClickListener(mOnClickListener);
        }
        // The new column is attached only after all its rows are built.
        mLinearFilterbox.addView(mlinearlayout);
    }

    /**
     * 动态添加筛选的具体内容文本
     * @param mContext 上下文
     * @param mLinearFilterbox 外层布局---定位筛选内容的轮廓
     * @param mTvSwitch 展示筛选内容的控制
     * @param datas 需要展示的数据
     * @param hasChanged 展示状态
     * @param background 控件的背景文件
     */
    @SuppressWarnings("deprecation")
    public void addFilterText(Context mContext, LinearLayout mLinearFilterbox, TextView mTvSwitch,
                              ArrayList<HashMap<String, Object>> datas, boolean hasChanged, int background) {
        //可用宽度 = 屏幕宽度 - 55dp
        //获取Activity的宽度
        int parentWidth = 0;
        if (mContext instanceof Activity){
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            parentWidth = mDisplayMetrics.widthPixels;
        }
        //去除之前的筛选控件
        removeFilterViews(mLinearFilterbox);
        setSwitchShow(mTvSwitch, false);
        // Same wrapping as the overload above, with 15 px margins and padding, a caller-chosen
        // background and no ids, tags or listener; the width deduction here comes from dp2px
        // instead of dpTopx.
        parentWidth = parentWidth - DeviceUtils.dp2px(mContext,55);

        int sumWidth = 0;
        int curRow = 0;
        LinearLayout mLinearLayout = null;

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams
                (parentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams mLayoutParamsText = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout mlinearlayout = new LinearLayout(mContext);
        mlinearlayout.setOrientation(LinearLayout.VERTICAL);
        mlinearlayout.setLayoutParams(mLayoutParams);

        LinearLayout mlinearlayout1 = new LinearLayout(mContext);
        mlinearlayout1.setOrientation(LinearLayout.HORIZONTAL);
        mlinearlayout1.setLayoutParams(mLayoutParams);
        mlinearlayout.addView(mlinearlayout1);
        mLinearLayout = mlinearlayout1;

        for (int i = 0; i < datas.size(); i++) {
            String showText = datas.get(i).get("showContent").toString();

            TextView mTextview = new TextView(mContext);
            mLayoutParamsText.setMargins(0, 0, 15, 0);
            mTextview.setLayoutParams(mLayoutParamsText);
            mTextview.setText(showText);
            mTextview.setSingleLine();
            mTextview.setBackgroundResource(background);
            mTextview.setGravity(Gravity.CENTER);
            mTextview.setPadding(15, 15, 15, 15);
            float tvWidth = DeviceUtils.measureTextViewWidth(mTextview);
            // Each tag counts as its text width plus its 15 px margin.
            sumWidth = (int)(sumWidth + (15 + tvWidth));
            if (sumWidth <= parentWidth) {
                mLinearLayout.addView(mTextview);
            } else {
                curRow++;
                if (curRow == 1){//第一次换行数据
                    sumWidth = 0;
                    LinearLayout mlinearlayout2 = new LinearLayout(mContext);
                    mlinearlayout2.setOrientation(LinearLayout.HORIZONTAL);
                    mlinearlayout2.setLayoutParams(mLayoutParams);
                    // Rows after the first get 15 px top padding to space them from the row above.
                    mlinearlayout2.setPadding(0, 15, 0, 0);
                    mlinearlayout.addView(mlinearlayout2);
                    mLinearLayout = mlinearlayout2;
                    sumWidth = (int)(sumWidth + (15 + tvWidth));
                    mLinearLayout.addView(mTextview);
                }
                if (curRow > 1){
                    setSwitchShow(mTvSwitch, true);
                }
                // Same collapse rule as the other overload: tags past the second overflow appear
                // only when hasChanged is true.
                if (curRow > 1 && hasChanged){
                    sumWidth = 0;
                    LinearLayout mlinearlayout2 = new LinearLayout(mContext);
                    mlinearlayout2.setOrientation(LinearLayout.HORIZONTAL);
                    mlinearlayout2.setLayoutParams(mLayoutParams);
                    mlinearlayout2.setPadding(0, 15, 0, 0);
                    mlinearlayout.addView(mlinearlayout2);
                    mLinearLayout = mlinearlayout2;
                    sumWidth = (int)(sumWidth + (15 + tvWidth));
                    mLinearLayout.addView(mTextview);
                }
            }
        }
        mLinearFilterbox.addView(mlinearlayout);
    }

    /**
     * 设置筛选框控制按钮展示状态
     * @param mTvSwitch 控制按钮
     * @param switchShow 是否显示
     */
    public void setSwitchShow(TextView mTvSwitch, boolean switchShow){
        // A null control is ignored, so callers without an expand button can pass null.
        if (mTvSwitch != null){
            if (switchShow){//根据Switch的状态设置进行重绘--------全部展开
                mTvSwitch.setVisibility(View.VISIBLE);
            }else{//根据Switch的状态设置进行重绘--------收缩
                mTvSwitch.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 清除展示的View
     * @param mLinearFilterbox 父布局
     */
    public void removeFilterViews(LinearLayout mLinearFilterbox) {
        // A null container is ignored; otherwise earlier tag columns are removed so repeated calls
        // do not stack.
        if (mLinearFilterbox != null){
            if (mLinearFilterbox != null){
                mLinearFilterbox.removeAllViews();
            }
        }
    }


    /**
     * 获取AbsListView的滚动位置
     * @param v 列表控件
     * @return 滚动距离
     */
    public int getScrollY(AbsListView v) {
        // Only the first visible child is measured, so the result assumes every row has its
        // height; with no children the result is 0.
        View c = v.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = v.getFirstVisiblePosition();
        int top = c.getTop();
        // Example: first visible position 3, row height 100 and child top -40 give 40 + 300 = 340
        // px scrolled.
        return -top + firstVisiblePosition * c.getHeight();
    }


    /**
     * 隐藏或显示底部栏
     */
    public void showHideBottomBar(boolean isScrollUp, LinearLayout mLayoutShow, LinearLayout mLayoutHiden) {
        // Cancelling first stops two animators from fighting over translationY; the new one starts
        // from whatever offset the cancelled one reached.
        if (mAnimatorBottom != null && mAnimatorBottom.isRunning()) {
            mAnimatorBottom.cancel();
        }
        float translationy = mLayoutHiden.getTranslationY();
        CYPLogger.i( "translationy--->", translationy+"");
        // Scrolling up slides the bar back to 0; scrolling down moves it down by mLayoutShow's
        // height, so that view's height sets the distance hidden.
        if (isScrollUp) {
            mAnimatorBottom = ObjectAnimator.ofFloat(mLayoutHiden, "translationY", new float[]{mLayoutHiden.getTranslationY(), 0});
        } else {
            mAnimatorBottom = ObjectAnimator.ofFloat(mLayoutHiden, "translationY", new float[]{mLayoutHiden.getTranslationY(), mLayoutShow.getHeight()});
        }
        mAnimatorBottom.start();
    }

    /**
     * 添加回到顶部控制按钮
     * @param mRelativeLayout 父布局
     */
    private ImageView initBackTopBtn(Context mContext, RelativeLayout mRelativeLayout,
                                     View.OnClickListener mOnClickListener){
        // The button is 120 px square, pinned bottom-right 40 px from the right edge and 120 px
        // above the bottom; it starts hidden and the caller decides when to show it.
        RelativeLayout.LayoutParams mLayout = new RelativeLayout.LayoutParams(120, 120);
        mLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mLayout.setMargins(0, 0, 40, 120);
        ImageView mBackTopBtn = new ImageView(mContext);
        mBackTopBtn.setImageResource(R.mipmap.back_top_img);
        mBackTopBtn.setLayoutParams(mLayout);
        mBackTopBtn.setOnClickListener(mOnClickListener);
        mBackTopBtn.setVisibility(View.GONE);
        mRelativeLayout.addView(mBackTopBtn);
        return mBackTopBtn;
    }

    /**
     * Shared by openPanl and closePanl: step counter, tick timer, the handler that applies each
     * step, and params copied from the panel.
     */
    private int panelcount = 0;
    private Timer mPanelTimer = null;
    private Handler mPanelHandler;
    private RelativeLayout.LayoutParams contentLayoutParams;
    public void openPanl(final LinearLayout mLinearLayout) {
        panelcount = 0;
        // Params are copied from the panel's current ones, so the panel must already have layout
        // params; the copy is rebuilt as RelativeLayout params.
        contentLayoutParams = new RelativeLayout.LayoutParams(mLinearLayout.getLayoutParams());
        // Cancelling an earlier timer stops a slide still in progress from racing this one.
        if (mPanelTimer != null) {
            mPanelTimer.cancel();
        }

        // The Handler binds to the calling thread's Looper, so each step runs there while the
        // Timer thread only posts messages; views may be changed only on their own thread.
        mPanelHandler = new Handler() {
            public void handleMessage(Message msg) {
                panelcount++;
                // Each tick moves the panel 50 px down from fully hidden. Example: a height of 200
                // gives top margins of -150, -100 and -50; at 200 the margin is set to 0 and the
                // timer is cancelled.
                int countMove = (panelcount) * (50);
                if (countMove < mLinearLayout.getHeight()) {
                    contentLayoutParams.setMargins(0, -mLinearLayout.getHeight() + countMove, 0, 0);
                    mLinearLayout.setLayoutParams(contentLayoutParams);
                } else {
                    contentLayoutParams.setMargins(0, 0, 0, 0);
                    mLinearLayout.setLayoutParams(contentLayoutParams);
                    if (mPanelTimer != null) {
                        mPanelTimer.cancel();
                    }
                }
                super.handleMessage(msg);
            }
        };
        mPanelTimer = new Timer();
        // Ticks start after 20 ms and repeat every 20 ms, about 50 per second.
        mPanelTimer.schedule(new TimerTask() {
            public void run() {
                mPanelHandler.sendEmptyMessage(0);
            }
        }, 20, 20);
    }

    public void closePanl(final LinearLayout mLinearLayout) {
        panelcount = 0;
        contentLayoutParams = new RelativeLayout.LayoutParams(mLinearLayout.getLayoutParams());
        if (mPanelTimer != null) {
            mPanelTimer.cancel();
        }
        mPanelTimer = new Timer();
        mPanelTimer.schedule(new TimerTask() {
            public void run() {
                // The check skips ticks while no handler exists yet, as on a first call.
                if (mPanelHandler != null)
                    mPanelHandler.sendEmptyMessage(0);
            }
        }, 20, 20);

        mPanelHandler = new Handler() {
            public void handleMessage(Message msg) {
                panelcount++;
                int countMove = (panelcount) * (50);
                if (countMove < mLinearLayout.getHeight()) {
                    // Mirror of openPanl. A height of 200 gives margins of -50, -100 and -150;
                    // then -200 leaves the panel fully above its slot and stops the timer.
                    contentLayoutParams.setMargins(0, -countMove, 0, 0);
                    mLinearLayout.setLayoutParams(contentLayoutParams);
                } else {
                    contentLayoutParams.setMargins(0, -mLinearLayout.getHeight(), 0, 0);
                    mLinearLayout.setLayoutParams(contentLayoutParams);
                    if (mPanelTimer != null) {
                        mPanelTimer.cancel();
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 动态设置ExpandableListView的高度
     */
    public static int  setExpandListViewHeight(ExpandableListView mExpandableListView) {
        // With no adapter this returns 0 and leaves the params as they were.
        int height = 0;
        ExpandableListAdapter adapter = mExpandableListView.getExpandableListAdapter();
        if (adapter == null) {
            return height;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each view is built without a convert view, measured with spec 0 (unspecified, no
            // size limit) and discarded; only its height is used.
            View groupItem = adapter.getGroupView(i, true, null, mExpandableListView);
            groupItem.measure(0, 0);
            // A divider is added after every group and every expanded child, including the last
            // one.
            totalHeight += groupItem.getMeasuredHeight() + mExpandableListView.getDividerHeight();
            // Children count only for groups that are expanded now, so the height must be
            // recomputed after a group expands or collapses.
            if (mExpandableListView.isGroupExpanded(i)) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View listItem = adapter.getChildView(i, j, false, null, mExpandableListView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight() + mExpandableListView.getDividerHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = mExpandableListView.getLayoutParams();
        // The height is written into the existing params object; no setLayoutParams or
        // requestLayout call is made here.
        params.height = totalHeight ;
        height = params.height;
        return height;
    }

    /**
     * 动态设置ListView的高度
     */
    public static int  setListViewHeight(ListView mListView) {
        int height = 0;
        ListAdapter mListAdapter = mListView.getAdapter();
        if (mListAdapter == null) {
            return height;
        }
        int totalHeight = 0;
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            // As above, each row is built fresh and measured without a size limit.
            View listItem = mListAdapter.getView(i, null, mListView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        int dividerHeight = mListView.getDividerHeight();
        // Dividers sit only between rows, so n rows add n - 1 dividers, and Math.max keeps an
        // empty list at 0. Example: three 100 px rows with a 2 px divider give 300 + 4 = 304.
        params.height = totalHeight + dividerHeight * Math.max(0, mListAdapter.getCount() - 1);
        CYPLogger.i("dividerHeight->", dividerHeight+"");
        height = params.height;
        return height;
    }


}
