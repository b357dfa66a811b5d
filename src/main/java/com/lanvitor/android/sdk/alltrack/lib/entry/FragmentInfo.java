/*
 * Holds a class name together with the top-level window view of the Activity passed at
 * construction; fragmentInfo starts out equal to className, but the setters can change each field
 * on its own afterwards.
 */
package com.lanvitor.android.sdk.alltrack.lib.entry;

import android.app.Activity;
import android.view.View;

/**
 * Fragment信息。界面上
 */
public class FragmentInfo {
    private String fragmentInfo;
    private String className;//类名称
    private View fragmentView;
    /**
     * 初始化
     */
    public FragmentInfo(String className,Activity rootview) {
        this.className = className;
        // This is the Activity window's decor view, not a view owned by a fragment, so every
        // FragmentInfo built from the same Activity holds the same view.
        this.fragmentView = getViewFromFragment(rootview);
        this.fragmentInfo = className;
    }

    public String getFragmentInfo() {
        return fragmentInfo;
    }

    public void setFragmentInfo(String fragmentInfo) {
        this.fragmentInfo = fragmentInfo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public View getFragmentView() {
        return fragmentView;
    }

    public void setFragmentView(View fragmentView) {
        this.fragmentView = fragmentView;
    }


    /**
     * 获取当前的View
     */
    public View getViewFromFragment(Activity rootview){
        // The Activity must be non-null and attached to a window; getDecorView creates the decor
        // view if it does not exist yet.
        return rootview.getWindow().getDecorView();
    }
}
