/*
 * Shows the detail page for a car listing that has not yet gone to auction. It loads the listing
 * for a product code and fills the header, plate and service rows. It also starts a countdown in
 * the title fragment, asks whether a maintenance report exists for the car's VIN, and lets a
 * logged-in user save a subscription. The host sets mContext through the constructor or onAttach,
 * and init binds the views, adds the banner fragment and finds the title fragment. After that,
 * requestGetApi starts the load, and its callback fills every view. showSubscription stores the
 * brand, series, location and description fields that submitDialog later sends.
 */
package com.velvimex.ui.homepage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.homepage.models.FirstLookModel;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.controller.Auto4sServiceControllerNew;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.models.bean.ExistsReportOut;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.fragments.CarDetailBaseBannerFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailTitleFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * (预拍直播详情)
 */
@SuppressLint("ValidFragment")
public class PrereleaseLookDetailBaseFragment extends AbsBaseFragment {
    /**
     * Log tag, used only when the after-sales row is tapped without a URL.
     */
    private final static String TAG = "PrereleaseLookDetailBas";
    /**
     * Self reference assigned in init, so it stays null until the content view has been set up.
     */
    public PrereleaseLookDetailBaseFragment instance;
    @BindView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    //车辆banner
    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;
    /**
     * Looked up from the fragment manager in init; the success callback reveals its banner title
     * row and setFragmentTitleInfo passes it the listing data.
     */
    CarDetailTitleFragment carDetailTitleFragment;
    /**
     * 头部信息栏
     */
    @BindView(R.id.car_detail_base_info_rlyt)
    RelativeLayout carDetailsBaseInfoRlyt;
    @BindView(R.id.car_detail_base_status_ll)
    LinearLayout carDetailsBaseStatusLL;

    @BindView(R.id.car_details_base_carname_tv)
    TextView carDetailsBaseCarnameTv;
    @BindView(R.id.car_details_base_caryear_tv)
    TextView carDetailsBaseCaryearTv;
    @BindView(R.id.car_details_base_carmile_tv)
    TextView carDetailsBaseCarmileTv;
    @BindView(R.id.car_details_base_caremission_tv)
    TextView carDetailsBaseCaremissionTv;
    @BindView(R.id.car_details_base_carcity_tv)
    TextView carDetailsBaseCarcityTv;
    @BindView(R.id.car_details_base_carLisence_tv)
    TextView carDetailsBaseCarlisenceTv;
    @BindView(R.id.car_detail_maintain_llyt_new)
    LinearLayout carDetailBaseServiceLayout;
    @BindView(R.id.view_car_detail_base_subscribe_rlyt)
    View view_car_detail_base_subscribe_rlyt;

    /**
     * Created in init around the hidden service layout; getIsExistsReport hands it the parsed
     * report result.
     */
    public Auto4sServiceControllerNew auto4sServiceController;

    @BindView(R.id.car_details_base_fire_tv)
    TextView carDetailsBaseFireTv;
    @BindView(R.id.car_details_base_water_tv)
    TextView carDetailsBaseWaterTv;
    @BindView(R.id.car_detail_fire_water_llty)
    LinearLayout carDetailFireWaterLlty;


    /**
     * 靓号信息栏
     */
    @BindView(R.id.car_details_base_numerical_tv)
    TextView carDetailsBaseNumericalTv;
    @BindView(R.id.car_details_base_numerical_desc_tv)
    TextView carDetailsBaseNumericalDescTv;
    @BindView(R.id.car_details_base_letter_tv)
    TextView carDetailsBaseLetterTv;
    @BindView(R.id.car_details_base_letter_desc_tv)
    TextView carDetailsBaseLetterDescTv;

    /**
     * 服务信息栏
     */
    @BindView(R.id.car_detail_base_describe_ll)
    LinearLayout carDetailBaseDescribeLlyt;
    @BindView(R.id.car_detail_base_describe_company_tv)
    TextView carDetailBaseDescribeCompanyTv;

