package com.velvimex.ui.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of a paged screen: the subclass gives its layout (setContent, which runs before the layout
 * is set, so window features can be asked for there) and sets up its views (initView); a pager
 * shows the given page views one after another.
 */
public abstract class ActivityFragmentBase extends Activity {

    protected ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer layout = setContent();
        if (layout != null) {
            setContentView(layout);
        }
        initView();
    }

    public abstract Integer setContent();

    public abstract void initView();

    protected void initPagerAdaper(ViewPager pager) {
        this.mPager = pager;
    }

    /** Shows the views as the pager's pages. */
    protected void initPagerMode(final View[] views) {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views[position]);
                return views[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
