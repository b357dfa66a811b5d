/*
 * Builds one TextView per pager page inside a horizontally scrolling row and keeps the highlighted
 * tab in step with the pager in both directions. setViewPager must be called first. It stores the
 * pager, registers a page listener that moves currentTab on swipes, and builds the tabs.
 * notifyDataSetChanged and setCurrentTab both dereference viewPager, so calling either one earlier
 * throws. Tab taps go through setCurrentTab, which moves the pager and repaints the tabs.
 */
package com.lanvitor.sysmsglib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvitor.sysmsglib.adapter.UnReadInterface;

/**
 * A row of tab titles for a ViewPager; the current tab is highlighted, a tap selects its page and
 * a page adapter that is an UnReadInterface adds each page's unread count to its title.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    /**
     * Index of the highlighted tab. Swipes, taps and rebuilds write it, and updateTabSelection
     * reads it to colour the tabs.
     */
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The container wraps its content, so a row of tabs wider than the view scrolls instead of
        // squeezing the titles.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabSelection();
            }
        });
        // Builds the tabs immediately, so they exist before the first swipe or tap.
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, so call it again after the adapter's pages or unread
        // counts change.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            CharSequence title = adapter.getPageTitle(i);
            String text = title == null ? "" : title.toString();
            if (adapter instanceof UnReadInterface) {
                int unread = ((UnReadInterface) adapter).getUnReadCount(i);
                if (unread > 0) {
                    // Counts above 99 are capped. A title "Inbox" with 150 unread becomes
                    // "Inbox(99+)", with 5 unread it becomes "Inbox(5)", and with zero or a
                    // negative count it stays "Inbox".
                    text = text + "(" + (unread > 99 ? "99+" : String.valueOf(unread)) + ")";
                }
            }
            tab.setText(text);
            // Copied to a final local so that each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Reads the pager's current page instead of keeping the old currentTab, because the number
        // of tabs may have changed.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#FF571A") : Color.parseColor("#5E5E66"));
        }
    }
}
