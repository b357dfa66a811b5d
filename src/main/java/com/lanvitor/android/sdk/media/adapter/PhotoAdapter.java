/*
 * Feeds a lazy fragment pager one PictureCategoryBrowserFragment per category. Page count and
 * titles come from titleList, and each page's pictures are looked up in photoMap by the key at the
 * same position in keyList. The two lists must line up index for index, with keyList at least as
 * long as titleList.
 */
package com.lanvitor.android.sdk.media.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvitor.android.sdk.media.model.CategoryPicture;
import com.lanvitor.android.sdk.media.ui.picker.PictureCategoryBrowserFragment;
import com.lanvitor.android.sdk.media.widget.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片选择器与浏览器中ViewPager的适配器
 */

public class PhotoAdapter extends LazyFragmentPagerAdapter {

    private List<String> mTitleList = new ArrayList<>();
    private Map<String, List<CategoryPicture>> mPhotoMap = new HashMap<>();
    private List<String> mKeyList = new ArrayList<>();


    public PhotoAdapter(FragmentManager fm, Map<String, List<CategoryPicture>> photoMap, List<String> keyList, List<String> titleList) {
        super(fm);
        mPhotoMap = photoMap;
        mKeyList = keyList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // A key absent from photoMap passes a null list to newInstance.
        return PictureCategoryBrowserFragment.newInstance(mPhotoMap.get(mKeyList.get(position)));
    }

    @Override
    public int getCount() {
        // A null titleList yields zero pages, so getItem and getPageTitle are then never asked for
        // a position.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
