/*
 * Shows and keeps current the basic information panel for one car on a fast auction detail screen:
 * model, prices, tags, coupons, countdown and result dialogs. Loaded data arrives through
 * setCarDetailBaseData, which stores it as carBaseInfo and passes it to the banner, info, title
 * and sell-info setters, then picks the layout by zljStatus. Live updates come through a
 * main-looper Handler that onResume registers with TransactionHallModel; each push updates
 * carBaseInfo in place and sends it on to the host activity and DetailsBottomFragment. Two
 * CountDownTimers share this state: mCountDownTime counts the auction's remaining time and opens
 * the result dialog when it ends, and mCountDownTimeDeal drives that dialog and then reloads data,
 * loads the next car or closes the activity. Most checks compare incoming ids with mAucId, which
 * requestGetApi sets.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.CYPMediaUtils;
import com.velvimex.ui.basecomponents.utils.CircleProgressView;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.controller.Auto4sServiceControllerNew;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.activitys.ServiceFeeExplainActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarFastAuctionEvent;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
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
import com.velvimex.ui.tradinghall.view.FastAuctionPriceChangePop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 闪电拍基本信息fragment
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class FastAuctionBaseFragment extends AbsBaseFragment implements ICarDetailBaseFView
{
    private final static String TAG = "FastAuctionBaseFragment";
    @BindView(R.id.car_details_base_letter_tv)
    TextView carDetailsBaseLetterTv;
    @BindView(R.id.car_details_base_numerical_tv)
    TextView carDetailsBaseNumericalTv;
    @BindView(R.id.car_details_base_letter_desc_tv)
    TextView carDetailsBaseLetterDescTv;
    @BindView(R.id.car_details_base_numerical_desc_tv)
    TextView carDetailsBaseNumericalDescTv;
    @BindView(R.id.car_detail_base_cartype_logo_iv)
    ImageView carDetailsBaseCarTypeLogoIv;
    @BindView(R.id.car_details_base_egg_des_tv)
    TextView carDetailsBaseEggDesTv;
    @BindView(R.id.car_details_base_Eggs_tv)
    TextView carDetailsBaseEggsTv;
    @BindView(R.id.car_details_base_eggprice_tv)
    TextView carDetailsBaseEggPriceTv;
    @BindView(R.id.car_details_base_egg_llyt)
    LinearLayout carDetailsBaseEggLlyt;
    @BindView(R.id.car_detail_base_status_ll)
    LinearLayout carDetailsBaseStatusLL;
    /**
     * Assigned in init; initPushCarDetails reads the model into its own local variable instead of
     * this field.
     */
    TransactionHallBaseModel hallModel;
    @BindView(R.id.car_detail_fire_water_llty) LinearLayout carDetailFireWaterLlty;
    @BindView(R.id.car_detail_base_offer_logo_iv) ImageView carDetailsBaseOfferLogoIv;
    @BindView(R.id.car_details_base_finalOffer_tv)
    TextView carDetailsBasefinalOfferTv;
    /**
     * Created in init and added into R.id.banner_layout through the activity's fragment manager;
     * setCarDetailBannerInfo hands it the photo list.
     */
    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;
    CarDetailTitleFragment carDetailTitleFragment;
    /**
     * Looked up lazily from the title fragment's view the first time showDetailTitle runs, then
     * reused.
     */
    private LinearLayout carDetailBannerTitleLlyt;
    @BindView(R.id.car_details_base_fire_tv)
    TextView carDetailsBaseFireTv;
    @BindView(R.id.car_details_base_water_tv)
    TextView carDetailsBaseWaterTv;
    @BindView(R.id.car_detail_base_subscribe_btn)
    TextView carDetailBaseSubscribeBtn;
    @BindView(R.id.car_detail_base_describe_ll)
    LinearLayout carDetailBaseDescribeLlyt;
    @BindView(R.id.car_detail_base_describe_company_tv)
    TextView carDetailsBaseDescribeCompanyTv;
    @BindView(R.id.car_details_base_subscribe_cardesc_tv)
    TextView carDetailsBaseSubscribeCardescTv;
    @BindView(R.id.car_details_base_servicecharge_tv)
    TextView carDetailsBaseServicechargeTv;
    @BindView(R.id.car_details_base_carname_tv)
    TextView carDetailsBaseCarnameTv;
    @BindView(R.id.car_details_base_caryear_tv)
    TextView carDetailsBaseCaryearTv;
    @BindView(R.id.car_details_base_carmile_tv)
    TextView carDetailsBaseCarmileTv;
    @BindView(R.id.car_details_base_caremission_tv)
    TextView carDetailsBaseCaremissionTv;
    @BindView(R.id.car_details_base_carLisence_tv)
    TextView carDetailsBaseCarlisenceTv;
    @BindView(R.id.car_details_base_local_tv)
    TextView carDetailsBaseLocalTv;
    @BindView(R.id.car_details_base_carcity_tv)
    TextView carDetailsBaseCarcityTv;
    @BindView(R.id.car_details_base_carStartTime_tv)
    TextView carDetailsBaseCarstartTimeTv;
    @BindView(R.id.car_details_base_hour_tv)
    TextView carDetailsBaseHourTv;
    @BindView(R.id.car_details_base_min_tv)
    TextView carDetailsBaseMinTv;
    @BindView(R.id.car_details_base_second_tv)
    TextView carDetailsBaseSecondTv;
    @BindView(R.id.car_details_base_offering_tv)
    TextView carDetailsBaseOfferingTv;
    @BindView(R.id.car_details_base_reserve_llyt)
    LinearLayout carDetailsBaseReserveLlyt;
    @BindView(R.id.car_details_base_baseprice_tv)
    TextView carDetailsBaseBasePriceTv;
    @BindView(R.id.car_detail_base_info_rlyt)
    RelativeLayout carDetailsBaseInfoRlyt;
    @BindView(R.id.car_details_base_lefttime_llyt)
    LinearLayout carDetailBaseLefttimeLlyt;
    @BindView(R.id.car_details_base_starttime_llyt)
    LinearLayout carDetailBaseStartTimeLlyt;
    /**
     * Found in the host activity's fragment manager in init; it receives every bottom-button state
     * change made here.
     */
    DetailsBottomFragment detailsBottomFragment;
    @BindView(R.id.car_details_base_reserveprice_tv)
    TextView carDetailsBaseReservePriceTv;
    @BindView(R.id.car_details_base_reserveprice_llyt)
    LinearLayout carDetailsBaseReservePriceLlyt;
    @BindView(R.id.car_detail_maintain_llyt_new)
    LinearLayout carDetailBaseServiceLayout;
    /**
     * Built in init around the maintenance layout, which starts GONE until
     * showCarDetailBaseServiceLayout(true) is called.
     */
    public Auto4sServiceControllerNew auto4sServiceController;
    @BindView(R.id.car_details_coupons_first_tv)
    TextView carDetailCouponsFirstTv;
    @BindView(R.id.car_details_coupons_second_tv)
    TextView carDetailCouponsSecondTv;
    @BindView(R.id.car_details_coupons_third_tv)
    TextView carDetailCouponsThirdTv;
    @BindView(R.id.car_detail_coupons_llyt)
    LinearLayout carDetailCouponsLlyt;
    @BindView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    @BindView(R.id.car_detail_tag_flowlayout)
    XCFlowLayout tagLayout;
    @BindView(R.id.car_source_layout)
    RelativeLayout carSourceLayout;

    @BindView(R.id.car_source_arrow)
    ImageView carSourceArror;
    @BindView(R.id.car_sell_tv)
    TextView carSellInfo;
    @BindView(R.id.car_price_tv)
    TextView carPriceInfo;

    /**
     * Set once the last car of the session ends with status 4 or 5. After that,
     * setCarDetailBaseData skips the final dialog and deal dialogs no longer call RefreshCarInfo.
     */
    private boolean isAllEnd = false;
    /**
     * Milliseconds the base-price change popup stays up before changeBasePriceUI's delayed
     * runnable dismisses it.
     */
    public static final int DIALOG_DELAY_TIME = 3000;
    private Context mContext;
    private ICarDetailBasePresenter mICarDetailBasePresenter;
    View carDetailTitleFragmentview;
    @BindView(R.id.car_detail_reduce_logo_iv)
    ImageView carDetailReduceLogoIv;
    protected SharedPreferences sp;
    private String afterSalesUrl;

    /*我正在出价*/
    public static final int AUCTIONSTATUS_TRAILER = 1;//准备进拍
    public static final int AUCTIONSTATUS_PREVIEW = 2;//预展
    public static final int AUCTIONSTATUS_OFFER = 3;//我正在出价
    public static final int AUCTIONSTATUS_END = 7;//已成交
    public static final int COUPONS_TYPE = 20;//优惠券type
    /*倒计时对话框*/
    private TextView mOffTextView;
    private CircleProgressView mCircleProgressView;
    private LinearLayout fastAuctionDialogLlyt;
    private View Dialogview;
    /**
     * Dialog types for startDialog and tickTime. OFFER_END uses the remaining-time duration and
     * the others use the deal duration; each type gets its own background and finish action.
     */
    private static final int OFFER_END = 0;
    private static final int DEAL_OTHERPERSON = 1;
    private static final int DEAL_MYSELF = 2;
    private static final int DEAL_FAILED = 3;
    private static final int DEAL_END_All = 4;
    private String mRoomSettingID;
    /**
     * Default dialog durations in milliseconds. setCarDetailBaseData replaces both with the
     * server's seconds times 1000 plus 100, so 10 seconds gives 10100.
     */
    private int fastauction_lefttime_end = 10010;
    private int fastauction_dealtime_end = 2100;
    private Dialog loadingDialog;
    private String mAucId;
    /**
     * True only after loaded data with status 3. A pushed next car reloads the page only while
     * this is false.
     */
    private boolean isOffering;
    /**
     * Set at the end of setCarDetailInfo; price pushes are ignored until then.
     */
    private boolean isLoadFinish;
    /**
     * The car on screen. Pushes, the observer and the countdown change it in place and send it on
     * to other views.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo carBaseInfo;
    /**
     * Next car from a same-room preview push; RefreshCarInfo prefers it, and setCarDetailBaseData
     * clears it once a car is loaded.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo nextCarBaseInfo;
    /**
     * Title-bar price view, looked up on the first price push and reused.
     */
    private TextView browsePriceTv;
    /**
     * Copy of the loaded car's show-base-price flag; showEggs reads it.
     */
    private int isShowBasePrice = 1;//是否显示保留价
    private String promotionId = "";
    private PopupWindow mPopupWindow;
    /**
     * Signed-in user's id. refreshUI reloads it on each price push to tell whether the user is the
     * highest bidder.
     */
    private String busId = null;
    /**
     * The three coupon label views, filled in init in display order; setCarDetailInfo shows at
     * most this many labels.
     */
    private List<TextView> couponsList = new ArrayList<>();

    /**
     * With this constructor, the presenter and mContext are created later in onAttach.
     */
    public FastAuctionBaseFragment() {
    }

    @SuppressLint("ValidFragment")
    public FastAuctionBaseFragment(Context context) {
        this.mContext = context;
        this.mICarDetailBasePresenter = new CarDetailBasePresenterImpl(mContext, this);
    }

    /**
     * Opens the car source summary through the presenter when the source row is tapped.
     */
    @OnClick(R.id.car_source_layout)
    public void startCarSourceActivity(View view) {
        // 车源详情
        mICarDetailBasePresenter.startIntentNumSummaryDetailAct();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_fg;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }


    public TextView getCarDetailsBasefinalOfferTv() {
        return carDetailsBasefinalOfferTv;
    }

    public TextView getCarDetailsBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    /**
     * Returns the same view as getCarDetailsBaseCarNameTv.
     */
    public TextView CarBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        carDetailBaseServiceLayout.setVisibility(View.GONE);
        auto4sServiceController = new Auto4sServiceControllerNew(mContext, carDetailBaseServiceLayout);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.banner_layout, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        fragmentTransaction.commit();
        setFragmentStatus(3);
        ObserverManager.getInstance().addDetailsObserver(observer);
        // The info and status blocks stay invisible until setCarDetailInfo receives data.
        carDetailsBaseInfoRlyt.setVisibility(View.INVISIBLE);
        carDetailsBaseStatusLL.setVisibility(View.INVISIBLE);
        // Cached title view; updateTime looks it up again if it is still null.
        carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        detailsBottomFragment = (DetailsBottomFragment) ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.fragment_detailes_bottom);
        carDetailTitleFragment = (CarDetailTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        openEventBus();
        hallModel = TransactionHallModel.getInstance();
        couponsList.add(carDetailCouponsFirstTv);
        couponsList.add(carDetailCouponsSecondTv);
        couponsList.add(carDetailCouponsThirdTv);
        // Room id from the launching intent's "roomID" extra; requestGetApi overwrites it with the
        // id passed in.
        mRoomSettingID = getActivity().getIntent().getStringExtra("roomID");
    }

    @Override
    public void onResume() {
        super.onResume();
        initPushCarDetails();
    }

    /**
     * 进入车辆详情页面获取Handler
     */
    public void initPushCarDetails() {
        TransactionHallBaseModel hallModel = TransactionHallModel.getInstance();
        hallModel.setMessageHandler(updatePriceProcessedHandler);
    }

    @Override
    public void isShowBaseContent(boolean b) {
        if (b) {
            carDetailBaseContent.setVisibility(View.VISIBLE);
        } else {
            carDetailBaseContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDetailTitle() {
        setFragmentStatus(3);
        if (null != carDetailTitleFragment) {
            if (null == carDetailBannerTitleLlyt)
                carDetailBannerTitleLlyt = (LinearLayout) carDetailTitleFragment.getView().findViewById(R.id.car_detail_banner_title_llyt);
            carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the running auction countdown before loading, so the old car's timer cannot fire
     * timeEnd after mAucId changes. Both ids are stored so later pushes and dialog reloads refer
     * to this car and room.
     */
    public void requestGetApi(String aucId, String roomSettingID) {
        stopTime();
        mAucId = aucId;
        mRoomSettingID = roomSettingID;
        CYPLogger.d(TAG, "requestGetApi() called with: aucId = [" + aucId + "]" + "mRoomSettingID:" + mRoomSettingID);
        mICarDetailBasePresenter.getCardetailBaseInfo(aucId, 2, mRoomSettingID);
    }
    @Override
    public void getIsExistsReport() {
        mICarDetailBasePresenter.getIsExistsReport();
    }
    @Override
    public void setRepairOutEntity(ExistsReport report) {
        auto4sServiceController.setRepairOutEntity(report);
    }

    @Override
    public void showCarDetailBaseServiceLayout(boolean isShow) {
        if (isShow) {
            carDetailBaseServiceLayout.setVisibility(View.VISIBLE);
        } else {
            carDetailBaseServiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo data) { // 车辆信息详情
        if (null != data) {
            // For example, a cut-down time of 10 seconds gives 10100 ms for the OFFER_END dialog,
            // and a result time of 2 gives 2100 ms for the deal dialogs.
            fastauction_lefttime_end = data.getPLJCutDowmTime() * 1000 + 100;
            fastauction_dealtime_end = data.getPLJReslutTime() * 1000 + 100;
            CYPLogger.i(TAG, "setCarDetailBaseData: getIsNextAucId:" + data.getIsNextAucId());
            afterSalesUrl = data.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            // zlj_status=6（验收中） 弹窗
            if (data.getZljStatus() == 6) {
                // carBaseInfo is not replaced here; when the dialog ends it calls requestGetApi
                // again for the same car and room.
                startDialog(OFFER_END);
            } else {
                // mAucId must already be set by requestGetApi, as it is the receiver of equals.
                if (data.getIsNextAucId() == 0 && mAucId.equals("" + data.getAucId())
                        && !isAllEnd) {
                    CYPLogger.i(TAG, "setCarDetailBaseData: 竞拍结束");
                    //弹框结束竞拍
                    CYPLogger.i(TAG, "setCarDetailBaseData: data.getZljStatus()状态：" + data.getZljStatus());
                    if (data.getZljStatus() == 4 ||
                            data.getZljStatus() == 5) {
                        // Setting the flag before the dialog opens makes later deal dialogs skip
                        // RefreshCarInfo; the DEAL_END_All dialog finishes the activity when its
                        // timer ends.
                        isAllEnd = true;
                        startDialog(DEAL_END_All);
                        return;
                    }
                }
                if (data.getIsNextAucId() == 1) {
                    // When another car follows, the report fragment switches to this car's trade
                    // code.
                    changeCarReport(data.getTradecode());
                }
                CYPLogger.i(TAG, "setCarDetailBaseData: data.getZljStatus():" + data.getZljStatus());
                // 3.车况部分信息赋值
                if (mContext instanceof FastAuctionDetailActivity) {
                    ((FastAuctionDetailActivity) mContext).setCarDetailInfo(data);
                }
                carBaseInfo = data;
                // Loading a car uses up any pending next car from a preview push.
                nextCarBaseInfo = null;
                String afterSalesUrl = data.getAfterSalesUrl();
                CYPLogger.i("afterSalesUrl", afterSalesUrl);
                // The banner, info panel, title and sell text are filled before the status branch,
                // because the branch's bottom-button calls read carBaseInfo as set here.
                setCarDetailBannerInfo(data.getCarPhotosList()); // 设置车辆图片信息
                setCarDetailInfo(data); // 设置车辆基本信息
                setFragmentTitleInfo(data); // 设置固定在上方TitleFragment的信息
                setCarSellInfo(data); // 设置底部文字
                CYPLogger.i(TAG, "setCarDetailBaseData: data.getState():" + data.getZljStatus());
                // Statuses 1 and 2 show the start-time row instead of the countdown and hide the
                // title bar's remaining time. The title lookup casts the hosting activity to
                // FastAuctionDetailActivity.
                if (data.getZljStatus() == 1
                        || data.getZljStatus() == 2) {
                    //预告
                    isOffering = false;
                    carDetailBaseLefttimeLlyt.setVisibility(View.GONE);
                    carDetailBaseStartTimeLlyt.setVisibility(View.VISIBLE);
                    if (null != mContext) {
                        LinearLayout carDetailBannerTitleLlyt = ((FastAuctionDetailActivity) getActivity()).getCarDetailBrowseTitleLlyt();
                        if (null != carDetailBannerTitleLlyt) {
                            View lefttimeTv = carDetailBannerTitleLlyt.findViewById(R.id.car_detail_browse_lefttime_tv);
                            lefttimeTv.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Status 2 also sets the bottom buttons from carBaseInfo.
                    if (data.getZljStatus() == 2) {
                        isOffering = false;
                        //预展
                        showPreviewBottom();
                    }
                }
                //竞价中
                else if (data.getZljStatus() == 3) {
                    // Bidding: shows the countdown row and the bottom fragment, then lets it pick
                    // buttons from bid and follow state.
                    isOffering = true;
                    carDetailBaseLefttimeLlyt.setVisibility(View.VISIBLE);
                    carDetailBaseStartTimeLlyt.setVisibility(View.GONE);
                    FragmentManager fManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fManager.beginTransaction();
                    fragmentTransaction.show(detailsBottomFragment);
                    fragmentTransaction.commit();
                    CYPLogger.i(TAG, "setCarDetailBaseData:  detailsBottomFragment.resetButtonStatute");
                    //底部按钮根据是否出价 关注 来提供状态展示
                    changeBottomButtonStatus(carBaseInfo);
                }
                else if (data.getZljStatus() == 4) {
                    isOffering = false;
                } else if (data.getZljStatus() == 5) {
                    isOffering = false;
                } else if (data.getZljStatus() == 6) {
                    //验收中
                    isOffering = false;
                }
            }
        }
    }

    /**
     * 预展
     */
    private void showPreviewBottom() {
        if (carBaseInfo != null) {
            detailsBottomFragment.setButtonStatus(carBaseInfo);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onEvent(CarFastAuctionEvent event) {
        if (event != null) {
            if (event.getType() == 0) {
                CYPLogger.i(TAG, "onEvent: CarFastAuctionEvent 1111");
                mICarDetailBasePresenter.getCoupons(COUPONS_TYPE + "");
            }
        }
    }

    @Override
    public void getDiscountedPriceSuccess(DiscountedPrice result) {
        showVoucherPopupWindow(result);
    }

    @Override
    public void getDiscountedPriceFailure(String msg) {

    }

    @Override
    public void setCarSellInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        if (null != data) {
            if (TextUtils.isEmpty(data.getBazaarString())
                    && TextUtils.isEmpty(data.getBazaarPrice())) {
                carSellInfo.setVisibility(View.GONE);
                carPriceInfo.setVisibility(View.GONE);
                carSourceArror.setVisibility(View.GONE);
            } else {
                carSourceArror.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(data.getBazaarString())) {
                    carSellInfo.setVisibility(View.GONE);
                } else {
                    carSellInfo.setVisibility(View.VISIBLE);
                    carSellInfo.setText(CYPApplication.getAppContext().getResources().getString(R.string.car_sell_text) + " " + data.getBazaarString());
                }

                if (TextUtils.isEmpty(data.getBazaarPrice())) {
                    carPriceInfo.setVisibility(View.GONE);
                } else {
                    carPriceInfo.setVisibility(View.VISIBLE);
                    carPriceInfo.setText(CYPApplication.getAppContext().getResources().getString(R.string.car_price_text) + " " + data.getBazaarPrice());
                }
            }
        }
    }


    @Override
    public void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        if (carDetailTitleFragment != null) {
            carDetailTitleFragment.setTitleInfo(data);
        }
    }

    /**
     * Returns early on null or empty input or a missing layout, which leaves earlier tags in
     * place. Otherwise it clears the layout and adds one inflated tag per string with 10 px
     * margins on every side and 10 sp text, all sharing one params object.
     */
    private void setFlowLayout(List<String> data) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10;
        lp.rightMargin = 10;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        LayoutInflater inflater = LayoutInflater.from(CYPApplication.getAppContext());
        if (data == null || data.size() < 1 || tagLayout == null) {
            return;
        }
        tagLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView view = (TextView) inflater.inflate(R.layout.car_detail_tag_text, null);
            String s = data.get(i);
            view.setText(data.get(i));
            view.setFocusable(false);

            view.setTextSize(10f);
            tagLayout.addView(view, lp);
        }
    }

    @Override
    public void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        mCarDetailBaseBannerFragment.setBannerData(carPhotosList);
    }

    @Override
    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        if (null != data) {
            if (getActivity() != null)
                getIsExistsReport();
            carDetailsBaseInfoRlyt.setVisibility(View.VISIBLE);
            carDetailsBaseStatusLL.setVisibility(View.VISIBLE);
            setFlowLayout(data.getShowFlag());
            carDetailsBaseCarnameTv.setText(data.getModel());
            carDetailsBaseCaryearTv.setText(data.getRegDate());
            // Mileage gets the kilometre suffix and the licence text is wrapped in parentheses.
            carDetailsBaseCarmileTv.setText(data.getMileage() + "公里");
            carDetailsBaseCaremissionTv.setText(data.getPaiFangDesc());
            carDetailsBaseCarcityTv.setText(data.getRootName());
            carDetailsBaseCarlisenceTv.setText("(" + data.getLisence() + ")");
            carDetailsBaseServicechargeTv.setText(data.getCommission() + "元");
            carDetailsBaseLocalTv.setVisibility(View.VISIBLE);
            // Local tag 1 and 2 pick the two labels. Any other value hides the label and gives the
            // final-offer view new WRAP_CONTENT params with a 30 px left margin.
            if (data.getNonlocalTag() == 1) {
                carDetailsBaseLocalTv.setText("本市");
            } else if (data.getNonlocalTag() == 2) {
                carDetailsBaseLocalTv.setText("外迁");
            } else {
                carDetailsBaseLocalTv.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams
                        = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 30;
                carDetailsBasefinalOfferTv.setLayoutParams(layoutParams);
            }
            carDetailsBasefinalOfferTv.setText(StringUtils.spannablePrice(data.getFinalOfferDesc(), 26));
            if (data.getShowBasePrice() == 1) {
                // The reserve price shows without its unit character, so "12.5万" becomes "12.5".
                carDetailsBaseBasePriceTv.setText(data.getReservePrice().replace("万", ""));
                carDetailsBaseReserveLlyt.setVisibility(View.VISIBLE);
            } else {
                carDetailsBaseReserveLlyt.setVisibility(View.GONE);
            }
            // These fields must be set before showEggs below, which reads promotionId and
            // promotionTip from the fields rather than from data.
            promotionId = data.getPromotionId();
            promotionPrice = data.getPromotionPrice();
            promotionTip = data.getPromotionTip();
            isShowBasePrice = data.getShowBasePrice();
            showEggs(data.getHigHestId(), data.getPromotionPrice());
            carDetailsBaseNumericalTv.setText(data.getNumerical());
            carDetailsBaseNumericalDescTv.setText(data.getNumerical_desc());
            carDetailsBaseLetterTv.setText(data.getLetter());
            carDetailsBaseLetterDescTv.setText(data.getLetter_desc());
            //底价
            if (data.getSellerAssistant() == 1) {
                carDetailsBaseReservePriceTv.setText("低于车主预期价");
            } else if (data.getSellerAssistant() == 0) {
                carDetailsBaseReservePriceTv.setText("达到车主预期价");
            }else if (data.getSellerAssistant() == -1) {
                carDetailsBaseReservePriceTv.setVisibility(View.GONE);
            }
            // The description row is shown only for non-empty text; nothing here hides it when the
            // text is empty.
            if (!TextUtils.isEmpty(data.getDescribe())) {
                carDetailBaseDescribeLlyt.setVisibility(View.VISIBLE);
                carDetailsBaseDescribeCompanyTv.setText(data.getDescribe());
            }
            //根据是否关注  点击预约按钮
            mICarDetailBasePresenter.showSubscription(data);
            // Only bidding (3) and acceptance (6) start the remaining-time countdown; other
            // statuses leave any earlier timer as it is.
            if (data.getZljStatus() == 3/*竞价中*/
                    || data.getZljStatus() == 6/*验收中*/) {
                updateTime(data.getLeftTime());
            }
            carDetailsBaseCarstartTimeTv.setText(data.getCarStartTime().trim());
            // The same status image is loaded into both the car type and the offer logo views.
            if (!TextUtils.isEmpty(data.getZljImg())) {
                CYPLogger.i(TAG, "setCarDetailInfo: getZljImg " + data.getZljImg());
                ImageHelper.getInstance().load(data.getZljImg(), carDetailsBaseCarTypeLogoIv, 0);
                ImageHelper.getInstance().load(data.getZljImg(), carDetailsBaseOfferLogoIv, 0);
            }
            if (data.getModifyType() == 1) {
                carDetailReduceLogoIv.setVisibility(View.VISIBLE);
            } else {
                carDetailReduceLogoIv.setVisibility(View.GONE);
            }
            // Shows up to three labels and hides unused slots. Five labels show the first three;
            // two labels fill slots 0 and 1 and hide slot 2.
            if (null != data.getCouponsLabel() && data.getCouponsLabel().size() > 0) {
                carDetailCouponsLlyt.setVisibility(View.VISIBLE);
                // 只有三个优惠券标签位
                int couponsCount = data.getCouponsLabel().size() > couponsList.size() ? couponsList.size() : data.getCouponsLabel().size();
                for (int i = 0; i < couponsCount; i++) {
                    couponsList.get(i).setVisibility(View.VISIBLE);
                    couponsList.get(i).setText(data.getCouponsLabel().get(i));
                }
                for (int i = couponsCount; i < couponsList.size(); i++) {
                    couponsList.get(i).setVisibility(View.GONE);
                }
            } else {
                carDetailCouponsLlyt.setVisibility(View.GONE);
            }
        }
        isLoadFinish = true;
    }

    @Override
    public void setSubscribe(boolean IsSubscription, String carSubscribe) {
        carDetailBaseSubscribeBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(carSubscribe)) {
            carDetailsBaseSubscribeCardescTv.setText(carSubscribe);
        }

        if (IsSubscription) {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe_already);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_grey_shape);

        } else {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_subscribe_shape);
        }
        carDetailBaseSubscribeBtn.setEnabled(!IsSubscription);
    }

    /**
     * 展示活动信息
     *
     * @param higHestId
     * @param promotionPrice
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
        // Example: no promotion and one show flag. The first stage hides the price block and the
        // second makes it visible again.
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
     * Starts the activity with the bundle's extras when one is given.
     */
    public final void doActivity(Class<? extends Activity> activityClazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activityClazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Tells callers whether setCarDetailInfo has run at least once.
     */
    public boolean getLoadStatus() {
        return isLoadFinish;
    }

    /**
     * Set from loaded data in setCarDetailInfo; refreshUI passes the stored price back to showEggs
     * on every price push.
     */
    private String promotionTip;
    private String promotionPrice;

    @OnClick({R.id.car_details_base_servicecharge_llyt, R.id.car_details_base_remind_iv, R.id.car_detail_base_subscribe_btn, R.id.car_detail_base_describe_ll, R.id.car_detail_base_aftersale_llyt, R.id.car_details_coupons_first_tv})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            // 跳转售后保障
            case R.id.car_detail_base_aftersale_llyt:
                CYPLogger.i("123321", "onClick: afterSalesUrl:" + afterSalesUrl);
                // Opens the after-sales page only when the last loaded data gave a non-empty URL.
                if (!TextUtils.isEmpty(afterSalesUrl))
                    CommonWebViewActivity.startThisActivity(getActivity(), true, getActivity().getString(R.string.report_section_aftersale), afterSalesUrl);
                else CYPLogger.i(TAG, "onClick: afterSalesUrl is null");
                break;
            case R.id.car_detail_base_describe_ll:
                // Fetches platform info of type 2 and opens its URL in a web view when the
                // callback's value is non-null.
                MyCYPModel.getInstance().getPlatformBaseInfo(getActivity(), 2,
                        new InterfaceManage.CallBackCommon() {
                            @Override
                            public void getCallBackCommon(Object mData) {
                                // 如果需要其它平台基本信息，其它依样画葫芦
                                if (null != mData) {
                                    String url = (String) mData;
                                    CommonWebViewActivity.startThisActivity(getActivity(), true, getString(R.string.check_promiss), url);
                                }
                            }
                        });
                break;
            case R.id.car_details_base_servicecharge_llyt:
                // Records the click, then opens the fee explanation for the current car, but only
                // when hosted by one of the two activities checked.
                FilePutUtils.writeFile("carDetailPage_priceDetail_click");
                if (mContext instanceof FastAuctionDetailActivity) {
                    ServiceFeeExplainActivity.startIntentServiceFee((FastAuctionDetailActivity) mContext, String.valueOf(mAucId), "1");
                } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                    ServiceFeeExplainActivity.startIntentServiceFee((PrereleaseLookDetailsActivity) mContext, String.valueOf(mAucId), "1");
                }
                break;
            case R.id.car_details_base_remind_iv:
                // Shows the full status dialog for the car currently held in carBaseInfo.
                DialogUtils.showCarStatusWhole(mContext, carBaseInfo);
                break;
            case R.id.car_detail_base_subscribe_btn:
                FilePutUtils.writeFile("carDetailPage_subscribe_click");
                mICarDetailBasePresenter.submitSubscribe();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 闪电拍倒计时弹框
     */
    private void startDialog(int DialogType) {
        if (Dialogview == null)
            Dialogview = LayoutInflater.from(mContext).inflate(R.layout.fast_auction_finish_layout, null);
        if (loadingDialog == null) {
            loadingDialog = new Dialog(mContext, R.style.myfastauction_Dialog);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(Dialogview, new LinearLayout.LayoutParams(
                    (int) (DeviceUtils.getScreenWidth(mContext) * 1.0), (int) (DeviceUtils.getScreenHeight(mContext) * 0.4)));
            loadingDialog.setOnKeyListener(keylistener);
        }
        if (mOffTextView == null) {
            mOffTextView = (TextView) Dialogview.findViewById(R.id.fast_auction_finish_tv);
        }
        if (mCircleProgressView == null) {
            mCircleProgressView = (CircleProgressView) Dialogview.findViewById(R.id.fast_auction_circle_progress);
        }
        if (fastAuctionDialogLlyt == null) {
            fastAuctionDialogLlyt = (LinearLayout) Dialogview.findViewById(R.id.fast_auction_dialog_llyt);
        }
        /*设置不同背景图与时间*/
        if (DialogType == OFFER_END) {
            fastAuctionDialogLlyt.setBackgroundResource(R.mipmap.fast_auction_lefttime_end);
            tickTime(fastauction_lefttime_end, DialogType);
        } else if (DialogType == DEAL_OTHERPERSON) {
            fastAuctionDialogLlyt.setBackgroundResource(R.mipmap.fast_auction_deal_success);
            tickTime(fastauction_dealtime_end, DialogType);
        } else if (DialogType == DEAL_MYSELF) {
            fastAuctionDialogLlyt.setBackgroundResource(R.mipmap.fast_auction_mydeal_success);
            tickTime(fastauction_dealtime_end, DialogType);
        } else if (DialogType == DEAL_FAILED) {
            fastAuctionDialogLlyt.setBackgroundResource(R.mipmap.fast_auction_deal_failed);
            tickTime(fastauction_dealtime_end, DialogType);
        } else if (DialogType == DEAL_END_All) { //流拍或者成交结束
            fastAuctionDialogLlyt.setBackgroundResource(R.mipmap.fast_auction_deal_all);
            tickTime(fastauction_dealtime_end, DialogType);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Consumes only the first back key event, with repeat count 0; all other key events return
     * false and go to the dialog's default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    /**
     * Timer for the result dialog, shared by every startDialog call and stopped in onDestroy.
     */
    private CountDownTimer mCountDownTimeDeal;

    /**
     * 闪电拍倒计时
     *
     * @param totalTime
     */
    private void tickTime(long totalTime, final int CountDownType) {
        //如果已经定时了则取消
        if (mCountDownTimeDeal != null) {
            mCountDownTimeDeal.cancel();
        }
        mCountDownTimeDeal = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CYPLogger.d(TAG, "onTick() called with: millisUntilFinished = [" + TimeUtils.getNow() + "]");
                if (mOffTextView != null) {
                    long seconds = millisUntilFinished / (1000);
                    if (CountDownType == OFFER_END) {
                        mCircleProgressView.setVisibility(View.VISIBLE);
                        // The cast binds before the division, which gives the same whole seconds
                        // for any time that fits in an int; 10100 ms gives 10.
                        mCircleProgressView.setProgress((int) millisUntilFinished / (1000));
                        mOffTextView.setVisibility(View.GONE);
                    } else if (CountDownType != DEAL_END_All) {
                        mCircleProgressView.setVisibility(View.GONE);
                        mOffTextView.setVisibility(View.VISIBLE);
                        String strShow = String.format(CYPApplication.getAppContext().getString(R.string.fastauction_my_offer_finish), "" + seconds);
                        mOffTextView.setText(strShow);
                    } else {
                        mCircleProgressView.setVisibility(View.GONE);
                        mOffTextView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                CYPLogger.d(TAG, "onFinish() called");
                if (loadingDialog.isShowing()) {
                    CYPLogger.d(TAG, "onFinish() called isShowing");
                    //闪电拍竞拍结束后重新预约下一场车辆
                    if (CountDownType == DEAL_OTHERPERSON ||
                            CountDownType == DEAL_MYSELF ||
                            CountDownType == DEAL_FAILED) {
                        CYPLogger.i(TAG, "onFinish: 2秒结束请求数据：" + TimeUtils.getNow());
                        // Deal dialogs load the next car unless the session already ended.
                        if (!isAllEnd) {
                            RefreshCarInfo();
                        }
                    } else if (CountDownType == OFFER_END) {
                        CYPLogger.i(TAG, "onFinish: 10秒结束请求数据：" + TimeUtils.getNow());
                        // Reloads the same car and room after the remaining-time-end dialog.
                        requestGetApi(mAucId, mRoomSettingID);
                    } else if (CountDownType == DEAL_END_All) {
                        ((Activity) mContext).finish();
                    }
                }
                // Dismiss and cancel run even when the dialog was no longer showing, so no type's
                // action runs in that case.
                loadingDialog.dismiss();
                mCountDownTimeDeal.cancel();
            }
        };
        mCountDownTimeDeal.start();
    }

    @Override
    public void RefreshCarInfo() {
        // Prefers a car pushed in by message 2007, then the auction id held in carBaseInfo, over
        // mAucId. The report is switched to the same car's trade code.
        if (nextCarBaseInfo != null) {
            requestGetApi(nextCarBaseInfo.getAucId() + "", mRoomSettingID);
            changeCarReport(nextCarBaseInfo.getTradecode());
        } else if (carBaseInfo != null) {
            requestGetApi(carBaseInfo.getAucId() + "", mRoomSettingID);
            changeCarReport(carBaseInfo.getTradecode());
        } else {
            // With no stored car, the report is not switched.
            requestGetApi(mAucId, mRoomSettingID);
        }
    }

    /**
     * Asks the host's details fragment to load the report for the trade code; does nothing when
     * detached, and assumes the host is a FastAuctionDetailActivity.
     */
    private void changeCarReport(String tradeCode) {
        if (null != getActivity()) {
            CarDetailsFragment carDetailsFragment = ((FastAuctionDetailActivity) getActivity()).getCarDetailsFragment();
            if (null != carDetailsFragment) {
                CYPLogger.i(TAG, "changeCarInfo: carBaseInfo.getTradecode()" + tradeCode);
                carDetailsFragment.getCarReport(tradeCode);
            }
        }
    }


    /**
     * With both flags false nothing changes. One true flag shows the row and hides the other text;
     * both true shows the row and leaves both texts as they were.
     */
    public void showFireAndWater(boolean isShowFire, boolean isWhaterTip) {
        if (isShowFire || isWhaterTip) {
            carDetailFireWaterLlty.setVisibility(View.VISIBLE);
            if (!isShowFire) {
                carDetailsBaseFireTv.setVisibility(View.GONE);
                if (!isWhaterTip) {
                    carDetailFireWaterLlty.setVisibility(View.GONE);
                }
            } else if (!isWhaterTip) {
                carDetailsBaseWaterTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Auction remaining-time timer; stopTime cancels it and updateTime replaces it.
     */
    private CountDownTimer mCountDownTime;

    /**
     * Parses the remaining time into milliseconds with DisplayUtil, replacing any running timer.
     * Each second it writes the formatted time into carBaseInfo, the hour, minute and second views
     * and the title bar; at the end it calls timeEnd. carBaseInfo must be non-null while it ticks.
     */
    public void updateTime(String leftTime) {
        stopTime();
        if (carDetailTitleFragmentview == null) {
            carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        }
        final TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);
        long totalTime = DisplayUtil.setCurTime(leftTime);
        mCountDownTime = new CountDownTimer(totalTime, 1000) {
            String hourMinSeconds;

            @Override
            public void onTick(long millisUntilFinished) {
                hourMinSeconds = DisplayUtil.getCurTime(millisUntilFinished);
                carBaseInfo.setLeftTime(hourMinSeconds);
                updateTimeInDetail(hourMinSeconds);
                if (null != leftTimeTv) {
                    leftTimeTv.setText(hourMinSeconds);
                }
            }

            @Override
            public void onFinish() {
                timeEnd();
            }
        };
        mCountDownTime.start();
    }

    public void stopTime() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }

    public void stopTimeDeal() {
        if (mCountDownTimeDeal != null) {
            mCountDownTimeDeal.cancel();
        }
    }

    /**
     * Needs at least three colon-separated parts, e.g. "01:02:03" fills 01, 02 and 03; "02:03"
     * leaves the views unchanged.
     */
    private void updateTimeInDetail(String curTime) {
        String[] times = curTime.split(":");
        if (times.length > 2) {
            carDetailsBaseHourTv.setText(times[0]);
            carDetailsBaseMinTv.setText(times[1]);
            carDetailsBaseSecondTv.setText(times[2]);
        }
    }

    /**
     * Skipped after onDestroy clears mContext. The toast and OFFER_END dialog appear only while
     * attached; the time displays and carBaseInfo's left time are reset to zero, and the bottom
     * buttons follow.
     */
    public void timeEnd() {
        if (null != mContext) {
            if (getActivity() != null) {
                ToastHelper.getInstance().showToast("竞拍已结束");
                startDialog(FastAuctionBaseFragment.OFFER_END);
            }
            carDetailsBaseHourTv.setText("00");
            carDetailsBaseMinTv.setText("00");
            carDetailsBaseSecondTv.setText("00");
            carBaseInfo.setLeftTime("00:00:00");
            //根据状态改变底部按钮功能
            changeBottomButtonStatus(carBaseInfo);
            if (null != carDetailTitleFragmentview) {
                TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);
                leftTimeTv.setText("00:00:00");
            }
        }
    }

    @Override
    public void changeBottomButtonStatus(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        detailsBottomFragment.setButtonStatus(carDetailBaseInfo);
    }

    @Override
    protected int getNoNetworkLayout() {
        return super.getNoNetworkLayout();
    }

    @Override
    public void changeBasePriceUI(PushBasePriceBean pushBasePriceBean) {
        // 气泡效果
        CYPLogger.i(TAG, "changeBasePriceUI: " + pushBasePriceBean.toString());
        if (pushBasePriceBean.isModifyType()) {
            carDetailsBaseBasePriceTv.setText(pushBasePriceBean.getNewBasePrice().replace("万", ""));
            carDetailsBaseReserveLlyt.setVisibility(View.VISIBLE);
            carDetailReduceLogoIv.setVisibility(View.VISIBLE);
            final FastAuctionPriceChangePop fastAuctionPriceChangePop = new FastAuctionPriceChangePop(getActivity());
            fastAuctionPriceChangePop.setText(pushBasePriceBean.getDifferPrice() + "");
            fastAuctionPriceChangePop.showBottomMiddle();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /*延迟运行的代码*/
                    fastAuctionPriceChangePop.dismiss();
                }
            }, DIALOG_DELAY_TIME);
        } else {
            //气泡一直显示
            carDetailsBaseBasePriceTv.setText(pushBasePriceBean.getNewBasePrice().replace("万", ""));
            carDetailsBaseReserveLlyt.setVisibility(View.VISIBLE);
        }
        //倒计时处理
        if (!TextUtils.isEmpty(pushBasePriceBean.getLeftTime())) {
            long totalTime = DisplayUtil.setCurTime(pushBasePriceBean.getLeftTime());
            CYPLogger.i(TAG, "changeBasePriceUI: 保留价剩余时间 totalTime:" + totalTime);
            stopTime();
            updateTime(pushBasePriceBean.getLeftTime());
        }
    }

    /**
     * 闪电拍推送过来的车辆出价状态
     */
    private void carStateChanged(NiceCarStatus status) {
        String busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        if (null != status && mAucId.equals(status.getAucId() + "")) {
            if (4 == status.getResultStatus()) {
                CYPLogger.i(TAG, "carStateChanged: 成交");
                CYPLogger.i(TAG, "carStateChanged: " + status.getWinnerId() + "|" + status.getAucId() + "|"
                        + status.getResultStatus());
                if (busId.equals(status.getWinnerId() + "")) {
                    CYPLogger.i(TAG, "carStateChanged: 自己成交");
                    startDialog(DEAL_MYSELF);
                } else {
                    startDialog(DEAL_OTHERPERSON);
                    CYPLogger.i(TAG, "carStateChanged: 别人成交");
                }
            } else {
                startDialog(DEAL_FAILED);
                CYPLogger.i(TAG, "carStateChanged: 未成交");
            }
            if (null != mCountDownTime) {
                mCountDownTime.cancel();
                updateTimeInDetail("00:00:00");
            }
        }
    }

    /**
     * Bound to the main looper, so push callbacks may touch views directly; onResume registers it
     * with the hall model. Codes not handled below go straight to the base handler.
     */
    private final Handler updatePriceProcessedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            CYPLogger.i(TAG, "handleMessage: 收到拍立决推送:msg.what：" + msg.what + TimeUtils.getNow());
            switch (msg.what) {
                case 2004:
                    // 推送车辆前往竞拍页面
                    CYPLogger.i(TAG, "handleMessage: 收到推送上车:" + TimeUtils.getNow());
                    // Forwards the pushed car as an RxBus event with code 40001 and does not
                    // change this screen.
                    if (null != msg.obj) {
                        CarInfoBean carInfoBean = (CarInfoBean) msg.obj;
                        RxBusTradingHallEvent detailPushNewCarEvent = new RxBusTradingHallEvent(40001,
                                carInfoBean);
                        RxBus2.get().post(detailPushNewCarEvent);
                    }
                    break;
                case 2005:
                /*处理价格推送*/
                    CYPLogger.i(TAG, "handleMessage: 收到推送价格:" + TimeUtils.getNow());
                    PushPriceInfo mPushPriceInfo = (PushPriceInfo) msg.obj;
                    // Applies a price push only after the first load and only for the car on
                    // screen, playing the offer sound first.
                    if (mPushPriceInfo != null && isLoadFinish && mAucId.equals("" + mPushPriceInfo.getAucId())) {
                        CYPLogger.i(TAG, "handleMessage: 收到推送价格11:" + TimeUtils.getNow());
                        CYPMediaUtils.offerSound(mContext);
                        refreshUI(mPushPriceInfo);
                    }
                    break;
                case 2008:
                /*处理车辆状态变化推送*/
                    CYPLogger.i(TAG, "handleMessage: 收到预展车状态变化:" + TimeUtils.getNow());
                    NiceCarStatus niceCarInfoBean = (NiceCarStatus) msg.obj;
                    if (null != niceCarInfoBean) {
                        CYPLogger.i(TAG, "COMMOND_PREVIEW_CAR_STATUS handleMessage: " + "aucid:" + niceCarInfoBean.getAucId() + "|" + TimeUtils.getNow());
                        carStateChanged(niceCarInfoBean);
                    } else {
                        CYPLogger.i("NiceCarStatus UP ->", " INFO : Null");
                    }
                    break;
                case 2007:
                    /*处理预展车次推送*/
                    CYPLogger.i(TAG, "handleMessage: 收到预展车上车:" + TimeUtils.getNow());
                    NiceCarInfoBean niceCarInfoNext = (NiceCarInfoBean) msg.obj;
                    // A status push goes to carStateChanged, which also checks the car id.
                    if (null != niceCarInfoNext) {//本场闪电拍才刷新
                        if (niceCarInfoNext.getRoomSettingId().equals(mRoomSettingID)) {
                            CYPLogger.i(TAG, "COMMOND_PREVIEW_PUSH_CAR handleMessage: " + "aucid:" + niceCarInfoNext.getAucId() + "|" + TimeUtils.getNow());
                            // A preview-car push for the same room is kept as the next car. A
                            // later RefreshCarInfo therefore loads that next car, not the one on
                            // screen.
                            nextCarBaseInfo = mICarDetailBasePresenter.convert2CardetailBean(niceCarInfoNext);
                            // While bidding is running, the page is not reloaded. The kept next
                            // car is used at the next refresh instead, for example after a
                            // deal dialog ends.
                            if (!isOffering) {//非竞价中页面需要刷新
                                RefreshCarInfo();
                            }
                        }
                    } else {
                        CYPLogger.d(TAG, "COMMOND_PREVIEW_PUSH_CAR handleMessage() called with: " + "msg = [" + "Null" + "]");
                    }
                    break;
                // A base-price push for the current car goes to changeBasePriceUI; other cars are
                // ignored.
                case 2009:
                    CYPLogger.i(TAG, "handleMessage: 保留价推送");
                    if (null != msg.obj) {
                        PushBasePriceBean pushBasePriceBean = (PushBasePriceBean) msg.obj;
                        if (pushBasePriceBean != null) {
                            CYPLogger.i(TAG, "handleMessage() called with: msg = [" + msg + "]");
                            if (mAucId.equals("" + pushBasePriceBean.getAucid())) {
                                CYPLogger.i(TAG, "handleMessage: 弹出气泡");
                                changeBasePriceUI(pushBasePriceBean);
                            }
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 竞拍页面推送调用
     *
     * @param mPushPriceInfo
     */
    protected void refreshUI(PushPriceInfo mPushPriceInfo) {
        if (null != carDetailsBasefinalOfferTv) {
            CYPLogger.i(TAG, "refreshUI: 推送过来价格:" + mPushPriceInfo.getFinalOfferDesc().replace("万", ""));
            carDetailsBasefinalOfferTv.setText(StringUtils.spannablePrice(mPushPriceInfo.getFinalOfferDesc(), 26));
        } else {
            CYPLogger.i(TAG, "refreshUI: 推送过来价格:" + "carDetailsBasefinalOfferTv Null");
        }
        carDetailsBaseServicechargeTv.setText(mPushPriceInfo.getCommission() + "元");
        // Starts at 1 (not highest). With a non-empty busId it becomes 0 on a match; busId "123"
        // and highest id 123 give 0.
        int isHigHestId = 1;
        busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        if (!TextUtils.isEmpty(busId)) {
            isHigHestId = busId.equals(mPushPriceInfo.getHigHestId() + "") ? 0 : 1;
        }
        showEggs(isHigHestId, promotionPrice);
        if (!TextUtils.isEmpty(mPushPriceInfo.getLeftTime())) {
            stopTime();
            updateTime(mPushPriceInfo.getLeftTime());
        }
        if (null != carDetailTitleFragmentview) {
            if (browsePriceTv == null)
                browsePriceTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_price_tv);
            if (browsePriceTv != null)
                browsePriceTv.setText(StringUtils.spannablePrice(mPushPriceInfo.getFinalOfferDesc(), 20));
        }
        refreshData(mPushPriceInfo, isHigHestId);
        if (carBaseInfo != null) {
            // 更新底价是否到达车主预期价
            int SellerAssistant = carBaseInfo.getSellerAssistant();
            int FinalOffer = mPushPriceInfo.getFinalOffer();
            // Skipped when the owner price is hidden (-1). Otherwise a positive offer above the
            // seller's figure marks it reached (0). For example 52000 against 50000 is reached,
            // and 0 or 48000 counts as below (1).
            if (SellerAssistant != -1) {
                if (FinalOffer > 0 && FinalOffer > carBaseInfo.getSellerIntelligence()) {
                    carBaseInfo.setSellerAssistant(0);
                    carDetailsBaseReservePriceTv.setText("达到车主预期价");
                } else {
                    carDetailsBaseReservePriceTv.setText("低于车主预期价");
                    carBaseInfo.setSellerAssistant(1);
                }
            }
        }
        // 价格线更新
        mICarDetailBasePresenter.showCarPrice(mPushPriceInfo);
    }

    /**
     * 刷新各个页面状态
     *
     * @param mPushPriceInfo
     */
    private void refreshData(PushPriceInfo mPushPriceInfo, int higheId) {
        // Writes the pushed offer, highest flag and offer amount into carBaseInfo, and the left
        // time only when non-empty. The car is then passed to whichever of the three host activity
        // types is attached, and the bottom buttons are reset.
        if (null != carBaseInfo && null != mPushPriceInfo) {
            carBaseInfo.setFinalOfferDesc(mPushPriceInfo.getFinalOfferDesc());
            if (!TextUtils.isEmpty(mPushPriceInfo.getLeftTime())) {
                carBaseInfo.setLeftTime(mPushPriceInfo.getLeftTime());
            }
            carBaseInfo.setHigHestId(higheId);
            carBaseInfo.setFinalOffer(mPushPriceInfo.getFinalOffer());
            CYPLogger.i(TAG, "refreshData: getFinalOffer:" + mPushPriceInfo.getFinalOffer());
            if (null != mContext) {
                if (mContext instanceof CarDetailInfoActivity) {
                    ((CarDetailInfoActivity) mContext).setCarDetailInfo(carBaseInfo);
                } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                    ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carBaseInfo);
                } else if (mContext instanceof FastAuctionDetailActivity) {
                    ((FastAuctionDetailActivity) mContext).setCarDetailInfo(carBaseInfo);
                }
            }

            // 根据状态改变底部按钮功能
            changeBottomButtonStatus(carBaseInfo);
        }
    }

    /**
     * Copies only the promise tag, remaining bid count and optimization offer from an observed car
     * object into carBaseInfo and keeps the rest. The result goes to the host activity; other
     * objects are ignored.
     */
    private DetailsObserver observer = new DetailsObserver() {
        @Override
        protected void updateData(Observable observable, Object o) {
            // 设置基本车况数据
            if (o instanceof CarDetailBaseInfoBean.CarDetailBaseInfo) {
                CarDetailBaseInfoBean.CarDetailBaseInfo data = (CarDetailBaseInfoBean.CarDetailBaseInfo) o;
                if (null == data) {
                    return;
                }
                CYPLogger.i(TAG, "updateData: 车辆当前价格:" + data.getFinalOfferDesc().replace("万", ""));
                carBaseInfo.setPromiseTag(data.getPromiseTag());
                carBaseInfo.setLeftBidTimes(data.getLeftBidTimes());
                carBaseInfo.setMyOptimizationOffer(data.getMyOptimizationOffer());
                if (null != mContext) {
                    if (mContext instanceof CarDetailInfoActivity) {
                        ((CarDetailInfoActivity) mContext).setCarDetailInfo(carBaseInfo);
                    } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                        ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carBaseInfo);
                    } else if (mContext instanceof FastAuctionDetailActivity) {
                        ((FastAuctionDetailActivity) mContext).setCarDetailInfo(carBaseInfo);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
        stopTime();
        stopTimeDeal();
        ObserverManager.getInstance().removeObserver();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        if (mICarDetailBasePresenter == null) {
            mICarDetailBasePresenter = new CarDetailBasePresenterImpl(mContext, this);
        }
    }

    private void showVoucherPopupWindow(DiscountedPrice discountedPrice) {
        // Shows a full-screen popup over the activity's content view with the coupon amount, count
        // and target account; a count above 1 adds "X" and the count. Nothing shows without a data
        // bean, and the close icon dismisses it.
        if (null != discountedPrice) {
            DiscountedPrice.DataBean dataBean = discountedPrice.getData();
            if (null != dataBean) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_preview_offer_red_package_result, null);
                final TextView popup_red_package_offer_result_account_tv = (TextView) view.findViewById(R.id.popup_red_package_offer_result_account_tv);
                final TextView popup_red_package_offer_result_qty_tv = (TextView) view.findViewById(R.id.popup_red_package_offer_result_qty_tv);
                final TextView popup_red_package_offer_result_money_tv = (TextView) view.findViewById(R.id.popup_red_package_offer_result_money_tv);
                popup_red_package_offer_result_money_tv.setText(dataBean.getMoney() + "");
                if (dataBean.getCount() > 1) {
                    popup_red_package_offer_result_qty_tv.setText("优惠券X" + dataBean.getCount());
                } else {
                    popup_red_package_offer_result_qty_tv.setText("优惠券");
                }
                popup_red_package_offer_result_account_tv.setText("已放入账号" + dataBean.getPhone());
                ImageView popup_red_package_close_result_iv = (ImageView) view.findViewById(R.id.popup_red_package_close_result_iv);
                popup_red_package_close_result_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        closePopupWindow();
                        NBSEventTraceEngine.onClickEventExit();

                    }
                });
                mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 要为popwindow设置一个背景才有效
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                ViewGroup content = (ViewGroup) this.getActivity().findViewById(android.R.id.content);
                mPopupWindow.showAtLocation(content, Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }

    /**
     * Dismisses the coupon popup only when it exists and is showing, so repeated calls do nothing.
     */
    public void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
