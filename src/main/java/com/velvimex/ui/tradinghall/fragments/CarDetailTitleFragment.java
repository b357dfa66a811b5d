/*
 * Shows the title bar of a car detail screen: the car's name, registration date, focus count and
 * heart icon, and for some screens the time and price. The static CarDetailsFragment.WHICHACTIVITY
 * picks the layout, which buttons are hidden, which host activity handles back, and whether time
 * and price are filled. setTitleInfo takes the car data, fills the views and builds the presenter
 * that sends focus requests. Focus clicks need a login and data from setTitleInfo, and EventBus
 * events of the car-info type mark the car as focused and raise the shown count by one.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.mvppresenter.CarDetailTitlePresenterImpl;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailTitlePresenter;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailInfoView;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailTitleFView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ypy.eventbus.EventBus;

/**
 * Description：车辆详情 show标题
 * <p>
 */
@NBSInstrumented
public class CarDetailTitleFragment extends AbsBaseFragment implements ICarDetailTitleFView {
    private static final String TAG = "CarDetailTitleFragment";
    /**
     * Stays null until setTitleInfo runs; startLoginActivity and shareToWechat do nothing while it
     * is null.
     */
    CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    @BindView(R.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;
    @BindView(R.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;
    @BindView(R.id.car_detail_browse_price_tv)
    TextView carDetailBrowsePriceTv;
    @BindView(R.id.car_detail_browse_lefttime_tv)
    TextView carDetailBrowseLeftTimeTv;
    @BindView(R.id.car_detail_browse_carname_tv)
    TextView carDetailBrowseCarNameTv;
    @BindView(R.id.car_detail_browse_registdate_tv)
    TextView carDetailBrowseRegistDateTv;
    @BindView(R.id.car_detail_banner_focuscount_tv)
    TextView carDetailBannerFocusCountTv;
    /**
     * True while the heart shows the focused state; set from the data in setTitleInfo, then kept
     * in step by showFocusInfo, and read by onEvent so the count is only raised once.
     */
    boolean isFocus = false;
    @BindView(R.id.car_detail_banner_focus_iv)
    ImageView carDetailBannerFocusIv;
    @BindView(R.id.car_detail_banner_focus_llyt)
    LinearLayout carDetailBannerFocusLlyt;
    @BindView(R.id.car_detail_banner_share_llyt)
    LinearLayout carDetailBannerShareLlyt;
    /**
     * Copied from the car data in setTitleInfo and passed on to the presenter.
     */
    private int mAucId;
    private int mCarId;
    private int mOrid;
    private String mProductCode;
    //数据操作对象
    private ICarDetailTitlePresenter mICarDetailTitlePresenter;

    /**
     * Left empty; every branch in this class reads CarDetailsFragment.WHICHACTIVITY instead.
     */
    @Override
    public void setFragmentType(int WHICHACTIVITY) {
    }

    @Override
    protected int getContentLayout() {
        // Types 2 and 3 use the first-look layout and all other values use the banner layout; both
        // must hold every view id that the binding class requires.
        return CarDetailsFragment.WHICHACTIVITY == 2 || CarDetailsFragment.WHICHACTIVITY == 3 ? R.layout.car_detail_banner_title_first_look : R.layout.car_detail_banner_title;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);
        setFragmentStatus(3);
        // Type 3 hides only the focus block, and type 4 hides both focus and share.
        if (CarDetailsFragment.WHICHACTIVITY == 3) {//去掉关注图标
            carDetailBannerFocusLlyt.setVisibility(View.GONE);
        } else if (CarDetailsFragment.WHICHACTIVITY == 4) {
            //去掉关注和分享功能
            carDetailBannerFocusLlyt.setVisibility(View.GONE);
            carDetailBannerShareLlyt.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.car_detail_banner_back_llyt, R.id.car_detail_browse_back_llyt,
            R.id.car_detail_banner_focus_llyt, R.id.car_detail_banner_share_llyt,
            R.id.car_detail_browse_carname_tv,R.id.car_detail_browse_lefttime_tv
            })
    public void onClick(View view) {
        // Click tracing opens here and closes at the end of the method; all cases fall out through
        // the single exit call, so no case may return early.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            //车辆详情 返回按钮
            case R.id.car_detail_banner_back_llyt:
            case R.id.car_detail_browse_back_llyt:
                // Each branch casts the host to the activity that type runs in, so a host of
                // another class throws ClassCastException; types outside 1 to 4 do nothing on
                // back.
                if (CarDetailsFragment.WHICHACTIVITY == 1 || CarDetailsFragment.WHICHACTIVITY == 4) {
                    ((ICarDetailInfoView) getActivity()).backMethod();
                }
                if (CarDetailsFragment.WHICHACTIVITY == 2) {
                    ((PrereleaseLookDetailsActivity) getActivity()).backMethod();
                }
                if (CarDetailsFragment.WHICHACTIVITY == 3) {
                    ((ZichanReportActivity) getActivity()).backMethod();
                }

                break;
            //关注数色块    调用点击关注的接口
            case R.id.car_detail_banner_focus_llyt:
                onClickFoucus();
                break;
            case R.id.car_detail_banner_share_llyt://微信分享
                shareToWechat();
                break;
            case R.id.car_detail_browse_carname_tv:
            case R.id.car_detail_browse_lefttime_tv:
                // Tapping the name or the time scrolls the car detail fragment in the same
                // activity back to the top, if it is found; the case then falls into default,
                // which only breaks.
                CarDetailsFragment report_fragment =
                        (CarDetailsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.car_detail_fragment);
                if(report_fragment != null)
                {
                    report_fragment.scrollToTop();
                }
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onClickFoucus() {
        // Logged-out users are sent to login; logged-in users before setTitleInfo get no request,
        // since the presenter is still null.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            if (mICarDetailTitlePresenter != null) {
                mICarDetailTitlePresenter.foucusRequest();
            }
        } else {
            startLoginActivity();
        }
    }

