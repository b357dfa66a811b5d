// Stands in for XBanner (com.stx.xhb:xbanner, not served by a registry): a paging banner. Each item gets an
// ImageView page that the XBannerAdapter callback fills; a tap on a page calls the OnItemClickListener;
// a row of dots under the pages marks the current one.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages move only when the user swipes. The real XBanner can page by itself and loop around
 * endlessly, but this stub does neither.
 */
public class XBanner extends FrameLayout {

    /** Where the dots sit: LEFT, CENTER or RIGHT. */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mPager;
    private final LinearLayout mPoints;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of XBanner's own XML attributes, so layout settings such as dot
     * position or paging interval do nothing. The real XBanner reads its styleable attributes
     * here.
     */
    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(6);
        addView(mPoints, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
            }
        });
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** LEFT, CENTER or RIGHT. */
    public void setPointPosition(int position) {
        int gravity = position == LEFT ? Gravity.START : position == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) mPoints.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        mPoints.requestLayout();
    }

    public void setPointsIsVisible(boolean visible) {
        mPoints.setVisibility(visible ? VISIBLE : GONE);
    }

    private void refresh() {
        mPager.setAdapter(new Pages());
        mPoints.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mPoints.addView(dot, lp);
        }
        markPoint(mPager.getCurrentItem());
    }

    private void markPoint(int current) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : Color.GRAY);
            mPoints.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Object model = mData.get(position);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(XBanner.this, model, page, position);
                    }
                }
            });
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
