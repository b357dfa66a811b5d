/*
 * init fills the tab titles and the fragments in matching order and gives the fragments to a pager
 * adapter. It then ties a tab bar to the pager and picks the opening page from the launching
 * intent. The two lists must keep the same length and order, because tab i switches the pager to
 * page i.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.views.NoScrollLeftRightViewPager;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.adapter.TextTabNavigatorAdapter;
import com.velvimex.cheyipaitrade.fragments.FocusCarListFragment;
import com.velvimex.cheyipaitrade.fragments.StoreFocusListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的关注: the followed cars (tab 0) and the followed stores (tab 1); the "index" extra picks the
 * tab shown on open.
 */
public class MyFocusLvActivity extends BaseActivity {

    MagicIndicator focus_indicator;
    NoScrollLeftRightViewPager focus_vp;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titleTabs = new ArrayList<>();

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_my_focus;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("我的关注");
        // A missing intent or a missing extra gives 0, which opens the cars tab.
        int index = getIntent() != null ? getIntent().getIntExtra("index", 0) : 0;
        titleTabs.add("车辆");
        titleTabs.add("店铺");
        fragments.add(new FocusCarListFragment());
        fragments.add(new StoreFocusListFragment());
        focus_vp.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs evenly across the bar's width instead of sizing each
        // tab to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TextTabNavigatorAdapter(titleTabs, focus_vp));
        focus_indicator.setNavigator(commonNavigator);
        // Binding keeps the highlighted tab in step with the pager's page changes.
        ViewPagerHelper.bind(focus_indicator, focus_vp);
        // Any index other than 1, such as 2 or -1, falls back to page 0. Only the two pages that
        // exist can be chosen.
        focus_vp.setCurrentItem(index == 1 ? 1 : 0);
    }
}
