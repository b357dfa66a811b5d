/*
 * Pager adapter that gives each entry of a car picture list its own page, an ImageView showing
 * that entry's big picture loaded through ImageHelper. The pager asks getCount for the page count,
 * builds a page in instantiateItem and removes it in destroyItem. The ImageView itself is returned
 * as the page's key, which is why isViewFromObject compares by identity.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.servicehall.models.bean.CarDetailPicturesBean;

import java.util.List;

/**
 * 车辆图片: one page a picture of the car, showing its big picture.
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    private final List<CarDetailPicturesBean.PicturesInfo> mPicturesList;
    private final Context mContext;

    public ImageViewPagerAdapter(List<CarDetailPicturesBean.PicturesInfo> picturesList, Context context) {
        this.mPicturesList = picturesList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a position in
        // it.
        return mPicturesList == null ? 0 : mPicturesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the whole page and cuts off whatever part of the picture does not fit
        // the page's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageHelper.getInstance().load(mPicturesList.get(position).getBigPicPath(), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
