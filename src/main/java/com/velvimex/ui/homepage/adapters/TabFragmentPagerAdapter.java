/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, one page per list entry. A null list
 * gives zero pages.
 */
package com.velvimex.ui.homepage.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.mFragmentList = list;
    }

    @Override
    public Fragment getItem(int i) {
        // An index past the end of the list returns null instead of throwing.
        if (null != mFragmentList && i < mFragmentList.size()) {
            return mFragmentList.get(i);
        }
        return null;
    }

    @Override
    public int getCount() {
        return (mFragmentList == null) ? 0 : mFragmentList.size();
    }
}