    /**
     * Description：未登录时跳转登录页
     */
    private void startLoginActivity() {
        // The extras carry the trade code and the ids of this car for the login screen.
        if (mCarDetailBaseInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("gatherFrom", 20028);
            bundle.putInt("setPageMark", 20028);
            bundle.putString("TradeCode", mCarDetailBaseInfo.getTradecode());
            bundle.putInt("aucId", mCarDetailBaseInfo.getAucId());
            bundle.putInt("carId", mCarDetailBaseInfo.getCarId());
            IntentUtil.doActivity(getActivity(), CYPLoginActivity.class, bundle);
        }
    }

    @Override
    public void showFocusCount(String count) {
        carDetailBannerFocusCountTv.setText(count);
    }

    public void setTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        mCarDetailBaseInfo = data;
        mAucId = mCarDetailBaseInfo.getAucId();
        mCarId = mCarDetailBaseInfo.getCarId();
        mOrid = mCarDetailBaseInfo.getOrId();
        mProductCode = mCarDetailBaseInfo.getProductCode();

        // The value is turned into text so that any value other than 1 gives false.
        isFocus = "1".equals(mCarDetailBaseInfo.getIsFocus() + "");
        // A new presenter is built on every call, holding the focus state and ids as they are at
        // this moment.
        mICarDetailTitlePresenter = new CarDetailTitlePresenterImpl(getActivity(), mAucId, mCarId, mOrid, isFocus, mProductCode, this);

        carDetailBannerFocusCountTv.setText(data.getFocusNum() + "");
        if (data.getIsFocus() == 1) {
            showFocusInfo(true);
        } else {
            showFocusInfo(false);
        }
        // Time and price are filled only for types 1 and 4; for other types those views keep their
        // layout text.
        if (CarDetailsFragment.WHICHACTIVITY == 1 || CarDetailsFragment.WHICHACTIVITY == 4) {
            // Status 3 shows the time left, status 2 shows the start time, and any other status
            // clears the field.
            if (data.getAuctionStatus() == 3) {
                carDetailBrowseLeftTimeTv.setText(data.getLeftTime());
            } else if (data.getAuctionStatus() == 2) {
                carDetailBrowseLeftTimeTv.setText(data.getAuctionBeginTime());
            } else {
                carDetailBrowseLeftTimeTv.setText("");
            }
            carDetailBrowsePriceTv.setText(StringUtils.spannablePrice(data.getFinalOfferDesc(), 20));
        }
        carDetailBrowseCarNameTv.setText(data.getModel());
        carDetailBrowseRegistDateTv.setText(data.getRegDate());
        // Shows the banner title block and hides the browse title block.
        carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
        carDetailBrowseTitleLlyt.setVisibility(View.GONE);
    }

    @Override
    public void showFocusInfo(boolean bFocus) {
        // In type 2 the host activity's own focus text is updated too, so both stay in step.
        if (CarDetailsFragment.WHICHACTIVITY == 2) {
            ((PrereleaseLookDetailsActivity) getActivity()).setTv_focus(bFocus);

        }
        if (bFocus) {
            carDetailBannerFocusIv.setBackgroundResource(R.mipmap.car_detail_banner_heart_icon);
            isFocus = true;
        } else {
            carDetailBannerFocusIv.setBackgroundResource(R.mipmap.car_detail_banner_heart_black_icon);
            isFocus = false;
        }
    }

    /**
     * Description：微信分享
     */
    @Override
    public void shareToWechat() {
        if (mCarDetailBaseInfo != null) {
            String tradecode = mCarDetailBaseInfo.getTradecode();
            CYPLogger.i("shareTradeCode--->", tradecode);
            setSharedUrl(tradecode);
        }
    }


    /**
     * Reads mCarDetailBaseInfo without a null check, so callers must make sure setTitleInfo has
     * run first, as shareToWechat does.
     */
    public void setSharedUrl(String tradecode) {
        //显示微信分享面板
        CarDetailsModel.getInstance().shareToWechat(getActivity(),
                mCarDetailBaseInfo.getModel(),
                mCarDetailBaseInfo.getSmallPhoto(),
                tradecode,
                mCarDetailBaseInfo.getRootName(),
                mCarDetailBaseInfo.getRegDate(),
                mCarDetailBaseInfo.getPaiFangDesc());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so no events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onEvent(CarDetailBaseInfoBean.CarDetailBaseInfo carInfo) {
        // Only acts while not yet focused, so repeated events add one just once. For example, with
        // focusNum 41 the count shows 42; with 999 the sum is 1000, so it shows "999+".
        if (!isFocus) {
            showFocusInfo(true);

            if (carInfo.getFocusNum() + 1 >= 1000) {
                showFocusCount("999+");
            } else {
                showFocusCount(carInfo.getFocusNum() + 1 + "");
            }
        }
    }
}
