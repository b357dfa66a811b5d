package com.lanvitor.android.sdk.naughty.widget.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.facebook.react.uimanager.ViewManager;

/**
 * The native view pager SCCBridgePackage gives JavaScript, known by its class name.
 */
public class ReactViewPagerManager extends ViewManager<ViewPager, Object> {

    @Override
    public String getName() {
        return "ReactViewPagerManager";
    }
}
