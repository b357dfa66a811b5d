/*
 * Shows a vehicle's detail page: a photo banner, the basic vehicle fields, status text, an
 * optional description and an after-sales link, plus a subscribe button. The host calls
 * requestGetApi with an auction id, and the result arrives in the shared callBack. On success,
 * callBack fills the banner, the fields and the title fragment, then asks whether a report exists
 * for the car so the subscribe row can be shown or hidden. The subscribe button either sends a
 * logged-out user to login or opens an input dialog that saves a subscription from the values
 * stored in showSubscription. mContext must be set, by the Context constructor or by onAttach,
 * before init runs, since init casts it to FragmentActivity.
 */
package com.velvimex.ui.mycyp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.controller.Auto4sServiceControllerNew;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.models.bean.ExistsReportOut;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailBaseBannerFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailTitleFragment;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * The lint suppression permits the extra Context constructor; when Android recreates a fragment it
 * uses the no-argument constructor, so mContext then comes only from onAttach.
 */
@SuppressLint("ValidFragment")
public class ZichanCarDetailBaseFragment extends AbsBaseFragment {

    private static final String TAG = "ZichanCarDetailBaseFrag";
    @BindView(R.id.car_detail_base_describe_ll)
    LinearLayout carDetailBaseDescribeLlyt;
    @BindView(R.id.car_detail_base_content)
    LinearLayout carDetailBaseContent;
    @BindView(R.id.car_detail_base_subscribe_btn)
    TextView carDetailBaseSubscribeBtn;
    @BindView(R.id.car_detail_maintain_llyt_new)
    LinearLayout carDetailBaseServiceLayout;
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
    @BindView(R.id.car_details_base_numerical_tv)
    TextView carDetailsBaseNumericalTv;
    @BindView(R.id.car_details_base_numerical_desc_tv)
    TextView carDetailsBaseNumericalDescTv;
    @BindView(R.id.car_details_base_letter_tv)
    TextView carDetailsBaseLetterTv;
    @BindView(R.id.car_details_base_letter_desc_tv)
    TextView carDetailsBaseLetterDescTv;
    @BindView(R.id.car_detail_base_describe_company_tv)
    TextView carDetailsBaseDescribeCompanyTv;
    @BindView(R.id.car_details_base_subscribe_cardesc_tv)
    TextView carDetailsBaseSubscribeCardescTv;
    @BindView(R.id.view_car_detail_base_subscribe_rlyt)
    View view_car_detail_base_subscribe_rlyt;
    @BindView(R.id.car_details_base_fire_tv)
    TextView carDetailsBaseFireTv;
    @BindView(R.id.car_details_base_water_tv)
    TextView carDetailsBaseWaterTv;
    @BindView(R.id.car_detail_fire_water_llty)
    LinearLayout carDetailFireWaterLlty;
    @BindView(R.id.car_detail_base_aftersale_llyt)
    LinearLayout carDetailBaseAftersaleLlyt;

    /**
     * Set by the Context constructor and by onAttach, cleared in onDestroy; init, the dialogs and
     * the model calls all read it.
     */
    private Context mContext;
    private String busId = null;
    private String mAucId;
    /**
     * Looked up once from the title fragment's view on the first successful response, then reused
     * to show the banner title row.
     */
    private LinearLayout carDetailBannerTitleLlyt;
    private CarDetailBaseInfoBean.CarDetailBaseInfo carBaseInfo;
    /**
     * Kept from the last successful response; the after-sales click opens it only when it is
     * non-empty.
     */
    private String afterSalesUrl;
    /**
     * 进入订阅页面的必要数据
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    private GatherModel mGatherModel;
    /**
     * Default subscription text built in showSubscription; submitDialog pre-fills the input with
     * it and replaces it with any non-empty text the user enters.
     */
    private String mCustomization;
    /**
     * This field and the three after it are copied from the response in showSubscription and sent
     * unchanged when a subscription is saved.
     */
    private String mlococation;
    private String mEmissionStandard;
    private String mBrand;
    private String mSeriesName;
    /**
     * Becomes true at the end of setCarDetailInfo, even when it was given null, and is reported by
     * getLoadStatus.
     */
    private boolean isLoadFinish;

