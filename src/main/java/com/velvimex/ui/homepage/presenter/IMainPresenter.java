/*
 * The main screen's contract: bind tabs to a pager, and handle a key press, returning whether it
 * was consumed.
 */
package com.velvimex.ui.homepage.presenter;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public interface IMainPresenter {

    public void initTabLayout(ViewPager viewPager, TabLayout tabLayout);

    public boolean goBack(int keyCode, KeyEvent event);
}
