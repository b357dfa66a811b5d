/*
 * Serves full-size photo pages for a ViewPager, padded with one page at each end that repeats the
 * opposite end's photo so paging can wrap. The static view references let hideViewPager swap the
 * pager for the grid without an adapter instance.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.velvimex.ui.tradinghall.bean.CarData;
import com.velvimex.ui.tradinghall.fragments.ImageDetailFragment;

import java.util.List;

public class CarPagePictureAdapter extends FragmentStatePagerAdapter {
    private static final int NUMBER_MAX = 100;

    private Context context;

    /**
     * Static, so every instance shares them; hideViewPager acts on the views passed to the latest
     * constructor.
     */
    public static ViewPager vp;
    public static GridView gridView;
    private List<CarData> mList;

    public CarPagePictureAdapter(FragmentManager fm, Context context, List<CarData> list, ViewPager vp, GridView gridView) {
        super(fm);
        this.mList = list;
        this.context = context;
        this.vp = vp;
        this.gridView = gridView;
    }

    @Override
    public Fragment getItem(int position) {
        final int code;
        // With three photos, the five pages map to items 2, 0, 1, 2, 0.
        if (position == 0) {
            code = mList.size()-1;
        } else if (position == mList.size()+1) {
            code = 0;
        } else {
            code = position - 1;
        }
        return ImageDetailFragment.newInstance(mList.get(code).getPhoto_big().toString(),mList.get(code).getPhoto_desc());
    }

    @Override
    public int getCount() {
        // Adds one wrap-around copy at each end.
        return mList.size() + 2;
    }

    /**
     * 隐藏相册界面，显示列表界面
     */
    public static void hideViewPager() {
        // Does nothing until a constructor has supplied both views.
        if (vp != null && gridView != null) {
            vp.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }
}
