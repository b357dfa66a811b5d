/*
 * Gives the pager the fragment at each position of the supplied list and reports the list's size
 * as the page count, or zero for a null list. The list is kept by reference.
 */
package com.velvimex.cheyipaitrade.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a list of fragments, one page each, in list order.
 */
public class FragmentViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public FragmentViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
