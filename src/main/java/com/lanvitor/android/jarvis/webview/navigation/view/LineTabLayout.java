/*
 * A horizontal bar of up to three equal-width text tabs with a colored line drawn under the
 * selected tab. init builds the tabs and the animator and must run before any click, since onClick
 * uses that animator. A click restyles the tabs through setCurrentTab, tells the listener, then
 * animates from the old tab's left edge to the new one's. Each frame stores the animated x in
 * mCurrentScroll and redraws. onDraw places the line from that value, relative to the old tab,
 * either sliding it or stretching then shrinking it. setCurrentTab and onSwitched only restyle the
 * tabs, with no animation.
 */
package com.lanvitor.android.jarvis.webview.navigation.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.webview.navigation.parser.model.NavigationConfig;
import com.lanvitor.android.jarvis.webview.navigation.util.ScreenUtil;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有指示器的tab标签栏,支持最多三个
 */

@NBSInstrumented
public class LineTabLayout extends LinearLayout implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Values for textCenterFlag; with LINE_CENTER, add pads each tab's bottom by
     * linePaddingBottom.
     */
    private static final int TEXT_CENTER = 0;
    private static final int LINE_CENTER = 1;
    private static final int MAX_TAB_COUNT = 3;
    private static final int DURATION_TIME = 300;   //滑动动画时间
    private int mItemCount = 0;             //item 个数
    /**
     * Animated x of the line's start, in the same units as a tab's getLeft(); at rest it matches
     * the selected tab's left edge.
     */
    private int mCurrentScroll = 0;         //当前滚动的距离
    /**
     * Old tab left minus new tab left for the current move, so it is negative when moving right
     * and positive when moving left.
     */
    private int mTotalScroll = 0;
    private int mSelectedTab = 0;           //选中位置
    /**
     * Tab the current animation starts from; onDraw measures leftOffset from this tab's left edge.
     */
    private int mOldSelectedTab = 0;        //上个选中的位置
    private int linePaddingBottom;
    private int textCenterFlag;

    private Paint mPaintFooterLine;
    private float mItemLineWidth;
    private ValueAnimator valueAnimatorLeft;

    private int mFootLineColor;             //直线颜色

    private List<NavigationConfig.CenterMode.Option> mTitles;

    /**
     * Tab ids are this base plus the tab position; onClick subtracts it to get the position back.
     */
    private static final int BASE_ID = 0x00FFFF00;

    private OnIndiacatorClickListener mOnIndicatorClickListener;

    private float mTextSizeNormal;
    private float mTextSizeSelected;
    private float mFooterLineHeight; //直线高度
    private int mTextColorSelected;
    private static final int ITEM_TEXT_COLOR_NORMAL = 0xFF999999;
    private static final int ITEM_TEXT_COLOR_SELECT = 0xFFFFC445;
    private static final int FOOTER_COLOR = 0xFFFFC445;

    /**
     * Set by every click so that the next onDraw is skipped.
     */
    private boolean isNewClick;
    private boolean isCaterpillar;
    private boolean isRoundRectangleLine;
    private int mTextColorNormal;
    /**
     * Reused on each draw instead of allocating a rectangle per frame.
     */
    private RectF drawLineRect;

    public LineTabLayout(Context context) {
        this(context, null);
    }

    public LineTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        //底线颜色
        mFootLineColor = FOOTER_COLOR;
        //文字大小
        mTextSizeNormal = ScreenUtil.dp2px(15.0f);
        // Selected and normal sizes start equal, so by default only color marks the selected tab.
        mTextSizeSelected = mTextSizeNormal;
        //底线高度
        mFooterLineHeight = ScreenUtil.dp2px(3.0f);
        //文字颜色
        mTextColorSelected = ITEM_TEXT_COLOR_SELECT;
        mTextColorNormal = ITEM_TEXT_COLOR_NORMAL;
        isCaterpillar = true;
        isRoundRectangleLine = true;
        mItemLineWidth = ScreenUtil.dp2px(24.0f);
        // Used as raw pixels in onDraw and add, unlike the sizes here that go through
        // ScreenUtil.dp2px.
        linePaddingBottom = 0;
        textCenterFlag = TEXT_CENTER;
        // LinearLayout skips onDraw unless this is cleared, and the line would never appear.
        setWillNotDraw(false);
        initDraw();
    }

    public void setFooterLineHeight(int height) {
        mFooterLineHeight = ScreenUtil.dp2px(height);
        invalidate();
    }

    /**
     * Only affects where onDraw places the line; tabs already added keep the bottom padding they
     * were created with.
     */
    public void setLinePaddingBottom(int linePaddingBottom) {
        this.linePaddingBottom = linePaddingBottom;
        invalidate();
    }

    /**
     * Read only in add, so it affects tabs built by the next init, not existing ones.
     */
    public void setTextCenterFlag(int textCenterFlag) {
        this.textCenterFlag = textCenterFlag;
        invalidate();
    }

    public void setItemLineWidth(int width) {
        mItemLineWidth = ScreenUtil.dp2px(width);
        invalidate();
    }

    public void setCaterpillar(boolean caterpillar) {
        isCaterpillar = caterpillar;
        invalidate();
    }

    /**
     * Unlike the other setters this does not invalidate, so the change shows at the next redraw.
     */
    public void setRoundRectangleLine(boolean roundRectangleLine) {
        isRoundRectangleLine = roundRectangleLine;
    }

    private void initDraw() {
        mPaintFooterLine = new Paint();
        mPaintFooterLine.setAntiAlias(true);
        mPaintFooterLine.setStyle(Paint.Style.FILL);
        drawLineRect = new RectF(0,0,0,0);
    }

    public void setFootLineColor(int footLineColor) {
        this.mFootLineColor = footLineColor;
        invalidate();
    }

    public void setTextSizeNormal(float textSizeNormal) {
        this.mTextSizeNormal = ScreenUtil.dp2px(textSizeNormal);
        updateItemText();
    }

    public void setTextSizeSelected(float textSizeSelected) {
        this.mTextSizeSelected = ScreenUtil.dp2px(textSizeSelected);
        updateItemText();
    }

    public void setTextColorNormal(int textColorNormal) {
        this.mTextColorNormal = textColorNormal;
        updateItemText();
    }

    public void setTextColorSelected(int textColorSelected) {
        this.mTextColorSelected = textColorSelected;
        updateItemText();
    }

    /**
     * Picks each tab's style from its own selected state, so that state must stay in step with
     * mSelectedTab, as setCurrentTab keeps it.
     */
    private void updateItemText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                TextView itemText = (TextView) child;
                if (itemText.isSelected()) {
                    itemText.setTextColor(mTextColorSelected);
                    itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeSelected);
                } else {
                    itemText.setTextColor(mTextColorNormal);
                    itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeNormal);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //过滤多次点击导致的多次绘制
        if (isNewClick) {
            isNewClick = false;
            return;
        }
        // 没有tab时无需绘制
        if (mItemCount == 0) {
            return;
        }

        // Per-tab width in pixels; integer division may leave a few pixels past the last tab.
        int width = getWidth() / mItemCount;
        // Distance the line has travelled from the old tab: positive when moving right, negative
        // when moving left, 0 at rest.
        float leftOffset = Math.abs(mCurrentScroll) - Math.abs(mOldSelectedTab * width);
        float left;
        float right;
        // 得到正确的itemWidth
        mItemLineWidth = mItemLineWidth > width ? width : mItemLineWidth;
        //让line居中显示
        float margin = (width - mItemLineWidth) / 2;
        float margin2 = width - margin;
        // Integer half of the move. With tab width 300 and line width 60 (margin 120, margin2
        // 180), moving from tab 0 to 1 gives mTotalScroll -300, so this turns true once leftOffset
        // passes 150.
        boolean moveInHalf = Math.abs(leftOffset) > Math.abs(mTotalScroll) / 2;
        mPaintFooterLine.setColor(mFootLineColor);
        // Caterpillar mode first stretches the leading edge at twice the travel speed, then pulls
        // the trailing edge in. In the 0 to 1 example, offset 100 gives 120..380, offset 200 gives
        // 220..480 and offset 300 gives 420..480.
        if (isCaterpillar) {
            if (leftOffset > 0) {
                if (moveInHalf) {
                    left = mSelectedTab * width + margin + (mTotalScroll + leftOffset) * 2;
                    right = mSelectedTab * width + margin2;
                } else {
                    left = mOldSelectedTab * width + margin;
                    right = mOldSelectedTab * width + margin2 + leftOffset * 2;
                }
            } else if (leftOffset < 0) {
                if (moveInHalf) {
                    left = mSelectedTab * width + margin;
                    right = mSelectedTab * width + margin2 + (mTotalScroll + leftOffset) * 2;
                } else {
                    left = mOldSelectedTab * width + margin + leftOffset * 2;
                    right = mOldSelectedTab * width + margin2;
                }
            } else {
                left = mSelectedTab * width + margin;
                right = mSelectedTab * width + margin2;
            }
        } else {
            if (leftOffset != 0) {
                left = mOldSelectedTab * width + margin + leftOffset;
                right = mOldSelectedTab * width + margin2 + leftOffset;
            } else {
                left = mSelectedTab * width + margin;
                right = mSelectedTab * width + margin2;
            }
        }

        // The line's bottom sits linePaddingBottom above the view's bottom, and its top is
        // mFooterLineHeight higher.
        int height = getHeight() - linePaddingBottom;
        float top = height - mFooterLineHeight;
        drawLineRect.left = left;
        drawLineRect.right = right;
        drawLineRect.bottom = height;
        drawLineRect.top = top;
        float round = 0;
        if (this.isRoundRectangleLine) {
            // A radius of half the height gives the line fully rounded ends; 0 gives square
            // corners.
            round = mFooterLineHeight / 2;
        }
        canvas.drawRoundRect(drawLineRect, round, round, mPaintFooterLine);
    }

    private void onScrolled(int xOffset) {
        mCurrentScroll = xOffset;
        invalidate();
    }

    /**
     * 选择上方指标选项卡
     * @param firstPosition
     */
    public synchronized void onSwitched(final int firstPosition) {
        if (mSelectedTab == firstPosition)
            return;
        this.setCurrentTab(firstPosition);
    }

    /**
     * Keeps at most the first MAX_TAB_COUNT options; an empty list leaves no tabs and nothing
     * drawn. A currentTab past the end is clamped to the last tab, or to 0 when there are no tabs.
     * Both old and selected tab are set to it, so no move is in progress.
     */
    public void init(int currentTab, List<NavigationConfig.CenterMode.Option> titleList) {
        removeAllViews();
        this.mTitles = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            mTitles.add(titleList.get(i));
            if (i + 1 == MAX_TAB_COUNT) {
                break;
            }
        }
        this.mItemCount = mTitles.size();
        mCurrentScroll = 0;
        mTotalScroll = 0;
        // Each tab gets weight 1, so a weight sum equal to the count splits the width evenly.
        this.setWeightSum(this.mItemCount);

        if (currentTab >= mItemCount) {
            if (mItemCount > 0) {
                mSelectedTab = mItemCount - 1;
            } else {
                mSelectedTab = 0;
            }
        } else {
            mSelectedTab = currentTab;
        }
        mOldSelectedTab = mSelectedTab;

        for (int i = 0; i < mItemCount; i++) {
            add(titleList.get(i).getText(), i);
        }

        // A fresh animator is made on each init; its range is set per click in onClick.
        valueAnimatorLeft = new ValueAnimator();
        valueAnimatorLeft.setDuration(DURATION_TIME);
        valueAnimatorLeft.addUpdateListener(this);
        valueAnimatorLeft.setInterpolator(new DecelerateInterpolator());

        invalidate();
        requestLayout();
    }

    /**
     * The id set here is what onClick and findViewById rely on to map a view back to its position.
     */
    protected void add(String title, int position) {
        TextView tv = new TextView(getContext());
        MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(marginLayoutParams);
        if (textCenterFlag == LINE_CENTER) {
            tv.setPadding(0, 0, 0, linePaddingBottom);
        }
        tv.setText(title);

        setTabTextSize(tv, position == mSelectedTab);
        tv.setSelected(position == mSelectedTab);
        tv.setId(BASE_ID + position);
        tv.setOnClickListener(this);
        this.addView(tv);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Position of the clicked tab, recovered from the id given in add.
        int clickTabId = v.getId() - BASE_ID;

        /*
         * 取消旧tab
         */
        isNewClick = true;
        View oldTab = findViewById(mSelectedTab + BASE_ID);
        // A click on the selected tab only records the click: no listener call and no animation.
        if (mSelectedTab == clickTabId) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The listener is told before the selection changes.
        if (mOnIndicatorClickListener != null) {
            mOnIndicatorClickListener.onClick(clickTabId);
        }
        // The line animates between the two tabs' real left edges; mTotalScroll keeps the
        // direction and length for onDraw.
        valueAnimatorLeft.setIntValues(oldTab.getLeft(), v.getLeft());
        mTotalScroll = oldTab.getLeft() - v.getLeft();
        this.setCurrentTab(clickTabId);

        valueAnimatorLeft.start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.onScrolled((int) valueAnimatorLeft.getAnimatedValue());
    }

    public int getTitleCount() {
        return mTitles != null ? mTitles.size() : 0;
    }

    /**
     * Out-of-range positions, including any position before init, are ignored. The previous
     * selection becomes mOldSelectedTab, which onDraw uses as the start of the line's move.
     */
    public synchronized void setCurrentTab(int position) {
        if (position < 0 || position >= getTitleCount())
            return;

        View oldTab = getChildAt(mSelectedTab);
        if (oldTab != null) {
            oldTab.setSelected(false);
            setTabTextSize(oldTab, false);
        }

        mOldSelectedTab = mSelectedTab;
        mSelectedTab = position;

        View tab = getChildAt(mSelectedTab);
        if (tab != null) {
            setTabTextSize(tab, true);
            tab.setSelected(true);
        }

    }

    private void setTabTextSize(View tab, boolean isSelect) {
        if (tab instanceof TextView) {
            TextView tv = (TextView) tab;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelect ? mTextSizeSelected : mTextSizeNormal);
            tv.setTextColor(isSelect ? mTextColorSelected : mTextColorNormal);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After layout, a nonzero selection with no scroll yet gets mCurrentScroll set to that
        // tab's left edge, so the first draw finds leftOffset near 0. For width 900, three tabs
        // and tab 2 that is 600. mSelectedTab is 0 whenever mItemCount is 0, so this never divides
        // by zero.
        if (mCurrentScroll == 0 && mSelectedTab != 0) {
            mCurrentScroll = getWidth() * mSelectedTab / mItemCount;
        }
    }

    /**
     * A null listener is ignored instead of clearing the current one.
     */
    public void setIndicatorListener(OnIndiacatorClickListener listener) {
        if (listener != null)
            mOnIndicatorClickListener = listener;
    }

    public interface OnIndiacatorClickListener {
        void onClick(int clickTab);
    }

}