    String toastInfo;

    CarDetailBaseBannerFragment mCarDetailBaseBannerFragment;
    CarDetailTitleFragment carDetailTitleFragment;
    View carDetailTitleFragmentview;
    public Auto4sServiceControllerNew auto4sServiceController;


    protected SharedPreferences sp;


    public ZichanCarDetailBaseFragment() {
        super();

    }

    public ZichanCarDetailBaseFragment(Context context) {
        super();
        mContext = context;
    }


    @Override
    protected int getContentLayout() {
        return R.layout.car_detail_base_fg_zichan;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }


    public TextView getCarDetailsBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }

    public TextView CarBaseCarNameTv() {
        return carDetailsBaseCarnameTv;
    }


    public TextView getCarDetailsBaseCaryearTv() {
        return carDetailsBaseCaryearTv;
    }


    /**
     * Binds the views, starts the banner and service controller, and hides the info and status
     * panels until setCarDetailInfo makes them visible again.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        mCarDetailBaseBannerFragment = new CarDetailBaseBannerFragment();

        // The banner goes in through the activity's own fragment manager, while the title fragment
        // below is looked up through getFragmentManager.
        FragmentManager m = ((FragmentActivity) mContext).getSupportFragmentManager();

        // The service layout starts hidden; the report lookup passes its data to the controller
        // that wraps this layout.
        carDetailBaseServiceLayout.setVisibility(View.GONE);
        auto4sServiceController = new Auto4sServiceControllerNew(mContext, carDetailBaseServiceLayout);


        FragmentTransaction t = m.beginTransaction();
        t.add(R.id.banner_layout, mCarDetailBaseBannerFragment, "carDetailBaseBanner");
        t.commit();
        setFragmentStatus(3);
        carDetailsBaseInfoRlyt.setVisibility(View.INVISIBLE);
        carDetailsBaseStatusLL.setVisibility(View.INVISIBLE);
        // Assumes a fragment with this id is already in the layout; the view and the instance are
        // both kept for later title updates.
        carDetailTitleFragmentview = getFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView();
        carDetailTitleFragment = (CarDetailTitleFragment) getFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        mGatherModel = GatherModel.getInstance();
        busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        view_car_detail_base_subscribe_rlyt.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles the car-detail request: -1 shows a failure toast only while attached to an activity,
     * 0 fills the page, and any other id is ignored. In both handled cases the content area is
     * made visible, so the page is never left blank after a reply.
     */
    private InterfaceManage.UICallBack callBack = new InterfaceManage.UICallBack() {

        @Override
        public void onResponse(int resId, Object data) {
            switch (resId) {
                case -1:
                    if (getActivity() != null) {
                        ToastHelper.getInstance().showToast("车辆信息请求失败");
                    }

                    carDetailBaseContent.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    // The page is filled and the report lookup is sent only when the payload is a
                    // CarDetailBaseInfoBean whose data is non-null; the later steps run even when
                    // they are skipped.
                    if (data != null && data instanceof CarDetailBaseInfoBean) {
                        CarDetailBaseInfoBean bean = (CarDetailBaseInfoBean) data;
                        mCarDetailBaseInfo = bean.getData();
                        if (mCarDetailBaseInfo != null) {
                            //填充页面
                            setCarDetailBaseData(mCarDetailBaseInfo);
                            getIsExistsReport();

                        }

                    }
                    carDetailBaseContent.setVisibility(View.VISIBLE);

                    if(carDetailTitleFragment != null){
                        // On the first success the view is found inside the title fragment; later
                        // replies reuse the cached reference.
                        if(carDetailBannerTitleLlyt == null) {
                            carDetailBannerTitleLlyt = (LinearLayout) carDetailTitleFragment.getView().findViewById(R.id.car_detail_banner_title_llyt);
                        }

                        carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
                    }

                    setFragmentStatus(3);
                    break;

            }
        }

    };

    /**
     * @param aucId 请求服务端数据
     */
    public void requestGetApi(String aucId) {
        mAucId = aucId;

        CarDetailsModel.getCarDetails((FragmentActivity) mContext, "" + aucId, 0, "", callBack);

    }

    /**
     * Asks the maintenance service whether a report exists for the current car. Nothing is sent
     * unless detail data has loaded and the car id is non-zero.
     */
    public void getIsExistsReport() {


        MaintenanceModel http = MaintenanceModel.getInstance();

        if (mCarDetailBaseInfo != null && mCarDetailBaseInfo.getCarId() != 0) {
            InterfaceManage.CallBackCommon callBackCommon = new InterfaceManage.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object mData) {

                    // The reply is a JSON string. Empty text hides the service layout, and a
                    // missing data object also hides the subscribe row.
                    String result = (String) mData;
                    if (!TextUtils.isEmpty(result)) {

                        CYPLogger.i("Debug getIsExistsReport onSuccess", result);
                        Gson gson = new Gson();
                        ExistsReportOut infosout = gson.fromJson(result, ExistsReportOut.class);
                        ExistsReport infos = null;
                        if (infosout != null) {
                            infos = infosout.getData();
                        }
                        if (infos != null) {
                            // Passes the parsed report to the service controller, then shows the
                            // subscribe row only when the report says it exists.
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


                    } else {
                        carDetailBaseServiceLayout.setVisibility(View.GONE);
                    }
                }
            };
            http.getIsExistsReport(getActivity(), callBackCommon, mCarDetailBaseInfo.getCarId(), "");
        }
    }

    /**
     * Order of steps: hand the data to a ZichanReportActivity host if there is one, remember the
     * after-sales URL, then fill the banner, the detail fields and the title.
     */
    private void setCarDetailBaseData(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        if (data != null) {
            if (mContext instanceof ZichanReportActivity) {
                ((ZichanReportActivity) mContext).setCarDetailInfo(data);
            }
            afterSalesUrl = data.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            carBaseInfo = data;
            String afterSalesUrl = data.getAfterSalesUrl();
            CYPLogger.i("afterSalesUrl", afterSalesUrl);
            setCarDetailBannerInfo(data.getCarPhotosList());
            setCarDetailInfo(data);
            setFragmentTitleInfo(data);
        }
    }

    private void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {

        if (carDetailTitleFragment != null) {
            carDetailTitleFragment.setTitleInfo(data);
        }
    }

    /**
     * @param carPhotosList
     * @des 设置Banner条目信息
     */
    private void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {
        mCarDetailBaseBannerFragment.setBannerData(carPhotosList);
    }

    /**
     * Copies each field into its view. Mileage gets a kilometre suffix and the licence is wrapped
     * in parentheses, so "A123" shows as "(A123)".
     */
    private void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        if (data != null) {
            carDetailsBaseInfoRlyt.setVisibility(View.VISIBLE);
            carDetailsBaseStatusLL.setVisibility(View.VISIBLE);
            carDetailsBaseCarnameTv.setText(data.getModel());
            carDetailsBaseCaryearTv.setText(data.getRegDate());
            carDetailsBaseCarmileTv.setText(data.getMileage() + "公里");
            carDetailsBaseCaremissionTv.setText(data.getPaiFangDesc());
            carDetailsBaseCarcityTv.setText(data.getRootName());
            carDetailsBaseCarlisenceTv.setText("(" + data.getLisence() + ")");
            carDetailsBaseNumericalTv.setText(data.getNumerical());
            carDetailsBaseNumericalDescTv.setText(data.getNumerical_desc());
            carDetailsBaseLetterTv.setText(data.getLetter());
            carDetailsBaseLetterDescTv.setText(data.getLetter_desc());
            // The description row is only ever switched on here, when the text is non-empty; an
            // empty description leaves it as the layout defined it.
            if (!TextUtils.isEmpty(data.getDescribe())) {
                carDetailBaseDescribeLlyt.setVisibility(View.VISIBLE);
                carDetailsBaseDescribeCompanyTv.setText(data.getDescribe());
            }
            showSubscription(data);
        }
        isLoadFinish = true;
    }

    /**
     * Builds two texts. carSubscribe joins city, emission, brand and series with spaces, whatever
     * their values. mCustomization joins only city, emission and brand, skipping any whose value
     * is 不限 or 不详, and is then shortened by getCustomization.
     */
    private void showSubscription(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        carDetailBaseSubscribeBtn.setVisibility(View.VISIBLE);
        // This full text goes to the description view through setSubscribe; it is not filtered.
        String carSubscribe = data.getRootName() + " " + data.getPaiFangDesc() + " "
                + data.getBrand() + " " + data.getSeriesName();
        mCustomization = "";
        if (!"不限".equals(data.getRootName()) && !"不详".equals(data.getRootName())) {
            mCustomization += data.getRootName() + " ";
        }
        if (!"不限".equals(data.getPaiFangDesc()) && !"不详".equals(data.getPaiFangDesc())) {
            mCustomization += data.getPaiFangDesc() + " ";

        }
        if (!"不限".equals(data.getBrand()) && !"不详".equals(data.getBrand())) {
            mCustomization += data.getBrand() + " ";
        }
        // Shortening happens after the trailing space is added, and getCustomization trims it off
        // first.
        mCustomization = getCustomization(mCustomization);
        CYPLogger.i("ttt", "customizationEnd:" + mCustomization + "customizationEnd Lenth:" + mCustomization.length());
        // The "" + prefix turns the numeric id and emission standard into strings for the save
        // request.
        mlococation = "" + data.getOrId();
        mEmissionStandard = "" + data.getEmissionStandard();
        mBrand = data.getBrand();
        mSeriesName = data.getSeriesName();
        // A subscription flag of 1 means already subscribed; any other value shows the active
        // button.
        setSubscribe(data.getIsSubscription() == 1, carSubscribe);
    }

    /**
     * 超过10个字符时去掉最后一个词
     */
    private String getCustomization(String customization) {
        String s = customization.trim();
        if (!TextUtils.isEmpty(s) && s.length() > 10) {
            int lastIndex = s.lastIndexOf(" ");
            if (lastIndex > 0) {
                s = s.substring(0, lastIndex);
                s = getCustomization(s);
            }
        }
        return s;
    }

    /**
     * @param IsSubscription 判断是否已经订阅
     * @param carSubscribe
     */
    private void setSubscribe(boolean IsSubscription, String carSubscribe) {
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

        // A subscribed button is greyed out and disabled, so the subscribe branch of onClick
        // cannot run again until the page reloads with another flag.
        carDetailBaseSubscribeBtn.setEnabled(!IsSubscription);
    }

    /**
     * 跳转到指定页面
     *
     * @param activityClazz
     */
    public final void doActivity(Class<? extends Activity> activityClazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activityClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Lets callers tell whether the detail fields have been filled at least once.
     */
    public boolean getLoadStatus() {

        return isLoadFinish;
    }


    @OnClick({R.id.car_detail_base_describe_ll, R.id.car_details_base_remind_iv,
            R.id.car_detail_base_subscribe_btn, R.id.car_detail_base_aftersale_llyt,
            R.id.car_detail_base_sub_header_llyt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_detail_base_describe_ll:
                // Fetches a platform info URL with type 2 and opens it in the shared web view, but
                // only if a URL came back and the fragment is still attached.
                MyCYPModel.getInstance().getPlatformBaseInfo(getActivity(), 2, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        if (mData != null && getActivity() != null) {
                            String url = (String) mData;
                            CommonWebViewActivity.startThisActivity(getActivity(), true, getString(R.string.check_promiss), url);
                        }
                    }
                });

                break;
            case R.id.car_details_base_remind_iv://点击状态模块，弹出提示
                // Shows the whole-status dialog from the last loaded detail data.
                DialogUtils.showCarStatusWhole(mContext, mCarDetailBaseInfo);

                break;
            case R.id.car_detail_base_subscribe_btn://订阅
                // A logged-out user goes to login with the trade code, auction id and car id of
                // the loaded car, plus fixed source markers, so these fields must already be
                // loaded.
                if (!GlobalConfigHelper.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gatherFrom", 20028);//定义页面来源
                    bundle.putInt("setPageMark", 20028);//定义注册来源
                    bundle.putString("TradeCode", mCarDetailBaseInfo.getTradecode());
                    bundle.putInt("aucId", mCarDetailBaseInfo.getAucId());
                    bundle.putInt("carId", mCarDetailBaseInfo.getCarId());
                    doActivity(CYPLoginActivity.class, bundle);
                } else {
                    mGatherModel.retrofitGetGatherList(mContext, "", new InterfaceManage.CallBackGatherList() {
                        @Override
                        public void getCallBackGatherList(List<GatherBean> gatherBeanList) {
                            if (getActivity() == null) {
                                return;
                            }
                            // With 20 or more saved entries the user gets a limit message instead
                            // of the dialog; 19 or fewer opens the subscription input.
                            if (gatherBeanList != null && gatherBeanList.size() > 19) {
                                DialogUtils.showToast(mContext, getString(R.string.gather_custom_made_count));
                            } else {
                                submitDialog();
                            }
                        }
                    });
                }
                break;

            case R.id.car_detail_base_aftersale_llyt:
                // An empty after-sales URL only writes a log line and opens nothing.
                if (!TextUtils.isEmpty(afterSalesUrl)) {
                    CommonWebViewActivity.startThisActivity(getActivity(), true, getActivity().getString(R.string.report_section_aftersale), afterSalesUrl);
                } else {
                    CYPLogger.i(TAG, "onClick: afterSalesUrl is null");
                }
                break;
        }
    }

    /**
     * @param isShowFire  是否显示火烧车
     * @param isShowWater 是否显示水淹车
     */
    public void showFireAndWater(boolean isShowFire, boolean isShowWater) {
        if (isShowFire || isShowWater) {
            carDetailFireWaterLlty.setVisibility(View.VISIBLE);
            if (!isShowFire) {
                carDetailsBaseFireTv.setVisibility(View.GONE);
                if (!isShowWater) {
                    carDetailFireWaterLlty.setVisibility(View.GONE);
                }

            } else {
                if (!isShowWater) {
                    carDetailsBaseWaterTv.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    protected int getNoNetworkLayout() {
        return super.getNoNetworkLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    /**
     * Opens an input dialog pre-filled with mCustomization; cancel does nothing beyond what the
     * dialog itself does.
     */
    private void submitDialog() {
        DialogUtils.showInputDialog(mContext, mCustomization,
                getString(R.string.ssl_cancel), getString(R.string.ssl_confirm)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new DialogUtils.SureBtnOnClickListener() {
                    @Override
                    public void onClick(View v, String content) {
                        // Empty input keeps the generated default, so the save always sends some
                        // customization text.
                        if (!TextUtils.isEmpty(content)) {
                            mCustomization = content;
                        }
                        // The brand, series, location and emission values come from the last
                        // showSubscription call, so the dialog is only meaningful after details
                        // have loaded.
                        mGatherModel.retrofitSaveSubScription(mContext,
                                mCustomization, mBrand, mSeriesName, mlococation, mEmissionStandard, new InterfaceManage.CallBackCommon() {
                                    @Override
                                    public void getCallBackCommon(Object mData) {
                                        if (mData != null) {
                                            String result = (String) mData;
                                            // Success is recognised only by an exact match on
                                            // "操作成功". Any other non-empty reply is shown to the
                                            // user as a toast while the page is open, and a null
                                            // reply does nothing.
                                            if (!TextUtils.isEmpty(result) && result.equals("操作成功")) {
                                                if (getActivity() != null) {
                                                    ToastHelper.getInstance().showToast(R.string.car_detail_subscribe_result);
                                                }
                                                // Only turns the button into its subscribed,
                                                // disabled state; the null argument leaves the
                                                // description text unchanged.
                                                setSubscribe(true, null);
                                            } else if (getActivity() != null) {
                                                DialogUtils.showToast(mContext, result);
                                            }
                                        }
                                    }
                                });
                    }
                });
    }

}
