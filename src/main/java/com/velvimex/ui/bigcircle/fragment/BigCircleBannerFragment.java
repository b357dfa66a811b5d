/*
 * Shows a car's base photos in a ViewPager banner with a current/total counter and a caption. init
 * binds the views and subscribes the fragment to page changes. setBannerData later builds the
 * adapter and reveals the labels. onPageSelected can only work after that, since it reads the
 * adapter's page size and the stored photo list.
 */
package com.velvimex.ui.bigcircle.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.bigcircle.adapters.BigCircleBannerAdapter;
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class BigCircleBannerFragment extends AbsBaseFragment implements ViewPager.OnPageChangeListener{
    @BindView(R.id.car_detail_base_banner_viewpager)
    ViewPager mBanner;
    @BindView(R.id.car_detail_banner_current_tv)
    TextView carDetailBannerCurrentTv;
    @BindView(R.id.car_detail_banner_line_tv)
    TextView carDetailBannerLineTv;
    @BindView(R.id.car_detail_banner_total_tv)
    TextView carDetailBannerTotalTv;
    @BindView(R.id.car_detail_banner_desc_tv)
    TextView carDetailBannerDescTv;
    private BigCircleBannerAdapter mAdapter;
    ArrayList<CarDetailResponse.DataBean.ReportModelBean.BasedPhotoListBean> mCarPhotosList;

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        setFragmentStatus(3);
        mBanner.addOnPageChangeListener(this);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_banner_fg;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    public void setBannerData(List<CarDetailResponse.DataBean.ReportModelBean.BasedPhotoListBean> basedPhotoList) {
        // The caller must pass an ArrayList; any other List type makes this cast throw
        // ClassCastException.
        mCarPhotosList = (ArrayList<CarDetailResponse.DataBean.ReportModelBean.BasedPhotoListBean>) basedPhotoList;
        // With an empty list no adapter is set and the counter and caption keep the visibility the
        // layout gives them.
        if (mCarPhotosList.size() > 0) {
            mAdapter = new BigCircleBannerAdapter(getActivity(), mBanner, mCarPhotosList);
            carDetailBannerCurrentTv.setVisibility(View.VISIBLE);
            carDetailBannerLineTv.setVisibility(View.VISIBLE);
            carDetailBannerTotalTv.setVisibility(View.VISIBLE);
            carDetailBannerDescTv.setVisibility(View.VISIBLE);
            mBanner.setAdapter(mAdapter);

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position,this);
        // Positions are folded modulo the page size: with 5 photos, position 7 maps to index 2 and
        // shows "3" of "5" with that photo's name.
        int intCurrent = position % mAdapter.getPageSize();
        carDetailBannerTotalTv.setText(String.valueOf(mAdapter.getPageSize()));
        carDetailBannerCurrentTv.setText(String.valueOf(intCurrent + 1));
        carDetailBannerDescTv.setText(mCarPhotosList.get(intCurrent).photoName);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
