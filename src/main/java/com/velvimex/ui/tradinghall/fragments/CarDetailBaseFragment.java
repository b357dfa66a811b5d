/*
 * Shows one auctioned car's detail page and keeps it current while the auction runs. requestGetApi
 * asks the presenter for data, and setCarDetailBaseData stores the record in carBaseInfo and fans
 * it out to the banner, detail fields, title fragment, market info and bottom buttons. A
 * CountDownTimer rewrites carBaseInfo's left time every second and zeroes the clock when it
 * finishes. Price pushes arrive on a main-thread Handler that is handed to the trading model in
 * onResume; they update both this page and the shared hall list. A context must be set, by the
 * context constructor or onAttach, before init runs.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.controller.Auto4sServiceControllerNew;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.ServiceFeeExplainActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarFastAuctionEvent;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.bean.RxBusTradingHallEvent;
import com.velvimex.ui.tradinghall.models.TransactionHallBaseModel;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.mvppresenter.CarDetailBasePresenterImpl;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailBasePresenter;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailBaseFView;
import com.velvimex.ui.tradinghall.observer.DetailsObserver;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;
import java.util.Observable;

/**
 * Acts as the presenter's view through the ICarDetailBaseFView callbacks, while host activities
 * call requestGetApi and getLoadStatus. It finds sibling fragments by id, so it only works inside
 * a layout that holds car_detail_title_fragment and fragment_detailes_bottom.
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class CarDetailBaseFragment extends AbsBaseFragment implements ICarDetailBaseFView, View.OnClickListener {
    private static final String TAG = "CarDetailBaseFragment";
    @BindView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    @BindView(R.id.car_details_base_carmile_tv)
    TextView carDetailsBaseCarmileTv;
    @BindView(R.id.car_details_base_servicecharge_tv)
    TextView carDetailsBaseServicechargeTv;
    @BindView(R.id.car_details_base_carLisence_tv)
    TextView carDetailsBaseCarlisenceTv;
    @BindView(R.id.car_details_base_reserveprice_tv)
    TextView carDetailsBaseReservePriceTv;
    @BindView(R.id.car_details_base_eggprice_tv)
    TextView carDetailsBaseEggPriceTv;
    @BindView(R.id.car_details_base_baseprice_tv)
    TextView carDetailsBaseBasePriceTv;
    @BindView(R.id.car_details_base_local_tv)
    TextView carDetailsBaseLocalTv;
    @BindView(R.id.car_details_base_water_tv)
    TextView carDetailsBaseWaterTv;
    @BindView(R.id.car_details_base_fire_tv)
    TextView carDetailsBaseFireTv;
    @BindView(R.id.car_details_base_carname_tv)
    TextView carDetailsBaseCarnameTv;
    @BindView(R.id.car_details_base_caremission_tv)
    TextView carDetailsBaseCaremissionTv;
    @BindView(R.id.car_details_base_caryear_tv)
    TextView carDetailsBaseCaryearTv;
    @BindView(R.id.car_details_base_carcity_tv)
    TextView carDetailsBaseCarcityTv;
    @BindView(R.id.car_details_base_finalOffer_tv)
    TextView carDetailsBasefinalOfferTv;
    @BindView(R.id.car_detail_maintain_llyt_new)
    LinearLayout carDetailBaseServiceLayout;
    @BindView(R.id.car_detail_base_subscribe_btn)
    TextView carDetailBaseSubscribeBtn;
    @BindView(R.id.car_detail_base_describe_ll)
    LinearLayout carDetailBaseDescribeLlyt;
    @BindView(R.id.car_details_base_egg_llyt)
    LinearLayout carDetailsBaseEggLlyt;
    @BindView(R.id.car_details_base_reserve_llyt)
    LinearLayout carDetailsBaseReserveLlyt;
    @BindView(R.id.car_details_base_egg_des_tv)
    TextView carDetailsBaseEggDesTv;
    @BindView(R.id.car_details_base_Eggs_tv)
    TextView carDetailsBaseEggsTv;
    @BindView(R.id.car_details_base_servicecharge_llyt)
    LinearLayout carDetailsBaseServicechargeLlyt;
    @BindView(R.id.car_details_base_reserveprice_llyt)
    LinearLayout carDetailsBaseReservePriceLlyt;
    @BindView(R.id.car_details_base_subscribe_cardesc_tv)
    TextView carDetailsBaseSubscribeCardescTv;
    @BindView(R.id.car_detail_base_status_ll)
    LinearLayout carDetailsBaseStatusLL;
    @BindView(R.id.car_detail_base_info_rlyt)
    RelativeLayout carDetailsBaseInfoRlyt;
    @BindView(R.id.car_detail_base_describe_company_tv)
    TextView carDetailBaseDescribeCompanyTv;
    @BindView(R.id.car_detail_base_aftersale_company_tv)
    TextView carDetailBaseAftersaleCompanyTv;
    @BindView(R.id.car_detail_base_aftersale_llyt)
    LinearLayout carDetailBaseAftersaleLlyt;
    @BindView(R.id.car_details_base_hour_tv)
    TextView carDetailsBaseHourTv;
    @BindView(R.id.car_details_base_min_tv)
    TextView carDetailsBaseMinTv;
    @BindView(R.id.car_details_base_second_tv)
    TextView carDetailsBaseSecondTv;
    @BindView(R.id.car_details_base_numerical_tv)
    TextView carDetailsBaseNumericalTv;
    @BindView(R.id.car_details_base_numerical_desc_tv)
    TextView carDetailsBaseNumericalDescTv;
    @BindView(R.id.car_details_base_letter_tv)
    TextView carDetailsBaseLetterTv;
    @BindView(R.id.car_details_base_letter_desc_tv)
    TextView carDetailsBaseLetterDescTv;
    @BindView(R.id.car_details_base_carStartTime_tv)
    TextView carDetailsBaseCarstartTimeTv;
    @BindView(R.id.car_details_base_lefttime_llyt)
    LinearLayout carDetailBaseLefttimeLlyt;
    @BindView(R.id.car_details_base_starttime_llyt)
    LinearLayout carDetailBaseStartTimeLlyt;
    @BindView(R.id.car_detail_fire_water_llty)
    LinearLayout carDetailFireWaterLlty;
    @BindView(R.id.car_detail_tag_flowlayout)
    XCFlowLayout tagLayout;
    /**
     * Found inside the title fragment's view the first time showDetailTitle runs, then reused.
     */
    private LinearLayout carDetailBannerTitleLlyt;
    /**
     * Host activity, set by the context constructor or onAttach and cleared in onDestroy; once it
     * is null, timeEnd, refreshData and the observer skip their activity calls.
     */
    private Context mContext;
    private ICarDetailBasePresenter mICarDetailBasePresenter;
    protected SharedPreferences sp;
    /**
     * Auction id of the car on screen, set by requestGetApi and compared as a string with pushed
     * ids.
     */
    private String mAucId;
    /**
     * Only one timer runs at a time, because updateTime and requestGetApi cancel the old one
     * first.
     */
    public CountDownTimer mCountDownTime;
    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;
    /**
     * Becomes true once setCarDetailInfo has run; until then, price pushes skip refreshUI.
     */
    private boolean isLoadFinish;

    @BindView(R.id.car_sell_tv)
    TextView carSellInfo;
    @BindView(R.id.car_price_tv)
    TextView carPriceInfo;
    @BindView(R.id.car_source_layout)
    RelativeLayout carSourceLayout;
    @BindView(R.id.car_source_arrow)
    ImageView carSourceArror;

    /**
     * Root view of the title fragment, looked up in init and again in updateTime if still null;
     * the countdown and price texts in the title are reached through it.
     */
    View carDetailTitleFragmentview;
    public Auto4sServiceControllerNew auto4sServiceController;

    private String afterSalesUrl;

    /**
     * Mirrors the record's showBasePrice; it is 1 until data loads.
     */
    private int isShowBasePrice = 1;

    private String currentPrice;

    /**
     * 金蛋活动id
     */
    private String promotionId = "";
    /**
     * Filled from the last loaded record; refreshUI passes the stored promotionPrice to showEggs
     * on every push.
     */
    private String promotionPrice;
    private String promotionTip;
    DetailsBottomFragment detailsBottomFragment;
    /**
     * Title fragment's price view, cached on the first push that finds it.
     */
    private TextView browsePriceTv;
    CarDetailTitleFragment carDetailTitleFragment;
    /**
     * Record in use; setCarDetailBaseData replaces it, and the timer, pushes and observer change
     * it in place.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo carBaseInfo;

    /**
     * User's business id, read from the global config in init and on every push, and compared with
     * the highest bidder id.
     */
    private String busId = null;

    /**
     * Only the context constructor creates the presenter at once. An instance built through this
     * one, as the framework does when re-creating fragments, gets its presenter in onAttach.
     */
    public CarDetailBaseFragment() {

    }

    /**
     * Keeps the given context before attachment; onAttach later overwrites it with the attached
     * activity.
     */
    public CarDetailBaseFragment(Context context) {
        mContext = context;
        mICarDetailBasePresenter = new CarDetailBasePresenterImpl(mContext, this);
    }

    //打开车源了解详情界面
    @OnClick(R.id.car_source_layout)
    public void startCarSourceActivity(View view) {
        // Only forwards the tap on the car source row; the presenter picks the destination.
        mICarDetailBasePresenter.startIntentNumSummaryDetailAct();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_fg;
    }

    @Override
    public void setFragmentType(int type) {
    }

    public TextView getCarDetailsBasefinalOfferTv() {
        return carDetailsBasefinalOfferTv;
    }

    public TextView getCarDetailsBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    public TextView CarBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }


    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, contentView);
        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();
        // Casts the stored context, so mContext must already be a FragmentActivity at this point.
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        // The service row stays hidden until showCarDetailBaseServiceLayout(true) is called.
        carDetailBaseServiceLayout.setVisibility(View.GONE);
        auto4sServiceController = new Auto4sServiceControllerNew(mContext, carDetailBaseServiceLayout);
        FragmentTransaction ft = fm.beginTransaction();
        // The banner fragment goes into banner_layout under the tag carDetailBaseBanner, and
        // setCarDetailBannerInfo feeds this same instance.
        ft.add(R.id.banner_layout, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        ft.commit();
        setFragmentStatus(3);
        // Paired with the removeObserver call in onDestroy.
        ObserverManager.getInstance().addDetailsObserver(observer);
        // INVISIBLE keeps the space reserved while data loads; setCarDetailInfo shows both areas.
        carDetailsBaseInfoRlyt.setVisibility(View.INVISIBLE);
        carDetailsBaseStatusLL.setVisibility(View.INVISIBLE);
        // The title fragment must already exist in the fragment manager and have a view here,
        // since its view is read directly.
        carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        // The bottom fragment comes from the activity's manager; changeBottomButtonStatus calls
        // it, so it must be present.
        detailsBottomFragment = (DetailsBottomFragment) ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fragment_detailes_bottom);
        carDetailTitleFragment = (CarDetailTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        openEventBus();
        // Lets onRxBusTradingHallEvent receive posts; onDestroy unregisters it.
        RxBus2.get().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the trading model is handed this fragment's handler each time
        // the page comes back to the front.
        initPushCarDetails();
    }

    /**
     * 是否显示基本内容
     */
    @Override
    public void isShowBaseContent(boolean isShow) {
        if (isShow) {
            carDetailBaseContent.setVisibility(View.VISIBLE);
        } else {
            carDetailBaseContent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示详情的titlt
     */
    @Override
    public void showDetailTitle() {
        setFragmentStatus(3);
        if (carDetailTitleFragment != null) {
            // The banner title layout is looked up only once, from the title fragment's view.
            if (carDetailBannerTitleLlyt == null) {
                carDetailBannerTitleLlyt = (LinearLayout) carDetailTitleFragment.getView().findViewById(R.id.car_detail_banner_title_llyt);
            }
            carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求数据
     * mAucId 车辆aucId
     */
    public void requestGetApi(String mAucId) {
        // Cancels the running countdown first, so the old car's timer stops writing into the
        // record while the new car loads.
        stopTime();
        this.mAucId = mAucId;
        // The presenter fetches the details for this id; the 0 and the empty string are passed
        // unchanged.
        mICarDetailBasePresenter.getCardetailBaseInfo(mAucId, 0, "");
    }

    /**
     * 车源报告
     */
    @Override
    public void getIsExistsReport() {
        mICarDetailBasePresenter.getIsExistsReport();
    }

    /**
     * 车源报告赋值
     */
    @Override
    public void setRepairOutEntity(ExistsReport mRepairReportEntity) {
        // Hands the report to the controller built in init, which owns the service row.
        auto4sServiceController.setRepairOutEntity(mRepairReportEntity);
    }

    /**
     * 是否显示车源报告
     */
    @Override
    public void showCarDetailBaseServiceLayout(boolean isShow) {
        if (isShow) {
            carDetailBaseServiceLayout.setVisibility(View.VISIBLE);
        } else {
            carDetailBaseServiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 基本信息赋值
     */
    @Override
    public void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        if (carDetailBaseInfo != null) {
            // Only these two host activity types get a copy of the record; any other host gets
            // none.
            if (mContext instanceof CarDetailInfoActivity) {
                ((CarDetailInfoActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            }
            // Stored before the setters below run, because showEggs, changeBottomButtonStatus and
            // the countdown read carBaseInfo, not the argument.
            carBaseInfo = carDetailBaseInfo;
            afterSalesUrl = carDetailBaseInfo.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            // Order matters here: setCarDetailInfo starts the countdown and sets isLoadFinish, and
            // changeBottomButtonStatus runs last with the stored record.
            setCarDetailBannerInfo(carDetailBaseInfo.getCarPhotosList());
            setCarDetailInfo(carDetailBaseInfo);
            setFragmentTitleInfo(carDetailBaseInfo);
            setCarSellInfo(carDetailBaseInfo);
            changeBottomButtonStatus(carDetailBaseInfo);
        }
    }

    //展示车辆相关详情
    @Override
    public void setCarSellInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        if (carDetailBaseInfo != null) {
            // With both market values empty, the whole market area, arrow included, is hidden.
            // Otherwise each line appears only when its own value is present: a price with no text
            // shows only the price line, with its label and a space.
            if (TextUtils.isEmpty(carDetailBaseInfo.getBazaarString())
                    && TextUtils.isEmpty(carDetailBaseInfo.getBazaarPrice())) {
                carSellInfo.setVisibility(View.GONE);
                carPriceInfo.setVisibility(View.GONE);
                carSourceArror.setVisibility(View.GONE);
            } else {
                carSourceArror.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(carDetailBaseInfo.getBazaarString())) {
                    carSellInfo.setVisibility(View.GONE);
                } else {
                    carSellInfo.setVisibility(View.VISIBLE);
                    carSellInfo.setText(CYPApplication.getAppContext().getResources().getString(R.string.car_sell_text)
                            + " " + carDetailBaseInfo.getBazaarString());
                }
                if (TextUtils.isEmpty(carDetailBaseInfo.getBazaarPrice())) {
                    carPriceInfo.setVisibility(View.GONE);
                } else {
                    carPriceInfo.setVisibility(View.VISIBLE);
                    carPriceInfo.setText(CYPApplication.getAppContext().getResources().getString(R.string.car_price_text)
                            + " " + carDetailBaseInfo.getBazaarPrice());
                }
            }
        }
    }

    //数据赋值给详情title
    @Override
    public void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        // Skipped when no title fragment was found.
        if (carDetailTitleFragment != null) {
            carDetailTitleFragment.setTitleInfo(carDetailBaseInfo);
        }
    }

    /**
     * 展示是否是精品车和地方
     */
    private void setFlowLayout(List<String> tags) {
        // One params object with 10-pixel margins on every side is shared by every tag view added
        // below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10;
        lp.rightMargin = 10;
        lp.topMargin = 10;
        lp.bottomMargin = 10;

        // Inflates with the application context and a null parent, so the layout params come only
        // from addView.
        LayoutInflater mInflater = LayoutInflater.from(CYPApplication.getAppContext());
        // A null or empty tag list returns without clearing, which leaves any tags from an earlier
        // load on screen.
        if (tags != null && tags.size() >= 1 && tagLayout != null) {
            tagLayout.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                TextView view = (TextView) mInflater
                        .inflate(R.layout.car_detail_tag_text, null);
                String tag = tags.get(i);
                view.setText(tags.get(i));
                view.setFocusable(false);
                // Size 10 is in sp, the unit setTextSize(float) uses.
                view.setTextSize(10);
                tagLayout.addView(view, lp);
            }
        }

    }

    /**
     * 显示轮播图片
     */
    @Override
    public void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        // Needs init to have created the banner fragment first.
        mCarDetailBaseBannerFragment.setBannerData(carPhotosList);
    }

    /**
     * 显示车辆详情每一个数据
     */
    @Override
    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        if (carDetailBaseInfo != null) {
            // Reveals the two areas that init left invisible.
            carDetailsBaseInfoRlyt.setVisibility(View.VISIBLE);
            carDetailsBaseStatusLL.setVisibility(View.VISIBLE);
            setFlowLayout(carDetailBaseInfo.getShowFlag());
            // 车辆车型
            carDetailsBaseCarnameTv.setText(carDetailBaseInfo.getModel());
            // 年款 日期
            carDetailsBaseCaryearTv.setText(carDetailBaseInfo.getRegDate());
            //  公里数 mileage
            carDetailsBaseCarmileTv.setText(carDetailBaseInfo.getMileage() + "公里");
            ///排放
            carDetailsBaseCaremissionTv.setText(carDetailBaseInfo.getPaiFangDesc());
            //所在地
            carDetailsBaseCarcityTv.setText(carDetailBaseInfo.getRootName());
            // 牌照地 getLisence
            carDetailsBaseCarlisenceTv.setText("(" + carDetailBaseInfo.getLisence() + ")");
            // 佣金 getCommission
            carDetailsBaseServicechargeTv.setText(carDetailBaseInfo.getCommission() + "元");

            /**
             * 是否是本地车
             */
            if (carDetailBaseInfo.getNonlocalTag() == 1) {
                carDetailsBaseLocalTv.setText("本市");
            } else if (carDetailBaseInfo.getNonlocalTag() == 2) {
                carDetailsBaseLocalTv.setText("外迁");
            } else {
                // Any tag other than 1 or 2 hides the label; the final offer view then gets new
                // wrap-content params with a 30-pixel left margin, which replace its old ones.
                carDetailsBaseLocalTv.setVisibility(View.GONE);
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout
                        .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.leftMargin = 30;
                carDetailsBasefinalOfferTv.setLayoutParams(linearLayout);
            }

            /**
             * //最终出价
             */
            carDetailsBasefinalOfferTv.setText(StringUtils.spannablePrice(carDetailBaseInfo.getFinalOfferDesc(), 26));
            // A showBasePrice of 1 shows the reserve price, passed through StringUtils.endTrim
            // with 万; any other value hides the reserve row.
            if (carDetailBaseInfo.getShowBasePrice() == 1) {
                //底价
                carDetailsBaseBasePriceTv.setText(StringUtils.endTrim(carDetailBaseInfo.getReservePrice(), "万"));
            } else {
                carDetailsBaseReserveLlyt.setVisibility(View.GONE);
            }
            // These fields must be set before showEggs, which reads promotionId and
            // isShowBasePrice from the fields rather than taking them as arguments.
            promotionId = carDetailBaseInfo.getPromotionId();
            promotionPrice = carDetailBaseInfo.getPromotionPrice();
            promotionTip = carDetailBaseInfo.getPromotionTip();
            isShowBasePrice = carDetailBaseInfo.getShowBasePrice();

            // A higHestId of 0 is the value refreshUI and refreshHallData use when this user is
            // the highest bidder; only then does the egg price row show.
            showEggs(carDetailBaseInfo.getHigHestId(), carDetailBaseInfo.getPromotionPrice());


            //车辆车型 Level
            carDetailsBaseNumericalTv.setText(carDetailBaseInfo.getNumerical());
            carDetailsBaseNumericalDescTv.setText(carDetailBaseInfo.getNumerical_desc());
            //车辆车型 英文名称 eLevel
            carDetailsBaseLetterTv.setText(carDetailBaseInfo.getLetter());
            carDetailsBaseLetterDescTv.setText(carDetailBaseInfo.getLetter_desc());

            //车主预期价
            if (carDetailBaseInfo.getSellerAssistant() == 1) {
                // A value of 1 or 0 sets one of the two texts and -1 hides the view; any other
                // value leaves the view as it was.
                carDetailsBaseReservePriceTv.setText("低于车主预期价");
            } else if (carDetailBaseInfo.getSellerAssistant() == 0) {
                carDetailsBaseReservePriceTv.setText("达到车主预期价");
            } else if (carDetailBaseInfo.getSellerAssistant() == -1) {
                carDetailsBaseReservePriceTv.setVisibility(View.GONE);
            }

            // An empty description leaves the describe row in whatever state the layout gave it.
            if (!TextUtils.isEmpty(carDetailBaseInfo.getDescribe())) {
                carDetailBaseDescribeLlyt.setVisibility(View.VISIBLE);
            }

            // Subscription display is left to the presenter.
            mICarDetailBasePresenter.showSubscription(carDetailBaseInfo);
            // Status 2 shows the begin time and no countdown; every other status starts the
            // countdown from the record's left time.
            if (carDetailBaseInfo.getAuctionStatus() == 2) {
                carDetailBaseLefttimeLlyt.setVisibility(View.GONE);
                carDetailBaseStartTimeLlyt.setVisibility(View.VISIBLE);
                carDetailsBaseCarstartTimeTv.setText(carDetailBaseInfo.getAuctionBeginTime());
            } else {
                updateTime(carDetailBaseInfo.getLeftTime());
                carDetailBaseLefttimeLlyt.setVisibility(View.VISIBLE);
                carDetailBaseStartTimeLlyt.setVisibility(View.GONE);
            }
        }
        // Set even for a null record, so pushes are handled after any load attempt.
        isLoadFinish = true;
    }

    /**
     * 显示预约
     */
    @Override
    public void setSubscribe(boolean IsSubscription, String desc) {
        // The button always becomes visible; the description changes only when a non-empty text is
        // given.
        carDetailBaseSubscribeBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            carDetailsBaseSubscribeCardescTv.setText(desc);
        }
        if (IsSubscription) {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe_already);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_grey_shape);
        } else {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_subscribe_shape);
        }
        // Subscribed users get a disabled grey button, and everyone else gets an enabled one.
        carDetailBaseSubscribeBtn.setEnabled(IsSubscription == true ? false : true);
    }

    /**
     * Decides which price rows show in two passes. The first pass uses promotionId: with a
     * promotion, a higHestId of 0 plus a price shows the egg price and hides the tip, and
     * otherwise the tip shows and the price row hides; without a promotion, both hide. The second
     * pass runs only when the stored record has tags. For example, with promotionId set, higHestId
     * 1 and one tag, the first pass hides the reserve row and shows the tip, then the second shows
     * the reserve row and hides the egg row.
     */
    private void showEggs(int higHestId, String promotionPrice) {
        if (!TextUtils.isEmpty(promotionId)) {
            carDetailsBaseEggsTv.setVisibility(View.VISIBLE);
            if (higHestId == 0 && !TextUtils.isEmpty(promotionPrice)) {
                carDetailsBaseReservePriceLlyt.setVisibility(View.VISIBLE);
                carDetailsBaseEggPriceTv.setText(promotionPrice);
                carDetailsBaseEggDesTv.setVisibility(View.GONE);
            } else {
                carDetailsBaseReservePriceLlyt.setVisibility(View.GONE);
                carDetailsBaseEggDesTv.setVisibility(View.VISIBLE);
                carDetailsBaseEggDesTv.setText(promotionTip);
            }
        } else {
            carDetailsBaseEggsTv.setVisibility(View.GONE);
            carDetailsBaseReservePriceLlyt.setVisibility(View.GONE);
            if (isShowBasePrice != 1) {
                carDetailsBaseReservePriceLlyt.setVisibility(View.GONE);
            }
        }
        //增加展示助力标签后再次确定
        if (carBaseInfo != null && carBaseInfo.getShowFlag() != null && carBaseInfo.getShowFlag().size() >= 1) {
            carDetailsBaseReservePriceLlyt.setVisibility(View.VISIBLE);
            if (higHestId == 0 && !TextUtils.isEmpty(promotionPrice)) {
                carDetailsBaseEggLlyt.setVisibility(View.VISIBLE);
            } else {
                carDetailsBaseEggLlyt.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(promotionId)) {
                carDetailsBaseEggsTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the given activity from this fragment's activity, adding extras only when a bundle is
     * passed.
     */
    public final void doActivity(Class<? extends Activity> myClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), myClass);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Tells callers whether detail data has been applied yet.
     */
    public boolean getLoadStatus() {
        return isLoadFinish;
    }


    @Override
    @OnClick({R.id.car_detail_base_aftersale_llyt,
            R.id.car_details_base_servicecharge_llyt,
            R.id.car_details_base_remind_iv,
            R.id.car_detail_base_describe_ll,
            R.id.car_detail_base_subscribe_btn,
            R.id.car_details_base_numerical_llyt
    })
    public void onClick(View view) {
        // Enter and exit calls wrap the whole switch; an early return inside it would skip the
        // exit call.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.car_detail_base_aftersale_llyt:
                //售后说明
                CYPLogger.i("123321", "onClick123: afterSalesUrl:" + afterSalesUrl);
                // A null or empty URL opens nothing and only logs.
                if (!TextUtils.isEmpty(afterSalesUrl)) {
                    CommonWebViewActivity.startThisActivity(getActivity(), true,
                            getActivity().getString(R.string.report_section_aftersale), afterSalesUrl);
                } else {
                    CYPLogger.i(TAG, "onClick: afterSalesUrl is null");
                }
                break;
            case R.id.car_detail_base_describe_ll:
                // Platform 2 selects which page URL the model fetches; the page title is the
                // check_promiss string.
                toUserReadAndTextActivity(2, getString(R.string.check_promiss));
                break;
            case R.id.car_details_base_servicecharge_llyt:
                // Writes a click-tracking key before navigating. The fee page gets the auction id
                // and "1", and it opens only for the two known host types.
                FilePutUtils.writeFile("carDetailPage_priceDetail_click");
                if (mContext instanceof CarDetailInfoActivity) {
                    ServiceFeeExplainActivity.startIntentServiceFee(
                            (CarDetailInfoActivity) mContext, String.valueOf(mAucId), "1");
                } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                    ServiceFeeExplainActivity.startIntentServiceFee(
                            (PrereleaseLookDetailsActivity) mContext, String.valueOf(mAucId), "1");
                }
                break;
            case R.id.car_details_base_remind_iv:
                // Shows the dialog with the stored record, which is null before the first load.
                DialogUtils.showCarStatusWhole(mContext, carBaseInfo);
                break;
            case R.id.car_detail_base_subscribe_btn:
                FilePutUtils.writeFile("carDetailPage_subscribe_click");
                // The presenter handles the request, and the button turns disabled once
                // setSubscribe reports a subscription.
                mICarDetailBasePresenter.submitSubscribe();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Both false leaves every view as it was. Only water shows the container and hides the fire
     * label, only fire hides the water label, and both true show the container with the labels
     * left untouched.
     */
    public void showFireAndWater(boolean isFire, boolean isWater) {
        if (isFire || isWater) {
            carDetailFireWaterLlty.setVisibility(View.VISIBLE);
            if (!isFire) {
                carDetailsBaseFireTv.setVisibility(View.GONE);
                if (!isWater) {
                    carDetailFireWaterLlty.setVisibility(View.GONE);
                }
            } else {
                if (!isWater) {
                    carDetailsBaseWaterTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 时间更新
     *
     * @param leftTime
     */
    public void updateTime(String leftTime) {
        // Cancels any earlier timer so that only one ever ticks.
        stopTime();
        // Fetched again only when init did not keep the view.
        if (carDetailTitleFragmentview == null) {
            carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        }

        // Found once and captured, so every tick writes to the same view.
        final TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);
        // DisplayUtil.setCurTime turns the left-time text into milliseconds, and the timer ticks
        // every 1000 ms until that runs out.
        long setCurTime = DisplayUtil.setCurTime(leftTime);
        mCountDownTime = new CountDownTimer(setCurTime, 1000) {
            String hourMinSeconds;

            @Override
            public void onTick(long millisUntilFinished) {
                hourMinSeconds = DisplayUtil.getCurTime(millisUntilFinished);
                // Writing back into carBaseInfo keeps the record's left time current for later
                // bottom-button and host-activity updates.
                carBaseInfo.setLeftTime(hourMinSeconds);
                updateTimeInDetail(hourMinSeconds);
                if (leftTimeTv != null) {
                    leftTimeTv.setText(hourMinSeconds);
                }
            }

            @Override
            public void onFinish() {
                // Delegates to timeEnd, which zeroes every clock and refreshes the buttons.
                timeEnd();
            }
        };
        mCountDownTime.start();
    }

    public void stopTime() {
        // Does nothing before the first timer exists; the field keeps the cancelled timer.
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }

    /**
     * 详情时间更新
     */
    private void updateTimeInDetail(String hourMinSeconds) {
        // Expects colon-separated parts: "01:02:03" fills 01, 02 and 03. Fewer than three parts
        // leave the fields unchanged, and only the first three are used when there are more.
        String[] times = hourMinSeconds.split(":");
        if (times.length > 2) {
            carDetailsBaseHourTv.setText(times[0]);
            carDetailsBaseMinTv.setText(times[1]);
            carDetailsBaseSecondTv.setText(times[2]);
        }
    }


    public void timeEnd() {
        // mContext is null after onDestroy, so a late finish changes nothing.
        if (mContext != null) {
            // The toast shows only while the fragment is attached to an activity.
            if (getActivity() != null) {
                ToastHelper.getInstance().showToast("竞拍已结束");
            }
            carDetailsBaseHourTv.setText("00");
            carDetailsBaseMinTv.setText("00");
            carDetailsBaseSecondTv.setText("00");
            // The record is set to 00:00:00 before the bottom buttons refresh, so they see the
            // ended state.
            carBaseInfo.setLeftTime("00:00:00");
            changeBottomButtonStatus(carBaseInfo);
            CYPLogger.i(TAG, "timeEnd: carBaseInfo.getLeftTime:" + carBaseInfo.getLeftTime());
            if (carDetailTitleFragmentview != null) {
                TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);
                leftTimeTv.setText("00:00:00");
            }
        }

    }

    @Override
    public void changeBottomButtonStatus(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseinfo) {
        // Uses the stored carBaseInfo, not the argument, so callers must update carBaseInfo first,
        // as refreshData and timeEnd do.
        detailsBottomFragment.setButtonStatus(carBaseInfo);
    }

    @Override
    protected int getNoNetworkLayout() {
        return super.getNoNetworkLayout();
    }


    public void initPushCarDetails() {
        TransactionHallBaseModel tradingModel = TransactionHallModel.getInstance();
        tradingModel.setMessageHandler(updatePriceProcessedHandler);
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusTradingHallEvent event) {
        CYPLogger.i(TAG, "onRxBusTradingHallEvent: 车辆详情上车推送");
        if (event != null && event.getmCarInfoBean() != null && event.getId() != null) {
            // Only the new-car push id and 40005 are acted on, and only when the pushed aucId, as
            // a string, matches the car on screen.
            if (event.getId() == FlagBase.HALL_PUSH_NEW_CAR || event.getId() == 40005) {
                CYPLogger.i(TAG, "onRxBusTradingHallEvent: 上新车刷新,mAucId:" + mAucId + "|event.getmCarInfoBean().getAucId():" + event.getmCarInfoBean().getAucId());
                if (mAucId != null && mAucId.equals("" + event.getmCarInfoBean().getAucId())) {
                    // Reloads this car's details, then reposts the same car under id 40001.
                    RefreshCarInfo();
                    CarInfoBean carInfoBean = event.getmCarInfoBean();
                    RxBusTradingHallEvent adapterEvent = new RxBusTradingHallEvent(40001, carInfoBean);
                    RxBus2.get().post(adapterEvent);
                }
            }
        }
    }

    /**
     * 更新交易大厅数据
     */
    private void refreshHallData(PushPriceInfo mPushPriceInfo) {
        // Stays 0 when the user has no busId; the check below also requires a positive id, so that
        // case never counts as leading.
        int finalBusid = 0;
        String getBusId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        if (!TextUtils.isEmpty(getBusId)) {
            finalBusid = Integer.valueOf(getBusId);
        }
        // Edits the shared hall list in place; only the first entry with the pushed aucId is
        // changed, and then the loop stops.
        final List<CarInfoBean> carInfoBeanList = CommonData.getCarInfoBeanList();
        if (carInfoBeanList != null && carInfoBeanList.size() > 0) {
            for (int m = 0; m < carInfoBeanList.size(); m++) {
                if (carInfoBeanList.get(m) != null && mPushPriceInfo.getAucId() == carInfoBeanList.get(m).getAucId()) {
                    int finalOfferInfo1 = mPushPriceInfo.getFinalOffer();
                    carInfoBeanList.get(m).setFinalOffer(finalOfferInfo1);
                    carInfoBeanList.get(m).setLeftTime(mPushPriceInfo.getLeftTime());
                    carInfoBeanList.get(m).setEggsPrefer(mPushPriceInfo.getEggsPrefer());
                    carInfoBeanList.get(m).setFinalOfferDesc(mPushPriceInfo.getFinalOfferDesc());
                    // When the user's own id is the highest, the entry gets 0 and auctioned 1, and
                    // an entry already non-zero in both stays 1 and 1. Anything else becomes 1 and
                    // 0, so an entry at 0 and 1 pushed with another bidder's id falls to the last
                    // case.
                    if (finalBusid > 0 && finalBusid == mPushPriceInfo.getHigHestId()) {
                        carInfoBeanList.get(m).setHigHestId(0);
                        carInfoBeanList.get(m).setIsauctioned(1);
                    } else if (carInfoBeanList.get(m).getHigHestId() != 0 && carInfoBeanList.get(m).getIsauctioned() != 0) {
                        carInfoBeanList.get(m).setHigHestId(1);
                        carInfoBeanList.get(m).setIsauctioned(1);
                    } else {
                        carInfoBeanList.get(m).setHigHestId(1);
                        carInfoBeanList.get(m).setIsauctioned(0);
                    }
                    int sellerAssistant = carInfoBeanList.get(m).getSellerAssistant();
                    int finalOffer = mPushPriceInfo.getFinalOffer();
                    // A value of -1 is left alone. Otherwise the entry gets 0 when the pushed
                    // offer is positive and above its sellerIntelligence, and 1 if not: 50000
                    // against 48000 gives 0, and an offer of 0 always gives 1.
                    if(sellerAssistant != -1){
                        if (finalOffer > 0 && finalOffer > carInfoBeanList.get(m).getSellerIntelligence()) {
                            carInfoBeanList.get(m).setSellerAssistant(0);
                        } else {
                            carInfoBeanList.get(m).setSellerAssistant(1);
                        }
                    }
                    break;
                }
            }

        }

    }

    protected void refreshUI(PushPriceInfo mPushPriceInfo) {
        // Stays 1 unless the pushed highest bidder id equals this user's busId, in which case it
        // becomes 0, the value showEggs and refreshData treat as leading.
        int showEggsFlag = 1;
        if (carDetailsBasefinalOfferTv != null) {
            carDetailsBasefinalOfferTv.setText(StringUtils.spannablePrice(mPushPriceInfo.getFinalOfferDesc(), 26));
        }
        carDetailsBaseServicechargeTv.setText(mPushPriceInfo.getCommission() + "元");

        busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        if (!TextUtils.isEmpty(busId) && busId.equals("" + mPushPriceInfo.getHigHestId())) {
            showEggsFlag = 0;
        }
        // Uses the promotionPrice stored at load time.
        showEggs(showEggsFlag, promotionPrice);

        // An empty left time keeps the current countdown running.
        if (!TextUtils.isEmpty(mPushPriceInfo.getLeftTime())) {
            stopTime();
            updateTime(mPushPriceInfo.getLeftTime());
        }

        if (carDetailTitleFragmentview != null) {
            if (browsePriceTv == null) {
                browsePriceTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_price_tv);
            }
            if (browsePriceTv != null) {
                // The title price uses size 20, while the detail uses 26.
                browsePriceTv.setText(StringUtils.spannablePrice(mPushPriceInfo.getFinalOfferDesc(), 20));
            }
        }

        // Runs before the seller check, so the record and bottom buttons already hold the pushed
        // offer.
        refreshData(mPushPriceInfo, showEggsFlag);
        if (carBaseInfo != null) {
            int sellerAssistant = carBaseInfo.getSellerAssistant();
            int finalOffer = mPushPriceInfo.getFinalOffer();
            // Same rule as refreshHallData, but the text is updated too: an offer of 50000 over
            // 48000 reads as reached, and anything else as below; -1 keeps the hidden view
            // untouched.
            if(sellerAssistant != -1){
                if (finalOffer > 0 && finalOffer > carBaseInfo.getSellerIntelligence()) {
                    carBaseInfo.setSellerAssistant(0);
                    carDetailsBaseReservePriceTv.setText("达到车主预期价");
                } else {
                    carDetailsBaseReservePriceTv.setText("低于车主预期价");
                    carBaseInfo.setSellerAssistant(1);
                }
            }
        }
        // The presenter gets the push last, after this view is updated.
        mICarDetailBasePresenter.showCarPrice(mPushPriceInfo);

    }

    private void refreshData(PushPriceInfo mPushPriceInfo, int showEggsFlag) {
        // A null record or push skips the copy, but the bottom buttons still refresh.
        if (carBaseInfo != null && mPushPriceInfo != null) {
            carBaseInfo.setFinalOfferDesc(mPushPriceInfo.getFinalOfferDesc());
            // Left time is copied only when present, so an empty value keeps the timer-driven one.
            if (!TextUtils.isEmpty(mPushPriceInfo.getLeftTime())) {
                carBaseInfo.setLeftTime(mPushPriceInfo.getLeftTime());
            }
            // Stores the leader flag computed in refreshUI, not the raw bidder id.
            carBaseInfo.setHigHestId(showEggsFlag);
            carBaseInfo.setFinalOffer(mPushPriceInfo.getFinalOffer());
            if (mContext != null) {
                if (mContext instanceof CarDetailInfoActivity) {
                    ((CarDetailInfoActivity) mContext).setCarDetailInfo(carBaseInfo);
                } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                    ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carBaseInfo);
                }
            }
        }
        changeBottomButtonStatus(carBaseInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing mContext keeps timeEnd, refreshData and the observer from calling into the
        // destroyed activity.
        mContext = null;
        stopTime();
        // Paired with addDetailsObserver in init.
        ObserverManager.getInstance().removeObserver();
        RxBus2.get().unregister(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Replaces any context given to the constructor with the attached activity.
        mContext = activity;
        // Only the no-argument constructor reaches this point without a presenter.
        if (mICarDetailBasePresenter == null) {
            mICarDetailBasePresenter = new CarDetailBasePresenterImpl(mContext, this);
        }
    }

    @Override
    public void RefreshCarInfo() {
        // Reloads with the stored id, which is null before any requestGetApi call.
        requestGetApi(mAucId);
    }

    @TargetApi(19)
    public void onEvent(CarFastAuctionEvent event) {
        // Acts only for type 0, on a car in status 2, the state that shows a begin time. The
        // title's focus click fires only when the title is not already focused, so a focused title
        // is left alone.
        if (event != null && event.getType() == 0) {
            CYPLogger.i(TAG, "onEvent: CarFastAuctionEvent 3333");
            if (carBaseInfo != null && carBaseInfo.getAuctionStatus() == 2) {
                if (carDetailTitleFragment != null) {
                    if (!carDetailTitleFragment.isFocus) {
                        carDetailTitleFragment.onClickFoucus();

                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper, so pushes are handled on the UI thread, where the views can be
     * changed.
     */
    private final Handler updatePriceProcessedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            CYPLogger.i(TAG, "handleMessage: msg.what：" + msg.what);
            switch (msg.what) {
                //新车上车
                case 2004:
                    CYPLogger.i("pushNewCar--->", "push a new car !");
                    // The new car is only reposted as event 40001; this page is not refreshed
                    // here.
                    if (msg.obj != null) {
                        CarInfoBean car = (CarInfoBean) msg.obj;
                        RxBusTradingHallEvent adapterEvent = new RxBusTradingHallEvent(40001, car);
                        RxBus2.get().post(adapterEvent);
                    }
                    break;
                // 出价更新
                case 2005:
                    PushPriceInfo mPushPriceInfo = (PushPriceInfo) msg.obj;
                    if (mPushPriceInfo != null) {
                        // The page updates only after a load and only for its own aucId, while the
                        // shared hall list is updated for any car.
                        if (isLoadFinish && mAucId.equals("" + mPushPriceInfo.getAucId())) {
                            refreshUI(mPushPriceInfo);
                        }
                        refreshHallData(mPushPriceInfo);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void changeBasePriceUI(PushBasePriceBean pushBasePriceBean) {
    }

    @Override
    public void getDiscountedPriceSuccess(DiscountedPrice discountedPrice) {

    }

    @Override
    public void getDiscountedPriceFailure(String result) {

    }

    /**
     * Fetches the page URL for the platform through the model and opens it in the web view with
     * the given title; a null result opens nothing.
     */
    private void toUserReadAndTextActivity(int platForm, final String titleText) {
        MyCYPModel myCYPModel = MyCYPModel.getInstance();
        myCYPModel.getPlatformBaseInfo(getActivity(), platForm, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (mData != null) {
                    // The callback data is cast to String, so the model must return a URL string.
                    String url = (String) mData;
                    CommonWebViewActivity.startThisActivity(getActivity(), true, titleText, url);
                }
            }
        });
    }

    /**
     * Receives detail updates from ObserverManager; only CarDetailBaseInfo data is used.
     */
    private DetailsObserver observer = new DetailsObserver() {
        @Override
        protected void updateData(Observable observable, Object data) {
            if (data instanceof CarDetailBaseInfoBean.CarDetailBaseInfo) {
                CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = (CarDetailBaseInfoBean.CarDetailBaseInfo) data;
                if (carDetailBaseInfo != null) {
                    /**
                     * //最终出价
                     */
                    carDetailsBasefinalOfferTv.setText(StringUtils.spannablePrice(carDetailBaseInfo.getFinalOfferDesc(), 26));
                    // Copies just these three fields into the stored record, which must already be
                    // loaded; the rest of carBaseInfo stays as it was.
                    carBaseInfo.setPromiseTag(carDetailBaseInfo.getPromiseTag());
                    carBaseInfo.setLeftBidTimes(carDetailBaseInfo.getLeftBidTimes());
                    carBaseInfo.setMyOptimizationOffer(carDetailBaseInfo.getMyOptimizationOffer());
                    // Skipped once onDestroy has cleared mContext.
                    if (mContext != null) {
                        if (mContext instanceof CarDetailInfoActivity) {
                            ((CarDetailInfoActivity) mContext).setCarDetailInfo(carBaseInfo);
                        } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                            ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carBaseInfo);
                        }
                    }
                }
            }
        }
    };
}
