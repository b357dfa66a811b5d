/*
 * Shows the history price detail of one car id. init binds the views, adds a
 * CarDetailBaseBannerFragment into the banner container, builds the presenter and asks it for the
 * detail of mCarID. The answer arrives in showCarHistoryPriceDetailData, which gives the image
 * list to the banner and the text fields to the TextViews. mContext is set only in onAttach, and
 * both init and the back click use it, so onAttach must run before either.
 */
package com.velvimex.ui.servicehall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceDetailBean;
import com.velvimex.ui.servicehall.mvppresenter.CarHistoryPriceDetailPresenterImpl;
import com.velvimex.ui.servicehall.mvppresenter.ICarHistoryPriceDetailPresenter;
import com.velvimex.ui.servicehall.mvpview.ICarHistoryPriceDetailFview;
import com.velvimex.ui.tradinghall.fragments.CarDetailBaseBannerFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class CarHistoryPriceSearchDetailFragment extends AbsBaseFragment implements ICarHistoryPriceDetailFview {

    @BindView(R.id.car_history_price_regdate_tv)
    TextView carHistoryPriceRegdateTv;
    @BindView(R.id.car_history_price_purpose_tv)
    TextView carHistoryPricePurposeTv;
    @BindView(R.id.car_history_price_mileage_tv)
    TextView carHistoryPriceMileageTv;
    @BindView(R.id.car_history_price_factorydate_tv)
    TextView carHistoryPriceFactorydateTv;
    @BindView(R.id.car_history_price_regarea_tv)
    TextView carHistoryPriceRegareaTv;
    @BindView(R.id.car_history_price_emissionstandard_tv)
    TextView carHistoryPriceEmissionStandardTv;
    @BindView(R.id.car_history_price_finalOffer_tv)
    TextView carHistoryPriceFinalOfferTv;
    @BindView(R.id.car_history_price_carname_tv)
    TextView carHistoryPriceCarnameTv;
    /**
     * Set only by the one-argument constructor. A fragment built with the no-argument constructor
     * keeps 0 and requests the detail of car id 0.
     */
    private int mCarID;
    private ICarHistoryPriceDetailPresenter mCarHistoryPriceDetailPresenter;
    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;
    /**
     * Holds the host activity. init casts it to FragmentActivity and the back click casts it to
     * AbsBaseActivity, so the host must be both or a ClassCastException follows.
     */
    private Context mContext;

    public CarHistoryPriceSearchDetailFragment(int carID) {
        this.mCarID = carID;
    }

    public CarHistoryPriceSearchDetailFragment() {
    }

    @Override
    public void setFragmentType(int i) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_history_price_search_detail_fg;
    }

    @Override
    protected void init(Bundle bundle, View v) {
        ButterKnife.bind(this, v);
        // The banner is created here, so showCarHistoryPriceDetailData depends on init having run
        // before any result arrives.
        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();
        // Uses the activity's fragment manager, not a child manager, so the banner fragment
        // belongs to the activity rather than being nested under this fragment.
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.car_history_price_banner_llyt, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        // commit() schedules the transaction instead of running it immediately.
        transaction.commit();
        mCarHistoryPriceDetailPresenter = new CarHistoryPriceDetailPresenterImpl(getActivity(), this);
        // Status 3 is set before the request, so the page keeps that status while waiting.
        setFragmentStatus(3);
        getDetailData();
    }

    private void getDetailData() {
        mCarHistoryPriceDetailPresenter.requestHistoryPriceDetail(mCarID);
    }

    @Override
    public void showCarHistoryPriceDetailData(CarHistoryPriceDetailBean carHistoryPriceDetailData) {
        // A null result is ignored, which leaves the status and the views as init left them.
        if (carHistoryPriceDetailData != null) {
            setFragmentStatus(3);
            mCarDetailBaseBannerFragment.setBannerData(carHistoryPriceDetailData.getReportBasicImgList());
            bindCarInfo(carHistoryPriceDetailData);
        }
    }

    private void bindCarInfo(CarHistoryPriceDetailBean carHistoryPriceDetailData) {
        // Repeats the caller's null check, so the method is harmless if it is ever called
        // directly.
        if (carHistoryPriceDetailData != null) {
            carHistoryPriceRegdateTv.setText(carHistoryPriceDetailData.getRegDate());
            carHistoryPricePurposeTv.setText(carHistoryPriceDetailData.getPurpose());
            carHistoryPriceMileageTv.setText(carHistoryPriceDetailData.getMileage());
            carHistoryPriceFactorydateTv.setText(carHistoryPriceDetailData.getFactoryDate());
            carHistoryPriceRegareaTv.setText(carHistoryPriceDetailData.getRegArea());
            carHistoryPriceEmissionStandardTv.setText(carHistoryPriceDetailData.getEmissionStandard());
            // The final-offer view is filled from getAcount.
            carHistoryPriceFinalOfferTv.setText(carHistoryPriceDetailData.getAcount());
            carHistoryPriceCarnameTv.setText(carHistoryPriceDetailData.getCarName());
        }
    }

    @OnClick(R.id.car_history_price_detail_back_llyt)
    protected void onClick(View view) {
        // The trace enter and exit calls wrap the click handling so it is recorded as one event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ((AbsBaseActivity) mContext).finish();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onNoNetworkClick(View v) {
        // After the base handling, the status is forced to 1. No new detail request is made here.
        super.onNoNetworkClick(v);
        setFragmentStatus(1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }
}
