/*
 * Shows the base-information panel of a car auction detail screen and runs its countdown. init
 * binds views, registers with EventBus, adds a banner child fragment and hides the info sections
 * until setCarBaseInfo receives a CarDetailResponse. That call fills the views, forwards data to
 * the title and banner fragments and starts the timer through updateTime. Each tick writes the
 * remaining time into the response's AuctionModel, this panel and the title fragment's countdown
 * view; when time runs out, timeEnd resets them and posts BidEndEvent. onEvent refreshes the bid
 * price and count, and onDestroy cancels the timer and unregisters.
 */
package com.velvimex.ui.bigcircle.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse;
import com.velvimex.ui.bigcircle.models.bean.UpdateBaseInfoBean;
import com.velvimex.ui.bigcircle.models.event.BidEndEvent;
import com.velvimex.ui.bigcircle.models.event.UpdateBaseInfoEvent;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ypy.eventbus.EventBus;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class BigCircleBaseInfoFragment extends AbsBaseFragment {

    private static final String TAG = "CarDetailBaseFragment";

    @BindView(R.id.txt_car_tag)
    TextView uiCarTag;
    @BindView(R.id.txt_car_name)
    TextView uiCarName;
    @BindView(R.id.txt_car_base_info)
    TextView uiCarBaseInfo;
    @BindView(R.id.txt_psychological_price)
    TextView uiPsychologicalPrice;
    @BindView(R.id.txt_count_down_hour)
    TextView uiCountDownHour;
    @BindView(R.id.txt_count_down_minute)
    TextView uiCountDownMinute;
    @BindView(R.id.txt_count_down_second)
    TextView uiCountDownSecond;
    @BindView(R.id.txt_my_bid_price)
    TextView uiMyBidPrice;
    @BindView(R.id.txt_bid_count)
    TextView uiBidCount;
    @BindView(R.id.txt_score)
    TextView uiScore;
    @BindView(R.id.txt_comprehensive_info)
    TextView uiComprehensiveInfoDesc;
    @BindView(R.id.txt_accident_info)
    TextView uiAccidentInfoDesc;

    @BindView(R.id.col_car_base_info_root)
    ConstraintLayout uiCarBaseInfoRoot;
    @BindView(R.id.col_comprehensive_info_root)
    ConstraintLayout uiComprehensiveInfoRoot;

    BigCircleBannerFragment mBannerFragment;

    /**
     * Held so the timer callbacks, timeEnd and the help click can read and update its
     * AuctionModel.
     */
    private CarDetailResponse carDetailResponse;
    /**
     * Root view of the title fragment, whose txt_count_down view shows the same countdown; fetched
     * in init and again in each updateTime call.
     */
    private View uiCarDetailTitleView;

    /**
     * Set by the Context constructor and by onAttach, and cleared in onDestroy; timeEnd returns
     * early while it is null.
     */
    private Context mContext;

    protected SharedPreferences sp;

    /**
     * Only one timer is kept: updateTime cancels the previous one through stopTime before creating
     * a new one.
     */
    public CountDownTimer mCountDownTime;

    @BindView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    BigCircleTitleFragment mTitleFragment;
    /**
     * Set to true only at the end of setCarBaseInfo, after every view has been filled.
     */
    public boolean isLoadFinish;


    public BigCircleBaseInfoFragment() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_big_circle_car_base_info;
    }

    @Override
    public void setFragmentType(int type) {

    }

    public TextView getCarDetailsBasefinalOfferTv() {
        return uiPsychologicalPrice;
    }

    public TextView getCarDetailsBaseCarNameTv() {
        return uiCarName;
    }

    /**
     * Returns the same view as getCarDetailsBaseCarNameTv.
     */
    public TextView CarBaseCarNameTv() {
        return uiCarName;
    }


    /**
     * The framework re-creates fragments through the no-argument constructor, so a context passed
     * here does not survive re-creation; onAttach supplies it in that case.
     */
    public BigCircleBaseInfoFragment(Context context) {
        this.mContext = context;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Must run first: every @BindView field is null until this call, and the visibility calls
        // below use two of them.
        ButterKnife.bind(this, contentView);

        // Registering makes EventBus deliver UpdateBaseInfoEvent posts to onEvent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mBannerFragment = new BigCircleBannerFragment();
        // The cast requires mContext to be a FragmentActivity; the banner goes into
        // R.id.banner_layout through the activity's manager.
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.banner_layout, mBannerFragment, "carDetailBaseBanner");
        transaction.commit();

        setFragmentStatus(3);

        // Both sections stay invisible but keep their space until setCarBaseInfo has data to show.
        uiCarBaseInfoRoot.setVisibility(View.INVISIBLE);
        uiComprehensiveInfoRoot.setVisibility(View.INVISIBLE);

        // The title fragment must already be attached under this id, since getView is called on
        // the lookup result; mTitleFragment later receives the title data in setCarBaseInfo.
        uiCarDetailTitleView = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        mTitleFragment = (BigCircleTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);

    }


    @OnClick({R.id.imv_comprehensive_help})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.imv_comprehensive_help:
                // Passes the AuctionModel of the stored response, so this click relies on
                // setCarBaseInfo having run.
                DialogUtils.showBigCircleComprehensiveHelp(mContext, carDetailResponse.data.AuctionModel);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 更新倒计时
     *
     * @param leftTime 剩余时间
     */
    public void updateTime(String leftTime) {
        // Cancelling first keeps repeated calls from leaving several timers writing to the same
        // views.
        stopTime();

        // Looked up again on every call because the title fragment's view may have been replaced;
        // with no view the countdown is not started.
        uiCarDetailTitleView = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        if (uiCarDetailTitleView != null) {
            final TextView uiLeftTime = (TextView) uiCarDetailTitleView.findViewById(R.id.txt_count_down);
            // The result is used directly as the timer's duration in milliseconds.
            long totalTime = DisplayUtil.setCurTime(leftTime);

            // Ticks every 1000 ms, so a total of 90,000 ms gives roughly 90 ticks before onFinish.
            mCountDownTime = new CountDownTimer(totalTime, 1000) {
                String hourMinSeconds;

                @Override
                public void onTick(long millis) {
                    hourMinSeconds = DisplayUtil.getCurTime(millis);
                    // Writing back keeps LeftTime current for code that reads the AuctionModel
                    // later, such as the help dialog.
                    carDetailResponse.data.AuctionModel.LeftTime = hourMinSeconds;
                    updateTimeInDetail(hourMinSeconds);
                    if (uiLeftTime != null) {
                        uiLeftTime.setText(hourMinSeconds);
                    }
                }

                @Override
                public void onFinish() {
                    timeEnd();
                }
            };

            mCountDownTime.start();
        }
    }


    /**
     * 停止倒计时
     */
    public void stopTime() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }

    /**
     * 刷新底部倒计时
     */
    private void updateTimeInDetail(String curTime) {
        // Expects a colon-separated string: "01:02:03" sets hour "01", minute "02" and second
        // "03". Fewer than three parts leaves the views unchanged, and any parts after the third
        // are ignored.
        String[] arr = curTime.split(":");
        if (arr.length > 2) {
            uiCountDownHour.setText(arr[0]);
            uiCountDownMinute.setText(arr[1]);
            uiCountDownSecond.setText(arr[2]);
        }
    }

    /**
     * 倒计时结束
     */
    public void timeEnd() {
        // After onDestroy mContext is null, so a late call stops here without touching views; with
        // no activity only the toast is skipped and the reset still runs.
        if (mContext != null) {
            if (this.getActivity() != null) {
                ToastHelper.getInstance().showToast("竞拍已结束");
            }
        } else {
            return;
        }
        /** 底部倒计时重置 */
        uiCountDownHour.setText(mContext.getString(R.string.big_circle_double_zero));
        uiCountDownMinute.setText(mContext.getString(R.string.big_circle_double_zero));
        uiCountDownSecond.setText(mContext.getString(R.string.big_circle_double_zero));

        /** 倒计时结束赋值 */
        carDetailResponse.data.AuctionModel.LeftTime = "00:00:00";
        if (uiCarDetailTitleView != null) {
            TextView leftTimeTv = (TextView) uiCarDetailTitleView.findViewById(R.id.txt_count_down);
            leftTimeTv.setText(mContext.getString(R.string.big_circle_time_zero));
        }

        // Tells other EventBus subscribers that bidding has ended.
        EventBus.getDefault().post(new BidEndEvent(true));
    }


    @Override
    protected int getNoNetworkLayout() {

        return super.getNoNetworkLayout();


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Refreshing mContext here covers fragments created through the no-argument constructor.
        this.mContext = context;
    }


    public void setCarBaseInfo(CarDetailResponse response) {

        CarDetailResponse.DataBean.ReportModelBean reportInfo = response.data.ReportModel;
        CarDetailResponse.DataBean.AuctionModelBean auctionInfo = response.data.AuctionModel;

        this.carDetailResponse = response;


        uiCarBaseInfoRoot.setVisibility(View.VISIBLE);
        uiComprehensiveInfoRoot.setVisibility(View.VISIBLE);

        //标题
        if (mTitleFragment != null) {
            mTitleFragment.setTitleInfo(carDetailResponse.data);
        }

        //图片轮播
        if (mBannerFragment != null) {
            mBannerFragment.setBannerData(reportInfo.BasedPhotoList);
        }

        String carTag = "";
        // NonlocalType 1 and 2 each get a text tag and show it; 3 and any other value leave the
        // tag empty and hidden.
        switch (auctionInfo.NonlocalType) {
            case 1:
                carTag = "限本市";
                break;
            case 2:
                carTag = "限外迁";
                break;
            case 3:
                carTag = "";
                break;
            default:
                break;
        }
        uiCarTag.setText(carTag);
        uiCarTag.setVisibility(auctionInfo.NonlocalType == 1
                || auctionInfo.NonlocalType == 2 ? View.VISIBLE : View.GONE);

        uiCarName.setText(reportInfo.modelName);

        // Five values fill the format resource; the last is the license wrapped by a second
        // resource.
        uiCarBaseInfo.setText(mContext.getString(R.string.big_circle_car_base_info,
                reportInfo.carRegDate,
                reportInfo.mileageStr,
                reportInfo.emissionStandardCh,
                reportInfo.carLocationDescription,
                mContext.getString(R.string.big_circle_unit_parentheses, reportInfo.license)));

        // When ShowBasePrice is false the price view keeps whatever text it already had.
        if (auctionInfo.ShowBasePrice) {
            uiPsychologicalPrice.setText(getString(R.string.big_circle_psychological_price, auctionInfo.BasePrice));

        }
        //剩余时间
        updateTime(auctionInfo.LeftTime);
        //我的出价
        uiMyBidPrice.setTextColor(auctionInfo.ModifyPirceCount == 0 ?
                ContextCompat.getColor(getActivity(), R.color.color_big_circle_text_grey2) :
                ContextCompat.getColor(getActivity(), R.color.color_big_circle_text_red));
        // A ModifyPirceCount of zero shows the not-bid text in grey; any other count shows
        // MyQuotePrice in red.
        uiMyBidPrice.setText(auctionInfo.ModifyPirceCount == 0 ?
                getString(R.string.big_circle_not_bid) : auctionInfo.MyQuotePrice);
        //出价次数
        uiBidCount.setText(getString(R.string.big_circle_bid_count, String.valueOf(auctionInfo.BidPeopleCount)));
        //车况评分
        uiScore.setText(getString(R.string.big_circle_score, reportInfo.rankLevel, reportInfo.rankDesc));
        //综合信息
        uiComprehensiveInfoDesc.setText(auctionInfo.NumericalDesc);
        //事故信息
        uiAccidentInfoDesc.setText(auctionInfo.LetterDesc);

        isLoadFinish = true;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing mContext makes any timeEnd that still arrives return early.
        mContext = null;

        // Cancelling stops onTick from writing to views of a destroyed fragment.
        stopTime();

        ObserverManager.getInstance().removeObserver();

        EventBus.getDefault().unregister(this);

    }

    /**
     * 更新底部出价信息
     *
     * @param updateEvent 底部出价信息
     */
    public void onEvent(UpdateBaseInfoEvent updateEvent) {

        // A bid from the event is shown in red whatever the earlier state, replacing the grey
        // not-bid text that setCarBaseInfo may have set.
        UpdateBaseInfoBean mUpdateBaseInfoBean = updateEvent.getData();
        String Price = mUpdateBaseInfoBean.getFormattedPrice();
        uiMyBidPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_big_circle_text_red));
        uiMyBidPrice.setText(Price);
        uiBidCount.setText(getString(R.string.big_circle_bid_count, String.valueOf(mUpdateBaseInfoBean.getBidCount())));

    }
}
