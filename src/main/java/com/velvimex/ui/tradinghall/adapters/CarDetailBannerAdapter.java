/*
 * Feeds a looping car-photo banner to a ViewPager by reporting a fixed 100 pages and showing photo
 * position % photo count on each. After every update, finishUpdate jumps without animation from
 * either end page to an inner page showing the same photo, so swipes never reach an edge. Tapping
 * a page writes a page-view entry through FilePutUtils and opens CarPictureDetailesActivity with
 * the trade code and the photo's type. The context is cast to Activity for that launch.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class CarDetailBannerAdapter extends PagerAdapter {
    /**
     * The page count reported to the ViewPager, whatever the number of photos.
     */
    public static final int FAKE_BANNER_SIZE = 100;
    static String TAG = "CarDetailBannerAdapter";
    /**
     * Static, so each new adapter overwrites it with its own photo count, and all instances share
     * the value.
     */
    public static int DEFAULT_BANNER_SIZE = 13;
    private Context mContext;
    private LayoutInflater mInflater;
    private ViewPager mBanner;
    private List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> data = new ArrayList<>();
    private String mTradeCode;

    public CarDetailBannerAdapter(Context context, ViewPager Banner, List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> bannerInfos, String tradeCode) {
        CYPLogger.i(TAG, "tradeCode:" + tradeCode);
        mTradeCode = tradeCode;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mBanner = Banner;
        this.data = bannerInfos;
        // bannerInfos must be non-null here, since size() is called on it.
        DEFAULT_BANNER_SIZE = data.size();
    }

    @Override
    public int getCount() {
        return FAKE_BANNER_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own inflated view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = mInflater.inflate(R.layout.car_detail_banner_item, container, false);
        if (data != null && data.size() > 0) {
            //图片播放
            final int finalPosition = position % data.size();
            ImageView imageView = (ImageView) view.findViewById(R.id.car_detail_banner_large_iv);
            // An empty small-photo URL shows the car_empty background instead of loading an image.
            if (TextUtils.isEmpty(data.get(finalPosition).getPhoto_samll())) {
                CYPLogger.i(TAG, "data.get(position).getPhoto_samll():" + data.get(finalPosition).getPhoto_samll());
                imageView.setBackgroundResource(R.mipmap.car_empty);
            } else {
                ImageHelper.getInstance().load(data.get(finalPosition).getPhoto_samll(),
                        imageView,
                        R.mipmap.car_index);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    FilePutUtils.writeFile("carDetailPicture_pageView");
                    // The photo type is parsed with Integer.valueOf, so non-numeric text throws
                    // NumberFormatException on tap.
                    CarPictureDetailesActivity.startCarPictureDetailesActivity((Activity) mContext, mTradeCode, Integer.valueOf(data.get(finalPosition).getType()));
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // The view is added to the container only when there are photos; with none it is
            // returned unattached.
            container.addView(view);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are plain views, so removing the view releases the page.
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        int pos = mBanner.getCurrentItem();
        CYPLogger.d(TAG, "finish update before, position=" + pos);
        // Page 0 moves to page data.size(), which shows the same photo, e.g. with 13 photos page
        // 13 gives 13 % 13 = 0.
        if (pos == 0) {
            pos = data.size();//定位到数据真正的第一张
            mBanner.setCurrentItem(pos, false);
        } else if (pos == FAKE_BANNER_SIZE - 1) {
            // Page 99 moves to an earlier page with the same photo, e.g. with 13 photos (98 % 13)
            // + 1 = 8, and 99 % 13 = 8 too.
            pos = (FAKE_BANNER_SIZE - 2) % data.size() + 1; //定位到与99同一张图片的靠前位置
            mBanner.setCurrentItem(pos, false);
        }
        CYPLogger.d(TAG, "finish update after, position=" + pos);
    }
}