    @BindView(R.id.car_detail_base_aftersale_llyt)
    LinearLayout carDetailBaseAftersaleLlyt;
    @BindView(R.id.car_detail_base_aftersale_company_tv)
    TextView carDetailBaseAftersaleCompanyTv;


    /**
     * 预约信息
     */
    @BindView(R.id.car_details_base_subscribe_cardesc_tv)
    TextView carDetailsBaseSubscribeCardescTv;

    @BindView(R.id.car_detail_base_subscribe_btn)
    TextView carDetailBaseSubscribeBtn;
    /**
     * Taken from the loaded listing; the after-sales click opens a web page only when this is
     * non-empty.
     */
    private String afterSalesUrl;


    private String currentPrice;//当前价格  没用到


    //车源编号
    private String productCode;
    /**
     * Defaults of 1 until setCarDetailInfo overwrites both with values from the listing.
     */
    private int isEgges = 1;
    private int isShowBasePrice = 1;

    protected SharedPreferences sp;

    @BindView(R.id.tv_await)
    TextView tv_await;
    /**
     * Holds at most one running countdown: updateTime cancels the previous one before starting
     * another, and onDestroy cancels it.
     */
    public CountDownTimer mCountDownTime;
    /**
     * Found once inside the title fragment's view on the first successful load and reused
     * afterwards.
     */
    private LinearLayout carDetailBannerTitleLlyt;
    public TextView CarBaseCarWaitTv() {
        return tv_await;
    }


    /**
     * Shared model instance assigned in init and used for the report lookup.
     */
    public MaintenanceModel maintenanceModel=null;


    public TextView getCarDetailsBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    public TextView CarBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    /*
     * 车源详情请求回调
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {

        // Status 0 is success and -1 is failure; any other code only dismisses the loading dialog.
        // On success the content is revealed even when the payload is null or of another type, so
        // the page can show in its initial empty state.
        @Override
        public void onResponse(int statusCode, Object data) {

            // Dismissed before the status is examined, so the dialog closes whatever the outcome.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            switch (statusCode) {
                case 0://成功
                    if (data != null) {
                        if (data instanceof CarDetailBaseInfoBean) {
                            CarDetailBaseInfoBean mCarDetailBaseInfoBean = (CarDetailBaseInfoBean) data;
                            CYPLogger.i("BSM", "PrereleaseLookDetailBaseFragment data is not Null");
                            mCarDetailBaseInfo = mCarDetailBaseInfoBean.getData();
                            if (mCarDetailBaseInfo != null) {
                                CYPLogger.i("BSM", "PrereleaseLookDetailBaseFragment mCarDetailBaseInfo  is not Null");
                                setCarDetailBaseData(mCarDetailBaseInfo);
                                // Runs only after mCarDetailBaseInfo is assigned, because the
                                // report lookup reads the VIN from it.
                                getIsExistsReport();
                            } else {
                                CYPLogger.i("BSM", "PrereleaseLookDetailBaseFragment mCarDetailBaseInfo  is Null");
                            }

                        }
                    } else {
                        CYPLogger.i("BSM", "PrereleaseLookDetailBaseFragment data is Null");
                    }
                    carDetailBaseContent.setVisibility(View.VISIBLE);
                    if (carDetailTitleFragment != null) {
                        if (carDetailBannerTitleLlyt == null) {
                            // getView is read from the title fragment here, so that fragment must
                            // already have its view when the first success arrives.
                            carDetailBannerTitleLlyt = (LinearLayout) carDetailTitleFragment.getView().findViewById(R.id.car_detail_banner_title_llyt);
                        }
                        carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
                    }
                    setFragmentStatus(3);

                    break;
                case -1:
                    // On failure a fixed toast is shown and the content is revealed, with the info
                    // and status rows still invisible as init left them.
                    ToastHelper.getInstance().showToast("\u8f66\u8f86\u4fe1\u606f\u8bf7\u6c42\u5931\u8d25");
                    carDetailBaseContent.setVisibility(View.VISIBLE);
                    break;
            }


        }
    };

    /**
     * Becomes true at the end of setCarDetailInfo; getLoadStatus exposes it to callers.
     */
    private boolean isLoadFinish;
    /**
     * Cached view of the title fragment; updateTime looks it up again if it is still null.
     */
    View carDetailTitleFragmentview;

