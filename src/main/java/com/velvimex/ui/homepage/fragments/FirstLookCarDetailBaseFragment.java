/*
 * Shows the base-information section of a car detail screen. requestGetApi fetches detail data for
 * a product code, and the response callback fills the text views, the banner, the title fragment
 * and the subscribe row. It then asks whether a report exists for the car's VIN. init must run
 * first, because it injects the views, adds the banner fragment and finds the title fragment that
 * later steps write to. The subscribe button runs a login check, a limit check on the saved list
 * and an input dialog before saving. A countdown timer updates the remaining-time text in the
 * title fragment; it is cancelled before each replacement and on destroy.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.homepage.activitys.FirstLookActivity;
import com.velvimex.ui.homepage.models.FirstLookModel;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 首页 详情 基础信息
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class FirstLookCarDetailBaseFragment extends AbsBaseFragment {

    /**
     * Becomes visible only when the loaded data has a non-empty description; nothing in this class
     * hides it again.
     */
    @InjectView(R.id.car_detail_base_describe_ll)
    LinearLayout carDetailBaseDescribeLlyt;


    /**
     * Both of these accessors return the same car-name view, which is null until init has injected
     * the views.
     */
    public TextView getCarDetailsBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    public TextView CarBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }
    /**
     * Returns the injected tv_await view. It is null before init and after the injector's reset.
     */
    public TextView CarBaseCarWaitTv() {
        return tv_await;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_first_look;
    }

    /**
     * The fragment type is ignored; the method is kept only to satisfy the base class.
     */
    @Override
    public void setFragmentType(int i) {

    }

    @InjectView(R.id.car_detail_fire_water_llty)
    LinearLayout carDetailFireWaterLlty;
    @InjectView(R.id.car_details_base_carname_tv)
    TextView carDetailsBaseCarnameTv;
    @InjectView(R.id.car_details_base_caryear_tv)
    TextView carDetailsBaseCaryearTv;
    @InjectView(R.id.car_details_base_carmile_tv)
    TextView carDetailsBaseCarmileTv;
    @InjectView(R.id.car_details_base_caremission_tv)
    TextView carDetailsBaseCaremissionTv;
    @InjectView(R.id.car_details_base_carcity_tv)
    TextView carDetailsBaseCarcityTv;
    @InjectView(R.id.car_details_base_carLisence_tv)
    TextView carDetailsBaseCarlisenceTv;
    @InjectView(R.id.view_car_detail_base_subscribe_rlyt)
    View view_car_detail_base_subscribe_rlyt;
    @InjectView(R.id.tv_await)
    TextView tv_await;

    @InjectView(R.id.car_details_base_numerical_tv)
    TextView carDetailsBaseNumericalTv;
    @InjectView(R.id.car_details_base_numerical_desc_tv)
    TextView carDetailsBaseNumericalDescTv;
    @InjectView(R.id.car_details_base_letter_tv)
    TextView carDetailsBaseLetterTv;
    @InjectView(R.id.car_details_base_letter_desc_tv)
    TextView carDetailsBaseLetterDescTv;
    @InjectView(R.id.car_details_base_water_tv)
    TextView carDetailsBaseWaterTv;
    @InjectView(R.id.car_details_base_fire_tv)
    TextView carDetailsBaseFireTv;
    @InjectView(R.id.car_details_base_describe_tv)
    TextView carDetailsBaseDescribeTv;
    @InjectView(R.id.car_detail_maintain_llyt_new)
    LinearLayout carDetailBaseServiceLayout;

    @InjectView(R.id.car_detail_base_info_rlyt)
    RelativeLayout carDetailsBaseInfoRlyt;
    @InjectView(R.id.car_detail_base_status_ll)
    LinearLayout carDetailsBaseStatusLL; //车辆状态描述，加价，保证金

    /**
     * Created and added in init. setCarDetailBannerInfo assumes init has already run.
     */
    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;

    /**
     * Shared GatherModel instance, used both for the saved-list count check and for the save call.
     */
    private GatherModel mGatherModel;//收录
    /**
     * Set to true at the end of setCarDetailInfo, even when data was null, and read through
     * getLoadStatus.
     */
    private boolean isLoadFinish;
    /**
     * Both flags default to 1 and are overwritten from each loaded detail.
     */
    private int isEgges = 1;// 蛋 是否显示
    private int isShowBasePrice = 1;// 是否显示起拍价

    @InjectView(R.id.car_detail_base_subscribe_btn)
    TextView carDetailBaseSubscribeBtn;
    private Context mContext;
    protected SharedPreferences sp;
    /**
     * Holds at most one running timer, because updateTime stops the old one before it assigns a
     * new one.
     */
    public CountDownTimer mCountDownTime;
    private String currentPrice;//当前价格
    public MaintenanceModel maintenanceModel = null;
    public FirstLookCarDetailBaseFragment instance;

    public Auto4sServiceControllerNew auto4sServiceController;

    @InjectView(R.id.car_details_base_subscribe_cardesc_tv)
    TextView carDetailsBaseSubscribeCardescTv;
    @InjectView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    /**
     * Set only by a successful response. getIsExistsReport and the remind-icon dialog read it, so
     * before a load they see null.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    private String mBrand;
    private String mSeriesName;
    private String mlococation;
    private String mEmissionStandard;
    /**
     * Default label for a new subscription. showSubscription builds it and the save dialog may
     * replace it with the user's text.
     */
    private String mCustomization;
    private LinearLayout carDetailBannerTitleLlyt;
    private String productCode;
    CarDetailTitleFragment carDetailTitleFragment;
    View carDetailTitleFragmentview;

    /**
     * Supplies a context before onAttach runs. onAttach later overwrites it with the host
     * activity, so both paths end with the activity.
     */
    public FirstLookCarDetailBaseFragment(Context context) {
        mContext = context;
    }

    public FirstLookCarDetailBaseFragment() {

    }

    /**
     * Order matters: inject must come before the layout fields are used, and mContext must already
     * be a FragmentActivity or the cast below throws.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        maintenanceModel = MaintenanceModel.getInstance();

        // Stores a reference back to this fragment in a public field.
        instance=this;

        // Assigns every @InjectView field through the matching ViewInjector; the view calls below
        // would hit null without it.
        ButterKnife.inject(this, contentView);

        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // The service row starts hidden; the controller built next receives it as the container it
        // manages.
        carDetailBaseServiceLayout.setVisibility(View.GONE);
        auto4sServiceController = new Auto4sServiceControllerNew(mContext, carDetailBaseServiceLayout);//auto4s服务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The banner goes into R.id.banner_layout under a fixed tag. A later init on the same
        // activity adds another instance with that tag.
        fragmentTransaction.add(R.id.banner_layout, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        fragmentTransaction.commit();
        setFragmentStatus(3);

        // INVISIBLE keeps the space these views take in the layout while the data loads;
        // setCarDetailInfo makes them VISIBLE.
        carDetailsBaseInfoRlyt.setVisibility(View.INVISIBLE);//车辆信息部分文字
        carDetailsBaseStatusLL.setVisibility(View.INVISIBLE);//车辆信息部分文字

        // Throws if no fragment with this id is in the fragment manager. updateTime looks it up
        // again only when the cached view is null.
        carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();//获取标题碎片
        carDetailTitleFragment = (CarDetailTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);//获取标题碎片

        mGatherModel = GatherModel.getInstance();
        // The report row stays hidden until getIsExistsReport reports that a report exists.
        view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);//定制状态

    }

    /**
     * Any dialog from an earlier call is cancelled first, so repeated requests never stack loading
     * dialogs. The shared callBack then handles the response.
     */
    public void requestGetApi(String productCode) {
        this.productCode = productCode;
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();//销毁加载框
        }
        //显示加载框
        mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
        FirstLookModel.getFreshDetail(mContext, productCode, callBack);//网络请求
        CYPLogger.i("BSM","FirstLookCarDetailBaseFragment productCode is"+productCode);

    }
    //定制状态

    public void getIsExistsReport() {
        // Does nothing until a detail with a non-empty VIN has loaded. In that case the loading
        // dialog is not cancelled here.
        if (mCarDetailBaseInfo != null && !TextUtils.isEmpty(mCarDetailBaseInfo.getCarVin())) {
            InterfaceManage.CallBackCommon callBackCommon = new InterfaceManage.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object mData) {
                    String paramObj = (String) mData;
                    CYPLogger.v("Debug getIsExistsReport onSuccess", paramObj);
                    ExistsReport infos = null;
                    // The callback gets raw JSON text. It is parsed into the ExistsReportOut
                    // wrapper, and its data part holds the report flag.
                    Type type = new TypeToken<ExistsReportOut>() {
                    }.getType();
                    Gson gson = new Gson();
                    ExistsReportOut infosout = NBSGsonInstrumentation.fromJson(gson, paramObj, type);
                    if (infosout != null) {
                        infos = infosout.getData();
                    }

                    // When a report is present, the controller gets it and the row follows its
                    // flag. A missing wrapper or payload hides both the service layout and the
                    // row.
                    if (infos != null) {
                        auto4sServiceController.setRepairOutEntity(infos);
                        if (infos.isIsExist()) {
                            view_car_detail_base_subscribe_rlyt.setVisibility(View.VISIBLE);//4s定制
                        } else {
                            view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);//4s定制
                        }
                    } else {
                        carDetailBaseServiceLayout.setVisibility(View.GONE);//4s条横着位置
                        view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);//4s定制

                    }
                    // The response path of requestGetApi has already dismissed this dialog.
                    // Cancelling it again here leaves it closed either way.
                    if (mLoadingDialog != null) {
                        mLoadingDialog.cancel();
                    }

                }
            };
            // The 0 argument and the VIN go to MaintenanceModel; the result arrives on
            // callBackCommon.
            maintenanceModel.getIsExistsReport(getActivity(), callBackCommon, 0, mCarDetailBaseInfo.getCarVin());

            }


    }

    /// 当数据加载完成之后 根据数据实时更新界面
    private void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        // A null detail changes nothing, so views keep their loading state apart from what the
        // response callback itself sets.
        if (data != null){
            if(mContext instanceof  CarDetailInfoActivity){
                ((CarDetailInfoActivity)mContext).setCarDetailInfo(data);
            }else if(mContext instanceof FirstLookActivity){
                ((FirstLookActivity)mContext).setCarDetailInfo(data);
            }
            String afterSalesUrl = data.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            // Banner, text views and title are filled in that order. The host activity gets the
            // detail before and after setCarDetailInfo.
            setCarDetailBannerInfo(data.getCarPhotosList());
            setCarDetailInfo(data);
            if(mContext instanceof  CarDetailInfoActivity){
                ((CarDetailInfoActivity)mContext).setCarDetailInfo(data);
            }else if(mContext instanceof FirstLookActivity){
                ((FirstLookActivity)mContext).setCarDetailInfo(data);
            }
            setFragmentTitleInfo(data);
            // The arguments false and true go to a method whose body is empty, so this call
            // changes nothing.
            changeBottomButtonStatus(false, true);
        }
    }


    /**
     * Skipped when init did not find the title fragment; the other views are still filled.
     */
    private void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {//详情 标题
        if (carDetailTitleFragment != null) {
            carDetailTitleFragment.setTitleInfo(data);
        }
    }

    /**
     * 设置轮播图内容信息
     *
     * @param carPhotosList
     */
    private void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        // Throws if init has not created the banner fragment.
        mCarDetailBaseBannerFragment.setBannerData(carPhotosList);

    }

    /**
     * 设置具体文字信息内容
     *
     * @param data
     */
    private void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        // With null data only isLoadFinish changes, so the info views stay INVISIBLE.
        if (data != null) {
            carDetailsBaseInfoRlyt.setVisibility(View.VISIBLE);
            carDetailsBaseStatusLL.setVisibility(View.VISIBLE);//车辆状态描述，加价，保证金
            carDetailsBaseCarnameTv.setText(data.getModel());//车型
            carDetailsBaseCaryearTv.setText(data.getRegDate());//注册时间
            carDetailsBaseCarmileTv.setText(data.getMileage());//里程
            carDetailsBaseCaremissionTv.setText(data.getPaiFangDesc());//排放标准
            carDetailsBaseCarcityTv.setText(data.getRootName());//地点
            // The licence is wrapped in brackets; a null licence shows as "(null)" through string
            // concatenation.
            carDetailsBaseCarlisenceTv.setText("(" + data.getLisence() + ")");//牌照

            // Both values are stored for display logic. showEggs, called next, has an empty body.
            isEgges = data.getIsEggs();
            isShowBasePrice = data.getShowBasePrice();// 是否显示起拍价

            showEggs(data.getHigHestId(), data.getEggsPrefer());

            carDetailsBaseNumericalTv.setText(data.getNumerical());
            carDetailsBaseNumericalDescTv.setText(data.getNumerical_desc());
            carDetailsBaseLetterTv.setText(data.getLetter());
            carDetailsBaseLetterDescTv.setText(data.getLetter_desc());

            // An empty description leaves the description block as it was; only a non-empty one
            // shows it and sets its text.
            if (TextUtils.isEmpty(data.getDescribe())) {
            } else {
                //车辆描述
                carDetailBaseDescribeLlyt.setVisibility(View.VISIBLE);

                carDetailsBaseDescribeTv.setText(data.getDescribe());
            }
            //设置收藏
            showSubscription(data);
            //设置剩余时间
            updateTime(data.getLeftTime());
        }
        // Runs even when data is null, so a true getLoadStatus does not prove that the views were
        // filled.
        isLoadFinish = true;
    }

    /**
     * 区分是否是定制收录
     *
     * @param data
     */
    private void showSubscription(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        //设置收藏 对不同 选项进行收录
        carDetailBaseSubscribeBtn.setVisibility(View.VISIBLE);
        // The row text always joins all four fields with single spaces, placeholder values
        // included. The label built below skips those values.
        String carSubscribe = data.getRootName() + " " + data.getPaiFangDesc() + " " + data.getBrand() + " " + data.getSeriesName();
        // Reset on each load, so labels from an earlier car do not carry over.
        mCustomization = "";
        // Each field is added only when it equals neither of the two placeholder literals. Each
        // added part ends with a space, which getCustomization trims.
        if (!"不限".equals(data.getRootName()) && !"不详".equals(data.getRootName())) {
            mCustomization = data.getRootName() + " ";
        }
        if (!"不限".equals(data.getPaiFangDesc()) && !"不详".equals(data.getPaiFangDesc())) {
            mCustomization = mCustomization + data.getPaiFangDesc() + " ";
        }
        if (!"不限".equals(data.getBrand()) && !"不详".equals(data.getBrand())) {
            mCustomization = mCustomization + data.getBrand() + " ";
        }

        // The label is shortened to at most 10 characters where whole words allow it.
        mCustomization = getCustomization(mCustomization);//标签动态回显
        CYPLogger.i("ttt", "customizationEnd:" + mCustomization + "customizationEnd Lenth:" + mCustomization.length());

        mlococation = data.getOrId() + "";
        mEmissionStandard = data.getEmissionStandard() + "";
        mBrand = data.getBrand();
        mSeriesName = data.getSeriesName();
        // Only an IsSubscription value of 1 counts as already subscribed; any other value leaves
        // the button enabled.
        setSubscribe(data.getIsSubscription() == 1 ? true : false, carSubscribe);
    }
    //截取长度

    private String getCustomization(String customization) {
        // Trims, then, while the text is longer than 10 characters, drops the last space-separated
        // word and checks again. Example: "AB CDE FGHIJ" has 12 characters, the last space is at
        // index 6, giving "AB CDE" of 6 characters, which is returned.
        String customizationEnd = customization.trim();
        if (!TextUtils.isEmpty(customizationEnd)) {
            if (customizationEnd.length() > 10) {
                int index = customizationEnd.lastIndexOf(" ");
                // A single word has no inner space, so index is -1 and the word is returned at
                // full length even when it is longer than 10.
                if (index > 0) {
                    customizationEnd = customizationEnd.substring(0, index);
                    customizationEnd = getCustomization(customizationEnd);
                }
            }
        }
        return customizationEnd;
    }

    /**
     * @param IsSubscription true 已经定制；false 未定制
     * @param carSubscribe
     */
    private void setSubscribe(boolean IsSubscription, String carSubscribe) {
        // The save-success path passes null, so the row text shown at load time stays as it was.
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
        // Disabling the button after a subscription blocks a second save for the same car.
        carDetailBaseSubscribeBtn.setEnabled(!IsSubscription); //已经收录 不可点击
    }

    private void showEggs(int higHestId, int EggsPrefer) {
    }


    /**
     * Reports isLoadFinish, which becomes true once setCarDetailInfo has run.
     */
    public boolean getLoadStatus() {
        return isLoadFinish;
    }


    /**
     * The annotation lists the same three ids that the ViewInjector wires, and each case below
     * handles one of them.
     */
    @OnClick({R.id.car_details_base_remind_iv, R.id.car_detail_base_subscribe_btn, R.id.car_detail_maintain_llyt})
    public void onClick(View view) {
        // The trace enter and exit calls bracket the whole switch, so every branch is covered.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Passes mCarDetailBaseInfo as it stands, which is null before a successful load.
            case R.id.car_details_base_remind_iv:
                 DialogUtils.showCarStatusWhole(mContext,mCarDetailBaseInfo);
                break;
            case R.id.car_detail_base_subscribe_btn:
                addGather();
                break;
            // Clicks on the maintain layout reach this case and do nothing.
            case R.id.car_detail_maintain_llyt:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    //定制（收藏）

    /**
     * 判断用户是否登录
     * <p>登录成功后进行下一步操作</p>
     */
    public void addGather() {
        // A logged-out user is sent to the login screen. getGatherlist is not called on this path,
        // so the user has to tap subscribe again after logging in.
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();

        if (!isLogin) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CYPLoginActivity.class);
            Bundle bundle = new Bundle();
            // The login activity reads this flag value under the key loginflag.
            bundle.putInt("loginflag", 10111);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            getGatherlist();
        }
    }

    /**
     * 过滤场景：
     * 收录数据的个数不超过19个时，弹出“收录“弹框，否则弹出提示
     */
    public void getGatherlist() {
        // Records the tap through FilePutUtils before the list request starts.
        FilePutUtils.writeFile("trueFirstLookCarDetail_subscribe_click");
        mGatherModel.retrofitGetGatherList(mContext, "", new InterfaceManage.CallBackGatherList() {
            @Override
            public void getCallBackGatherList(List<GatherBean> gatherBeanList) {
                if (gatherBeanList != null) {
                    // The dialog opens only when the saved list has 19 or fewer entries. A list of
                    // 20 shows the limit toast, and a null list still opens the dialog.
                    if (gatherBeanList.size() > 19) {
                        DialogUtils.showToast(mContext, getString(R.string.gather_custom_made_count));
                    } else {
                        submitDialog();
                    }
                } else {
                    //获取收录列表为空时  弹出收录确认界面
                    submitDialog();
                }
            }
        });
    }

    /**
     * 是否显示火烧、泡水
     *
     * @param isShowFire
     * @param isShowWater
     */
    public void showFireAndWater(boolean isShowFire, boolean isShowWater) {
        // Only hides views. When both flags are false nothing is touched, and a view hidden by an
        // earlier call is never shown again here.
        if (isShowFire || isShowWater) {
            //如果有其中任意一个需要显示的
            carDetailFireWaterLlty.setVisibility(View.VISIBLE);
            // Trace: fire false and water true keeps the container visible and hides the fire
            // text; fire true and water false hides the water text.
            if (!isShowFire) {
                //如果不显示火烧
                carDetailsBaseFireTv.setVisibility(View.GONE);
                if (!isShowWater) {
                    //如果不显示泡水
                    carDetailFireWaterLlty.setVisibility(View.GONE);
                }
            } else if (!isShowWater) {
                //如果不显示泡水
                carDetailsBaseWaterTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据leftTime更新剩余时间
     *
     * @param leftTime
     */
    public void updateTime(String leftTime) {
        // Looks up the title fragment's view again when init's lookup found nothing; this throws
        // if the fragment is still missing.
        if (carDetailTitleFragmentview == null) {
            carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();//获取标题碎片
        }
        final TextView leftTimeTv = (TextView) carDetailTitleFragmentview.findViewById(R.id.car_detail_browse_lefttime_tv);

        // Converts the server's remaining-time string into the total duration given to the timer.
        long totalTime = DisplayUtil.setCurTime(leftTime);
        // The previous timer is cancelled first, so two timers never write to the same text view.
        stopTime();
        // Ticks every 1000 ms. Each tick formats the remaining time and writes it to the title
        // fragment's view, if that view was found.
        mCountDownTime = new CountDownTimer(totalTime, 1000) {
            String hourMinSeconds;

            @Override
            public void onTick(long millisUntilFinished) {
                hourMinSeconds = DisplayUtil.getCurTime(millisUntilFinished);
                updateTimeInDetail(hourMinSeconds);
                if (leftTimeTv != null) {
                    leftTimeTv.setText(hourMinSeconds);
                }
            }

            @Override
            public void onFinish() {
                // Calls timeEnd, whose body is empty, so the last text written stays on screen.
                timeEnd();
            }
        };
        mCountDownTime.start();
    }

    /**
     * Safe to call before any timer exists; it is called before each new timer and from onDestroy.
     */
    public void stopTime() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }

    /**
     * 更新详情中的时间
     *
     * @param time
     */
    private void updateTimeInDetail(String time) {
    }

    /**
     * 时间结束
     */
    public void timeEnd() {
    }

    private void changeBottomButtonStatus(boolean isEnd, boolean isFirst) {
    }


    @Override
    protected int getNoNetworkLayout() {
        return super.getNoNetworkLayout();
    }


    protected void refreshUI(PushPriceInfo mPushPriceInfo) {
    }

    private void showCarPrice(PushPriceInfo mPushPriceInfo) {
    }

    private void refreshData(PushPriceInfo mPushPriceInfo, int role) {

    }


    /**
     * The only handler for requestGetApi responses. Codes other than -1 and 0 just dismiss the
     * dialog.
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int responseCode, Object object) {
            // The dialog is dismissed before the code is checked, so it closes on every outcome.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            switch (responseCode) {
                // On failure a toast is shown and the content is made visible, so the user still
                // sees the layout.
                case -1:
                    ToastHelper.getInstance().showToast("车辆信息请求失败");
                    carDetailBaseContent.setVisibility(View.VISIBLE);

                    break;

                // A payload that is null, of another type, or with null data only logs; the
                // content and title bar below are still shown.
                case 0:
                    if (object != null) {
                        if (object instanceof CarDetailBaseInfoBean) {
                            CarDetailBaseInfoBean carDetailBaseInfoBean = (CarDetailBaseInfoBean) object;
                            CYPLogger.i("BSM","FirstLookCarDetailBaseFragment data is not Null");
                            mCarDetailBaseInfo = carDetailBaseInfoBean.getData();
                            if (mCarDetailBaseInfo != null) {
                                CYPLogger.i("BSM","FirstLookCarDetailBaseFragment mCarDetailBaseInfo  is not Null");
                                setCarDetailBaseData(mCarDetailBaseInfo);
                                getIsExistsReport();


                            } else {
                                CYPLogger.i("BSM","FirstLookCarDetailBaseFragment mCarDetailBaseInfo  is Null");
                            }
                        }
                    } else {
                        CYPLogger.i("BSM","FirstLookCarDetailBaseFragment data is Null");

                    }
                    // Runs after every code-0 response, even without data, so the content area is
                    // always revealed.
                    carDetailBaseContent.setVisibility(View.VISIBLE);
                    if (carDetailTitleFragment != null) {
                        // Cached after the first lookup; getView can be null if the title fragment
                        // has no view yet.
                        if (carDetailBannerTitleLlyt == null) {
                            carDetailBannerTitleLlyt = (LinearLayout) carDetailTitleFragment.getView().findViewById(R.id.car_detail_banner_title_llyt);
                        }
                        carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
                    }
                    // Sets status 3 again, the same value init used.
                    setFragmentStatus(3);
                    break;
            }
        }
    };

    // 加载提示框
    private CYPLoadingDialog mLoadingDialog = null;



    /**
     * mContext is cleared here. Callbacks that arrive after this run with a null context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
        stopTime();
    }

    /**
     * Makes the attached activity the context that init casts to FragmentActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    //交互框

    /**
     * 提交 产品 弹框发布
     */
    public void submitDialog() {

        // The dialog opens pre-filled with the label from showSubscription. Cancel only records
        // the click trace.
        DialogUtils.showInputDialog(mContext, mCustomization, getString(R.string.ssl_cancel), getString(R.string.ssl_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        }, new DialogUtils.SureBtnOnClickListener() {

            @Override
            public void onClick(View v, String text) {
                // Empty input keeps the pre-filled label, so the save always sends a label.
                if(!TextUtils.isEmpty(text)){
                    mCustomization = text;
                }
                mGatherModel.retrofitSaveSubScription(mContext, mCustomization, mBrand, mSeriesName, mlococation, mEmissionStandard, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        if (mData != null) {
                            String result = (String) mData;
                            // Only an exact match with the success literal marks the car as
                            // subscribed. Any other text is shown to the user as it came back.
                            if (!TextUtils.isEmpty(result) && result.equals("操作成功")) {
                                ToastHelper.getInstance().showToast(R.string.car_detail_subscribe_result);

                                // Passing null keeps the row description and changes only the
                                // button to the subscribed, disabled state.
                                setSubscribe(true, null);
                            } else {
                                DialogUtils.showToast(mContext, result);
                            }
                        }
                    }
                });

            }
        });

    }
}
