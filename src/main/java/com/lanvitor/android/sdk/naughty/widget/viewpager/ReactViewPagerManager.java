package com.lanvitor.android.sdk.naughty.widget.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * The native view pager SCCBridgePackage gives JavaScript, known by its class name.
 */
public class ReactViewPagerManager extends ViewGroupManager<ViewPager> {

    @Override
    public String getName() {
        return "ReactViewPagerManager";
    }

    @Override
    protected ViewPager createViewInstance(ThemedReactContext reactContext) {
        return new ViewPager(reactContext);
    }
}