    private CYPLoadingDialog mLoadingDialog = null;
    /**
     * Set by the one-argument constructor or onAttach and cleared in onDestroy; used for requests
     * and dialogs, and cast to FragmentActivity in init.
     */
    private Context mContext;

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_first_look;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }

    /*
     *
     * context传递当前activity的上下文
     */
    public PrereleaseLookDetailBaseFragment() {
    }

    /**
     * Lets the host pass its activity directly; the no-argument constructor leaves mContext to
     * onAttach.
     */
    public PrereleaseLookDetailBaseFragment(Context context) {
        this.mContext = context;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views are bound before anything touches them. The service layout is hidden before the
        // controller receives it, and the banner fragment goes into banner_layout through the
        // activity's fragment manager. The title fragment must already exist in this fragment's
        // manager, because its view and instance are fetched here.
        maintenanceModel=MaintenanceModel.getInstance();
        instance = this;
        ButterKnife.bind(this, contentView);
        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();
        // Requires mContext to be a FragmentActivity when init runs.
        FragmentManager mFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        carDetailBaseServiceLayout.setVisibility(View.GONE);
        auto4sServiceController = new Auto4sServiceControllerNew(mContext, carDetailBaseServiceLayout);
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.add(R.id.banner_layout, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        mFragmentTransaction.commit();
        setFragmentStatus(3);
        // INVISIBLE keeps the rows' space while empty; setCarDetailInfo makes them visible once
        // data arrives.
        carDetailsBaseInfoRlyt.setVisibility(View.INVISIBLE);
        carDetailsBaseStatusLL.setVisibility(View.INVISIBLE);
        carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        carDetailTitleFragment = (CarDetailTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        mGatherModel=GatherModel.getInstance();
        // The subscribe area stays hidden until the report check says a report exists.
        view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);
    }

    /**
     * Stores the product code, shows a loading dialog and requests the listing; the result arrives
     * in callBack. This must run after init, because the callback writes to bound views.
     */
    public void requestGetApi(String data) {
        productCode = data;
        mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
        FirstLookModel.getFreshDetail(mContext, data, callBack);
        CYPLogger.i("BSM", "PrereleaseLookDetailBaseFragment productCode is" + data);
        // The dialog reference is cancelled in the callbacks, each after a null check.
    }
    /**
     * Does nothing unless a listing is loaded and its VIN is non-empty. The response string is
     * parsed with Gson into ExistsReportOut, and its inner report is passed to the controller. The
     * subscribe area is then shown or hidden from the report's existence flag. A missing outer
     * object or data field hides both the service layout and the subscribe area, and the loading
     * dialog is cancelled in every branch.
     */
    public void getIsExistsReport() {
        if (mCarDetailBaseInfo != null && !TextUtils.isEmpty(mCarDetailBaseInfo.getCarVin())) {
            InterfaceManage.CallBackCommon callBackCommon = new InterfaceManage.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object mData) {
                    // The callback payload is expected to be the raw JSON string.
                    String str = (String) mData;
                    CYPLogger.v("Debug getIsExistsReport onSuccess", str);
                    Type listType = new TypeToken<ExistsReportOut>() {
                    }.getType();
                    Gson gson = new Gson();
                    ExistsReportOut infosout = gson.fromJson(str, listType);
                    ExistsReport infos = null;
                    if (infosout != null) {
                        infos = infosout.getData();
                    }
                    if (infos != null) {
                        auto4sServiceController.setRepairOutEntity(infos);
                        if (infos.isIsExist()) {
                            view_car_detail_base_subscribe_rlyt.setVisibility(View.VISIBLE);
                        } else {
                            view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);
                        }

                    } else {
                        carDetailBaseServiceLayout.setVisibility(View.GONE);
                        view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);
                    }
                    if (mLoadingDialog != null) {
                        mLoadingDialog.cancel();
                    }
                }
            };
            // The report is looked up by the VIN of the listing loaded most recently.
            maintenanceModel.getIsExistsReport(getActivity(), callBackCommon, 0, mCarDetailBaseInfo.getCarVin());

        }
    }

    /**
     * The latest loaded listing, set by the success callback and read by the report lookup and the
     * reminder dialog.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    /**
     * The next four fields and mSeriesName are filled by showSubscription and sent unchanged by
     * submitDialog.
     */
    private String mCustomization;
    private String mlococation;//预约车源品牌位置
    private String mEmissionStandard;
    private String mBrand;

    //车源信息,基本信息
    private void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        // Hands the data to the host activity when it is one of the two known detail screens. It
        // then fills the banner, the info rows and the title fragment in that order, and passes
        // nothing on for a null listing.
        if (carDetailBaseInfo != null) {

            if (mContext instanceof CarDetailInfoActivity) {
                ((CarDetailInfoActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            }
            afterSalesUrl = carDetailBaseInfo.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            // The banner fragment was added in init, so it exists by the time data arrives.
            setCarDetailBannerInfo(carDetailBaseInfo.getCarPhotosList());
            setCarDetailInfo(carDetailBaseInfo);
            if (mContext instanceof CarDetailInfoActivity) {
                ((CarDetailInfoActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                ((PrereleaseLookDetailsActivity) mContext).setCarDetailInfo(carDetailBaseInfo);
            }
            setFragmentTitleInfo(carDetailBaseInfo);
            changeBottomButtonStatus(false, true);
        }
    }

    //车源信息,基本信息 titleFragment
    private void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        if (carDetailTitleFragment != null) {
            carDetailTitleFragment.setTitleInfo(carDetailBaseInfo);
        }
    }

    //车源信息,banner
    private void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        mCarDetailBaseBannerFragment.setBannerData(carPhotosList);
    }

    //车源信息,车辆信息 靓号信息  服务信息   预约信息
    private void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo carData) {
        if (carData != null) {
            // The rows hidden in init become visible only here, once real data exists.
            carDetailsBaseInfoRlyt.setVisibility(View.VISIBLE);
            carDetailsBaseStatusLL.setVisibility(View.VISIBLE);
            carDetailsBaseCarnameTv.setText(carData.getModel());
            carDetailsBaseCaryearTv.setText(carData.getRegDate());
            carDetailsBaseCarmileTv.setText(carData.getMileage());
            carDetailsBaseCaremissionTv.setText(carData.getPaiFangDesc());
            carDetailsBaseCarcityTv.setText(carData.getRootName());
            // The licence is wrapped in parentheses, so a value of AB123 displays as (AB123).
            carDetailsBaseCarlisenceTv.setText("("+carData.getLisence()+")");
            isEgges = carData.getIsEggs();
            isShowBasePrice = carData.getShowBasePrice();

            showEggs(carData.getHigHestId(), carData.getEggsPrefer());

            carDetailsBaseNumericalTv.setText(carData.getNumerical());
            carDetailsBaseNumericalDescTv.setText(carData.getNumerical_desc());
            carDetailsBaseLetterTv.setText(carData.getLetter());
            carDetailsBaseLetterDescTv.setText(carData.getLetter_desc());
            // The describe row is only shown for a non-empty description; otherwise it keeps its
            // layout default.
            if (!TextUtils.isEmpty(carData.getDescribe())) {
                carDetailBaseDescribeLlyt.setVisibility(View.VISIBLE);
                carDetailBaseDescribeCompanyTv.setText(carData.getDescribe());
            }

            showSubscription(carData);
            // The countdown restarts from the listing's remaining-time string on each load.
            updateTime(carData.getLeftTime());
        }
        // Set even when carData is null, so the load counts as finished either way.
        isLoadFinish = true;
    }

    /**
     * The subscription text joins the location, emission, brand and series with spaces. The
     * customization text is built only from the location, emission and brand. Each of those is
     * skipped when it equals either of two fixed marker strings, and the result is cut down to
     * about ten characters by getCustomization.
     */
    private void showSubscription(CarDetailBaseInfoBean.CarDetailBaseInfo carData) {
        carDetailBaseSubscribeBtn.setVisibility(View.VISIBLE);
        String carDecs = carData.getRootName() + " " + carData.getPaiFangDesc() + " " + carData.getBrand() + " " + carData.getSeriesName();
        mCustomization = "";
        if(!"\u4e0d\u9650".equals(carData.getRootName())&&!"\u4e0d\u8be6".equals(carData.getRootName())){// 如果车辆所在地是不了进行不添加到定制说明里去
            mCustomization = carData.getRootName() + " ";
        }
        if(!"\u4e0d\u9650".equals(carData.getPaiFangDesc())&&!"\u4e0d\u8be6".equals(carData.getPaiFangDesc())){// 如果排放标准是不了进行不添加到定制说明里去
            mCustomization = mCustomization +carData.getPaiFangDesc() + " ";
        }
        if(!"\u4e0d\u9650".equals(carData.getBrand())&&!"\u4e0d\u8be6".equals(carData.getBrand())){// 如果品牌是不了进行不添加到定制说明里去
            mCustomization = mCustomization + carData.getBrand() + " ";
        }
        mCustomization=getCustomization(mCustomization);
        CYPLogger.i("ttt","customizationEnd:"+mCustomization+"customizationEnd Lenth:"+mCustomization.length());
        // The location id and emission standard are turned into strings by concatenation, because
        // the save request takes them as strings.
        mlococation= carData.getOrId()+"";
        mEmissionStandard =carData.getEmissionStandard()+"";
        mBrand=carData.getBrand();
        mSeriesName=carData.getSeriesName();

        // Only a flag value of 1 counts as already subscribed.
        boolean IsSubscription = carData.getIsSubscription() == 1;
        setSubscribe(IsSubscription, carDecs);
    }
    private  String  mSeriesName;

    /**
     * Trims the text, then while it is longer than 10 characters drops the last space-separated
     * word and recurses. For example, Berlin Euro-6 Sedan (19 chars) becomes Berlin Euro-6 (13),
     * then Berlin (6). Text over 10 characters with no space after the first character is returned
     * whole.
     */
    private String getCustomization(String customizationEnd) {
        customizationEnd = customizationEnd.trim();
        if (!TextUtils.isEmpty(customizationEnd)&&customizationEnd.length()>10){
            int i = customizationEnd.lastIndexOf(" ");
            if (i > 0) {
                customizationEnd = getCustomization(customizationEnd.substring(0, i));
            }
        }
        return customizationEnd;
    }

    /**
     * The description text is replaced only when carDecs is non-empty, so passing null after a
     * save keeps the current text. A subscribed state gives a grey, disabled button; otherwise the
     * button stays enabled with the subscribe style.
     */
    private void setSubscribe(boolean isSubscribe, String carDecs) {
        if (!TextUtils.isEmpty(carDecs)) {
            carDetailsBaseSubscribeCardescTv.setText(carDecs);
        }
        if (isSubscribe) {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe_already);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_grey_shape);
        } else {
            carDetailBaseSubscribeBtn.setText(R.string.car_detail_subscribe);
            carDetailBaseSubscribeBtn.setBackgroundResource(R.drawable.btn_subscribe_shape);
        }
        carDetailBaseSubscribeBtn.setEnabled(!isSubscribe);
    }

    private void showEggs(int higHestId, int eggsPrefer) {
    }

    public boolean getLoadStatus() {
        return isLoadFinish;
    }

    /**
     * The annotation lists a numeric id beside the named ones; clicks on any id without a case
     * below do nothing.
     */
    @OnClick({R.id.car_detail_base_describe_ll, R.id.car_detail_base_subscribe_btn, R.id.car_details_base_remind_iv, R.id.car_detail_base_aftersale_llyt, 2131690493})
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.car_detail_base_describe_ll://质保信息
                // Fetches the warranty page URL by type and opens it with the given title.
                toUserReadAndTextActivity(2, getString(R.string.check_promiss));
                break;

            case R.id.car_detail_base_aftersale_llyt://售后信息
                if (!TextUtils.isEmpty(afterSalesUrl)) {
                    // Opens the after-sales page in the shared web view screen only when the
                    // listing supplied a URL.
                    CommonWebViewActivity.startThisActivity(getActivity(), true, getActivity().getString(R.string.report_section_aftersale), afterSalesUrl);
                } else {
                    CYPLogger.i(TAG, "onClick: afterSalesUrl is null");
                }

                break;

            case R.id.car_detail_base_subscribe_btn://预约
                addGather();
                break;

            case R.id.car_details_base_remind_iv://温馨提示
                // Passes the current listing, which is still null before the first successful
                // load.
                DialogUtils.showCarStatusWhole(mContext, mCarDetailBaseInfo);
                break;

        }
    }

    //登录逻辑
    public void addGather() {
        // A logged-out user is sent to the login screen with a flag bundle; a logged-in user goes
        // on to the saved-list check.
        boolean logFlag = GlobalConfigHelper.getInstance().isLogin();
        if (!logFlag) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CYPLoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginflag", 10111);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            getGatherlist();
        }
    }


    private GatherModel mGatherModel;

    //获取收藏列表
    public void getGatherlist() {
        // A file marker is written, then the saved list is fetched. A list of more than 19 entries
        // shows the limit toast and stops: 20 entries are refused, while 19 or a null list open
        // the input dialog.
        FilePutUtils.writeFile("trueFirstLookCarDetail_subscribe_click");
        mGatherModel.retrofitGetGatherList(mContext, "", new InterfaceManage.CallBackGatherList() {

            @Override
            public void getCallBackGatherList(List<GatherBean> mlistGatherbean) {
                if (mlistGatherbean != null) {
                    if (mlistGatherbean.size() > 19) {
                        DialogUtils.showToast(mContext, getString(R.string.gather_custom_made_count));
                        return;
                    }
                }
                submitDialog();
            }
        });
    }


    /***
     * 车源信息,车辆信息 靓号信息 截取显示
     *
     * @param showFire
     * @param showWater
     */
    public void showFireAndWater(boolean showFire, boolean showWater) {
        // Both false changes nothing. Fire alone hides the water text, water alone hides the fire
        // text, and both shows the container with neither hidden. The individual texts are only
        // ever hidden here, never shown again.
        if (showFire || showWater) {
            carDetailFireWaterLlty.setVisibility(View.VISIBLE);
            if (showFire) {
                if (!showWater) {
                    carDetailsBaseWaterTv.setVisibility(View.GONE);
                }
            } else {
                carDetailsBaseFireTv.setVisibility(View.GONE);
                if (!showWater) {
                    carDetailFireWaterLlty.setVisibility(View.GONE);
                }
            }
        }
    }

    public void updateTime(String strTime) {
        // The title view is resolved lazily in case init's lookup found no view.
        if (carDetailTitleFragmentview == null) {
            carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        }
        final TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);
        // The remaining-time string is converted to milliseconds, which become the countdown
        // length.
        long leftTimeLong = DisplayUtil.setCurTime(strTime);//将字符串形式变为时间形式。
        // Any earlier countdown is cancelled so that two timers never write to the same text.
        stopTime();
        mCountDownTime = new CountDownTimer(leftTimeLong, 1000) {
            String clockTime;

            @Override
            public void onTick(long millisUntilFinished) {
                // Each one-second tick formats the remaining milliseconds and writes them to the
                // title fragment's left-time text.
                clockTime = DisplayUtil.getCurTime(millisUntilFinished);
                updateTimeInDetail(clockTime);
                if (leftTimeTv != null) {
                    leftTimeTv.setText(clockTime);
                }

            }

            @Override
            public void onFinish() {
                // Called once the countdown reaches zero.
                timeEnd();
            }
        }.start();
    }

    /**
     * 停止倒计时
     */
    public void stopTime() {
        // Does nothing when no countdown has been started.
        if (mCountDownTime != null)
            mCountDownTime.cancel();
    }

    private void updateTimeInDetail(String clockTime) {
    }


    public void timeEnd() {
    }

    private void changeBottomButtonStatus(boolean b, boolean c) {

    }

    @Override
    protected int getNoNetworkLayout() {
        return super.getNoNetworkLayout();
    }

    protected void refreshUI(PushPriceInfo data) {

    }

    /**
     * 显示车辆当前的价格
     * @param data
     */
    private void showCarPrice(PushPriceInfo data) {
    }

    /**
     * 刷新控件
     */
    private void refreshData(PushPriceInfo data, int result) {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled after mContext is cleared, so no further ticks arrive.
        mContext = null;
        stopTime();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The attached activity replaces any context given to the constructor.
        this.mContext = activity;
    }


    public void submitDialog() {
        // Opens an input dialog prefilled with the trimmed customization text; the cancel button's
        // listener does nothing here.
        DialogUtils.showInputDialog(mContext, mCustomization, getString(R.string.ssl_cancel), getString(R.string.ssl_confirm), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        }, new DialogUtils.SureBtnOnClickListener() {

            @Override
            public void onClick(View v, String str) {
                // Empty input keeps the prefilled text; any other input replaces it before the
                // save.
                if (!TextUtils.isEmpty(str)) {
                    mCustomization = str;
                }
                // Saves the subscription with the brand, series, location and emission values
                // stored by showSubscription.
                mGatherModel.retrofitSaveSubScription(mContext, mCustomization,
                        mBrand, mSeriesName, mlococation, mEmissionStandard, new InterfaceManage.CallBackCommon() {

                            @Override
                            public void getCallBackCommon(Object mData) {
                                if (mData != null) {
                                    String str = (String) mData;
                                    // Only an exact match with one fixed message counts as
                                    // success; any other non-empty reply is shown as a toast, and
                                    // a null reply is ignored.
                                    if (!TextUtils.isEmpty(str) && str.equals("\u64cd\u4f5c\u6210\u529f")) {
                                        ToastHelper.getInstance().showToast(R.string.car_detail_subscribe_result);
                                        // Marks the button as subscribed and keeps the
                                        // description, since null is passed.
                                        setSubscribe(true, null);
                                    } else {
                                        DialogUtils.showToast(mContext, str);
                                    }
                                }
                            }
                        });
            }
        });
    }


	//用户协议及声明
	private void toUserReadAndTextActivity(int toType , final String titleText){
		// Requests a platform page URL by type; a non-null string opens the web view with the
		// given title, and a null reply opens nothing.
		MyCYPModel myCYPModel =MyCYPModel.getInstance();
		myCYPModel.getPlatformBaseInfo(getActivity(), toType,new InterfaceManage.CallBackCommon() {

			@Override
			public void getCallBackCommon(Object mData) {
				if (mData != null) {
					String url = (String) mData;
					CommonWebViewActivity.startThisActivity(getActivity(),
							true,
							titleText,
							url);

				}
			}
		});
	}




}
