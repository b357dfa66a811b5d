// Stands in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served here):
// a row of titles built by a CommonNavigatorAdapter (scrolling, or sharing the width in adjust mode) with an
// indicator under them; it tells each title when it is selected, left or entered, and moves to the current one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private boolean mAttached;
    private int mCurrentIndex;
    private HorizontalScrollView mScrollView;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private boolean[] mSelected = new boolean[0];
    private IPagerIndicator mIndicator;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                build();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** True: the titles share the width; false: they keep their own width and the row scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Where the current title settles across the width when the row scrolls (0 left .. 1 right). */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        mScrollView = null;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        FrameLayout holder = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        List<View> titleViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                View view = (View) title;
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                row.addView(view, lp);
                titleViews.add(view);
            }
        }
        holder.addView(row, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
        }
        if (mIndicator instanceof View) {
            holder.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mIndicator != null) {
            // The indicator gets the title views themselves here; the library's IPagerIndicator is
            // instead handed a list of PositionData through onPositionDataProvide.
            mIndicator.onTitlesProvide(titleViews);
        }
        if (mAdjustMode) {
            addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mSelected = new boolean[count];
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            if (i != mCurrentIndex) {
                mTitles.get(i).onDeselected(i, count);
            }
        }
        if (count > 0) {
            onPageSelected(mCurrentIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (position >= 0 && position < count && positionOffset > 0f && position + 1 < count) {
            // Only the forward pair is told, always with leftToRight true; the library also
            // reports leaving and entering while the pager is dragged back, with leftToRight
            // false.
            mTitles.get(position).onLeave(position, count, positionOffset, true);
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (position < 0 || position >= count) {
            return;
        }
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            if (i == position && !mSelected[i]) {
                mSelected[i] = true;
                mTitles.get(i).onSelected(i, count);
            } else if (i != position && mSelected[i]) {
                mSelected[i] = false;
                mTitles.get(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // The row scrolls only here, once a page is selected; the library's CommonNavigator also
        // scrolls it while the pager is dragged, unless follow-touch is turned off.
        if (mScrollView != null && mTitles.get(position) instanceof View) {
            final View title = (View) mTitles.get(position);
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    int center = title.getLeft() + title.getWidth() / 2;
                    mScrollView.smoothScrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
