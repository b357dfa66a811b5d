/*
 * Serves a fixed list of views as pager pages; each page's key object is the view itself, added to
 * the pager on demand and removed when the pager drops it.
 */
package com.belmera.p.activity.productreport.newreport.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of a report pager (accident, exterior, interior, tire pictures): one prepared view
 * a page.
 */
public class AccidentPicAdapter extends PagerAdapter {
    private final List<View> views;

    public AccidentPicAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // A view that is still attached is not added again, because a view can have only one
        // parent and addView would throw.
        if (v.getParent() == null) {
            container.addView(v);
        }
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
