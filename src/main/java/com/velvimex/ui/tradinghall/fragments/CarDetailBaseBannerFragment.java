/*
 * Shows a car's photos in a swipeable ViewPager with a "current / total" counter and a caption for
 * each photo. The host activity is kept as the context from attach until destroy. init binds the
 * views and registers the fragment as its own page-change listener. setBannerData stores the photo
 * list, builds the adapter only when photos exist, and reveals the counter views. Each page
 * selection maps the pager position onto that same list by remainder.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.adapters.CarDetailBannerAdapter;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class CarDetailBaseBannerFragment extends AbsBaseFragment implements ViewPager.OnPageChangeListener{

    @BindView(R.id.car_detail_base_banner_viewpager)
    ViewPager mBanner;
    /**
     * Shared by setBannerData and onPageSelected, and null until setBannerData runs.
     */
    List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> mCarPhotosList;
    private CarDetailBannerAdapter mBannerAdapter;
    /**
     * setBannerData casts this to Activity to read the intent, so it must be called while the
     * fragment is attached.
     */
    private Context mContext;

    @BindView(R.id.car_detail_banner_current_tv)
    TextView carDetailBannerCurrentTv;
    @BindView(R.id.car_detail_banner_line_tv)
    TextView carDetailBannerLineTv;
    @BindView(R.id.car_detail_banner_total_tv)
    TextView carDetailBannerTotalTv;
    @BindView(R.id.car_detail_banner_desc_tv)
    TextView carDetailBannerDescTv;
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Fills mBanner and the TextViews, which are null before this call, so it must come before
        // the listener is registered on mBanner.
        ButterKnife.bind(this, contentView);
        setFragmentStatus(3);
        mBanner.setOnPageChangeListener(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_banner_fg;
    }

    public void setBannerData(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        this.mCarPhotosList = carPhotosList;
        // The TradeCode extra from the host activity's intent is handed to the adapter unchanged.
        String source = ((Activity) mContext).getIntent().getStringExtra("TradeCode");
        // With an empty list no adapter is built, and the counter views keep whatever visibility
        // the layout gives them.
        if (mCarPhotosList.size()>0)
        {
            mBannerAdapter = new CarDetailBannerAdapter(getActivity(),mBanner,mCarPhotosList,source);
            setViewVisible();
            mBanner.setAdapter(mBannerAdapter);
            mBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction()  == MotionEvent.ACTION_MOVE){

                    }
                    // Returning false leaves the event unconsumed, so the ViewPager still handles
                    // the swipe.
                    return false;
                }
            });
        }
    }

    private void setViewVisible() {
        carDetailBannerCurrentTv.setVisibility(View.VISIBLE);
        carDetailBannerLineTv.setVisibility(View.VISIBLE);
        carDetailBannerTotalTv.setVisibility(View.VISIBLE);
        carDetailBannerDescTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Pages wrap by this fragment's photo count. With 5 photos, position 7 shows photo index 2
        // as "3 / 5".
        int intCurrent = position % mCarPhotosList.size();
        // Concatenating with "" yields a CharSequence; passing the int alone to setText would
        // treat it as a string resource id.
        carDetailBannerTotalTv.setText(""+mCarPhotosList.size());
        carDetailBannerCurrentTv.setText(""+ (intCurrent+1));
        carDetailBannerDescTv.setText(mCarPhotosList.get(intCurrent).getPhoto_desc());
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext =null;
    }
}
