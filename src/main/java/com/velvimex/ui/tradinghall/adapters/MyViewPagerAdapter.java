/*
 * Shows a list of ready-made views as pages; each page object is the view itself. setData keeps
 * the list as given, turns null into an empty list and does not notify. getItemPosition always
 * answers POSITION_NONE, so notifyDataSetChanged rebuilds every page after the list is swapped.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ready-made views, one view a page (the bid dialogs' steps).
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> mViews = new ArrayList<>();

    public void setData(List<View> views) {
        mViews = views == null ? new ArrayList<View>() : views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view still attached to an earlier container is detached first, because addView throws
        // for a child that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
