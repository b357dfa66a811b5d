/*
 * Backs a pager with a fixed list of fragments: page i is the list's i-th fragment, and the count
 * is the list size. The list is kept as given, not copied, so a caller that changes it must notify
 * the adapter.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The picture tabs of a car (appearance, interior, ...), one fragment a page.
 */
public class CarViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CarViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
