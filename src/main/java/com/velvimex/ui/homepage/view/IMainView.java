/*
 * Callbacks for the main screen: select an index, close the voucher tip, show or hide a red dot by
 * index, hide the top image, and expose its TabLayout and ViewPager.
 */
package com.velvimex.ui.homepage.view;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * 主界面回调
 */
public interface IMainView {
    void setSelectIndex(int id);

    void voucherOutTipsClose();

    void showRedDot(int index);

    void goneRedDot(int index);

    void goneTopImage();

    TabLayout getTabLayout();

    ViewPager getViewPager();
}
