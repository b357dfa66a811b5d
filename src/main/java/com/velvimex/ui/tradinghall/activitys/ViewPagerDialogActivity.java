/*
 * Extends the bottom dialog with a ViewPager. During super.onCreate, getView picks the fast or
 * regular pager layout from getTag. This onCreate then calls init, creates DialogViewManager and
 * ViewPagerScroller, attaches a MyViewPagerAdapter to the pager in that layout, and finally calls
 * setViewpagerData. getTag runs before init, so it must not depend on anything init sets.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.ViewPagerScroller;
import com.velvimex.ui.tradinghall.adapters.MyViewPagerAdapter;
import com.velvimex.ui.tradinghall.view.DialogViewManager;

import java.util.List;

/**
 * @function：带viewpager的底部弹出框
 */

public abstract class ViewPagerDialogActivity extends BottomUpDialogActivity {

    /**
     * Constants offered to subclasses; this class never reads them.
     */
    public static final int VIEW_PAGER_BID = 1;
    public static final int VIEW_PAGER_ZHI = 0;
    public MyViewPagerAdapter viewPagerAdapter = null;
    public List<View> views = null;
    public int current_position = 0;
    public ViewPager viewpage;
    public View llviewPage;
    public DialogViewManager viewManager;
    ViewPagerScroller scroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

        // getTag is called again here, after init, so it should return the same value it gave
        // during layout selection.
        viewManager = new DialogViewManager(this, getTag());
        scroller = new ViewPagerScroller(this);

        initViewPager();
        setViewpagerData();
    }

    @Override
    View getView() {
        // Only the exact tag "FastAuctionOfferForwardActivity" selects the fast layout; any other
        // value, including null, uses dialog_viewpage.
        String layoutType = getTag();
        if ("FastAuctionOfferForwardActivity".equals(layoutType)) {
            // Inflated with no parent because the base class adds the result to ll_content itself.
            llviewPage = inflater.inflate(R.layout.dialog_viewpage_fast, null);
        } else {
            llviewPage = inflater.inflate(R.layout.dialog_viewpage, null);
        }

        return llviewPage;
    }

    private void initViewPager() {
        // Found through the activity, so pager_banner must exist in whichever pager layout getView
        // inflated.
        viewpage = (ViewPager) findViewById(R.id.pager_banner);
        viewPagerAdapter = new MyViewPagerAdapter();
        viewpage.setAdapter(viewPagerAdapter);
    }

    abstract void init();

    abstract String getTag();

    /**
     * Called last in onCreate, when the pager and its adapter are already in place.
     */
    abstract void setViewpagerData();
}
