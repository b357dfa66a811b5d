/*
 * Builds a single-tab pager screen with its own header. The toolbar is hidden, one fragment is
 * paged under one tab title, and the tab bar is bound to the pager. onClick handles the header's
 * two entries by view id. It is public and takes a View, the form a layout's onClick attribute
 * calls; this class does not register it as a listener itself.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.FragmentViewPageAdapter;
import com.velvimex.cheyipaitrade.adapter.TextTabNavigatorAdapter;
import com.velvimex.cheyipaitrade.fragments.StoreListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The store list (精品店铺): one page of stores, a search entry that opens the store search and a
 * back entry.
 */
public class StoreListActivity extends BaseActivity {

    MagicIndicator store_list_indicator;
    ViewPager store_list_vp;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titleTabs = new ArrayList<>();

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_store_list;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The layout supplies its own back and search entries, and onClick handles them by id.
        setToolBarVisible(false);
        titleTabs.add("全部店铺");
        fragments.add(new StoreListFragment());
        // fragments and titleTabs line up by index, so a new page needs an entry in both lists.
        store_list_vp.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TextTabNavigatorAdapter(titleTabs, store_list_vp));
        store_list_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(store_list_indicator, store_list_vp);
    }

    public void onClick(View view) {
        // A click on any other view id does nothing.
        if (view.getId() == R.id.store_list_right_search_ll) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            // The flag is passed as the string "1", not a boolean. A boolean read of this extra
            // would return its default instead.
            intent.putExtra("isSearchStore", "1");
            startActivity(intent);
        } else if (view.getId() == R.id.store_list_left_back_ll) {
            finish();
        }
    }
}
