/*
 * Holds the bottom-tab configuration as parallel arrays of icons, animated images and labels, each
 * entry sharing an index with the fragment at the same position in getTabFragments. Adding or
 * reordering a tab means changing all four together.
 */
package com.velvimex.ui.homepage.common;

import androidx.fragment.app.Fragment;

import com.velvimex.cheyipaitrade.fragments.TradingH5Fragment;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.fragments.DiscoverFragment;
import com.velvimex.ui.homepage.fragments.HomeH5Fragment;
import com.velvimex.ui.homepage.fragments.MycypFragment;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    public static final int[] tabIcons = {
            R.drawable.selector_home_tab,
            R.drawable.selector_trading_tab,
            R.drawable.selector_discover_tab,
            R.drawable.selector_myinfo_tab};

    public static final int[] tabGifs = {
            R.mipmap.tab_home_gif,
            R.mipmap.tab_hall_gif,
            R.mipmap.tab_discover_gif,
            R.mipmap.tab_my_gif};

    public static final String[] tabText = {
            "首页",
            "拍场",
            "关注",
            "我的"};

    public static List<Fragment> getTabFragments() {
        // Builds new fragment instances on every call, in tab order 0 to 3.
        List<Fragment> mTabFragments = new ArrayList<>();
        mTabFragments.add(0, new HomeH5Fragment());
        mTabFragments.add(1, new TradingH5Fragment());
        mTabFragments.add(2, new DiscoverFragment());
        mTabFragments.add(3, new MycypFragment());
        return mTabFragments;
    }


}
