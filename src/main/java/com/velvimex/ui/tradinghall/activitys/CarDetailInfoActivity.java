/*
 * Runs the car detail screen, which coordinates a presenter, a details fragment and a title
 * fragment. init binds the views, creates the presenter, registers this activity as the details
 * fragment's title listener, loads data and then injects the routed parameters. Through the view
 * interface, setNav builds the navigation popup from the car's section list, and setCarDetailInfo
 * stores the base info and passes it to the presenter. As the details content moves, changeTopUi
 * toggles the two title bars and the nav and complaint buttons by comparing view-to-top pixel
 * distances with fixed thresholds. Event-bus events drive nav selection and scrolling, and
 * lifecycle overrides feed the NBS tracing engine.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailBaseFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailTitleFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;
import com.velvimex.ui.tradinghall.interfaces.IchangeCarDetailTop;
import com.velvimex.ui.tradinghall.mvppresenter.CarDetailInfoPresenterImpl;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailInfoPresenter;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailInfoView;
import com.velvimex.ui.tradinghall.view.CarDetailsNavWindow;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 车辆详情Activity
 */
@Route(path = "/deal/car_detail")
@NBSInstrumented
public class CarDetailInfoActivity extends AbsShareBaseActivity implements IchangeCarDetailTop, ICarDetailInfoView,
        TraceFieldInterface {


    /**
     * The simple class name is used as the tag for every log call here.
     */
    private static final String TAG = CarDetailInfoActivity.class
            .getSimpleName();
    /**
     * View-to-top distances reused by changeTopUi; all are pixel values compared directly with
     * their thresholds.
     */
    int topToZeroBanner = 0, topToZeroBrowse = 0, topToZeroCarname = 0;

    /**
     * AUCID, TC, TradeCode and aucId are filled by ARouter in aRouterIntent, which runs near the
     * end of init, so anything earlier in init sees 0 or null here.
     */
    @Autowired
    int AUCID;

    @Autowired
    String TC;

    @Autowired
    String TradeCode;

    @Autowired
    int aucId;

    @InjectView(R.id.car_detail_show_nav_cb)
    CheckBox navImage;                                                                                      //导航图片

    @InjectView(R.id.car_report_complaint_ibt)
    ImageButton carReportComplaintIbt;

    @InjectView(R.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;

    @InjectView(R.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;


    /**
     * Holds the raw section list from setNav. initWindow builds its popup straight from this list,
     * without the extra back-to-top entry that setNav adds.
     */
    private List<CarReport.CarBaseInfo> mList;
    /**
     * Stays null until a non-empty section list arrives, which is why navTotal and onEvent check
     * it before use.
     */
    private CarDetailsNavWindow mNavWindow;

    private ICarDetailInfoPresenter mICarDetailInfoPresenter;
    public static boolean mClickEvent = false;

    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;

    private CarDetailsFragment carDetailsFragment;   //车辆详情fragment
    /**
     * Fetched lazily from the details fragment on the first changeTopUi call.
     */
    CarDetailBaseFragment carDetailBaseFragment; //基本详情fragment
    private CarDetailTitleFragment mCarDetailTitleFragment;

    /**
     * Returns null once onDestroy has run, because the presenter field is cleared there.
     */
    public ICarDetailInfoPresenter getICarDetailInfoPresenter() {
        return mICarDetailInfoPresenter;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.car_details_activity;
    }


    @OnClick({R.id.car_detail_show_nav_cb, R.id.car_report_complaint_ibt})
    protected void navTotal(View view) {
        // One handler serves both bound views, so the view id picks the action.
        switch (view.getId()) {
            case R.id.car_report_complaint_ibt:
                mICarDetailInfoPresenter.startComplainActivity();
                break;
            case R.id.car_detail_show_nav_cb:
                // Tries to create the popup in case the list arrived but no window exists yet. If
                // the list is still null or empty, the window stays null and the click does
                // nothing.
                initWindow();
                if (mNavWindow != null) {
                    mNavWindow.show(navImage);
                }
                break;
        }
    }

    @Override
    protected void init() {

        // Binding has to happen first, because the next lines set visibility on navImage and
        // carReportComplaintIbt.
        ButterKnife.inject(this);

        mICarDetailInfoPresenter = new CarDetailInfoPresenterImpl(this, this);
        // Both buttons start hidden. changeTopUi shows them once the car name is less than 280 px
        // from the top.
        navImage.setVisibility(View.GONE);
        carReportComplaintIbt.setVisibility(View.GONE);

        // Assumes the layout holds a CarDetailsFragment under this id. The next call registers
        // this activity as that fragment's IchangeCarDetailTop listener.
        carDetailsFragment = (CarDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_fragment);
        carDetailsFragment.setListnerShowTitle(this);
        mCarDetailTitleFragment = (CarDetailTitleFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment);

        openEventBus();
        // This does nothing unless setNav has already supplied a non-empty list, since mList is
        // only set there.
        initWindow();
        initData();
        mICarDetailInfoPresenter.firstInit(carDetailsFragment);

        aRouterIntent();

        // Logged after aRouterIntent, so the routed values are already in place.
        CYPLogger.i(TAG,"init: |"+"aucId:"+aucId+"TradeCode:"+TradeCode+"AUCID:"+AUCID);
    }

    /**
     * 注入ARouter传入的参数
     */
    private void aRouterIntent() {
        // ARouter fills the @Autowired fields from the launching intent's extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * 初始化导航
     */
    private void initWindow() {
        // Builds the window only once, and only when there is at least one section.
        if (mNavWindow == null && mList != null && mList.size() >= 1) {

            mNavWindow = new CarDetailsNavWindow(mList, this);
            mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing the popup puts the nav checkbox back into its checked state.
                    navImage.setChecked(true);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reads the extra straight from the intent instead of the injected field, and returns null
     * when the extra is absent.
     */
    public String getTradeCode() {
        return getIntent().getStringExtra("TradeCode");
    }


    @Override
    public CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo() {
        return mCarDetailBaseInfo;
    }

    /**
     * getCarBaseInfo returns the value stored here, so it is null until this runs.
     */
    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        this.mCarDetailBaseInfo = data;
        mICarDetailInfoPresenter.setBaseBeanData(data);
    }


    /**
     * 处理车辆配置选择事件
     *
     * @param event 类型0：data作为导航中选中的项
     *              类型2：滑动到顶部，导航默认选中第一项
     *              其他类型：data作为要选中的分组
     */
    @TargetApi(19)
    public void onEvent(CarConfigSelectEvent event) {
        // This check drops every event while the nav window is null, including the group-selection
        // branch that never touches the window.
        if (event == null || mNavWindow == null) {
            return;
        }
        if (event.getType() == 0) {
            mNavWindow.getFragment().processSelectedItem(event.getData());
        } else if (event.getType() == 2) {
            // Type 2 scrolls the list to the top first, then marks nav item 0 as selected.
            carDetailsFragment.scrollToTop();
            mNavWindow.getFragment().processSelectedItem(0);
        } else {
            carDetailsFragment.selectGroup(event.getData());
        }
    }


    /**
     * 参数 groupPostion 是一级目录
     * childPostion 是二级目录
     */
    @Override
    @TargetApi(19)
    public void changeTopUi(int groupPostion, int childPostion) {
        if (carDetailsFragment != null) {
            if (carDetailBaseFragment == null) {
                carDetailBaseFragment = carDetailsFragment.getCarDetailBaseFragment();
            }

            // Looks up both title layouts in the title fragment's view on every call, replacing
            // the injected references, so the title fragment's view must exist by the time this
            // runs.
            carDetailBannerTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_banner_title_llyt);

            carDetailBrowseTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_browse_title_llyt);

            CYPLogger.i(TAG, "groupPostion:" + groupPostion + ",childPostion:" + childPostion);
            // A group index of 0 or more means a grouped section is in view, so the browse bar
            // shows and the banner hides. Only a negative index goes on to measure distances.
            if (groupPostion > -1) {


                carDetailBannerTitleLlyt.setVisibility(View.GONE);
                carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);

            } else {
                // Both distances come from the presenter's measurement of views inside the base
                // fragment. That fragment is fetched again here rather than through the cached
                // field.
                topToZeroBrowse = mICarDetailInfoPresenter.getHeihtToZero(carDetailsFragment.getCarDetailBaseFragment().getCarDetailsBasefinalOfferTv());

                topToZeroBanner = mICarDetailInfoPresenter.getHeihtToZero(carDetailsFragment.getCarDetailBaseFragment().CarBaseCarNameTv());

                // If the name view is null, topToZeroCarname keeps its previous value, and its
                // first value is 0, which passes the 280 check.
                carDetailName = carDetailsFragment.getCarDetailBaseFragment().getCarDetailsBaseCarNameTv();//车辆名称
                if (carDetailName != null) {
                    int topToZeroCarNamePx = mICarDetailInfoPresenter.getHeihtToZero(carDetailName);
                    CYPLogger.i(TAG, "topToZeroCarNamePx:" + topToZeroCarNamePx);
                    // The presenter's pixel value is used as is for the 280 check, like the
                    // banner and browse distances.
                    topToZeroCarname = topToZeroCarNamePx;
                    CYPLogger.i(TAG, "testdp:" + topToZeroCarname);
                    CYPLogger.i(TAG, "topToZeroBrowse:" + topToZeroBrowse + "," + "topToZeroBanner:" + topToZeroBanner);
                }


                // This only ever shows the buttons. For example, a car name 250 px from the top
                // shows both, and a later 400 px leaves them visible.
                if(topToZeroCarname < 280){
                    navImage.setVisibility(View.VISIBLE);
                    carReportComplaintIbt.setVisibility(View.VISIBLE);
                }

                // For example, a banner distance of 300 hides the banner, and 400 shows it.
                if(topToZeroBanner<350){


                    carDetailBannerTitleLlyt.setVisibility(View.GONE);


                }else{

                    carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);

                }

                // The browse bar works the other way round: a distance of 150 shows it, and 250
                // hides it.
                if(topToZeroBrowse < 200){

                    carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);

                }else{

                    carDetailBrowseTitleLlyt.setVisibility(View.GONE);

                }

            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter is notified, and super still runs, so the default back handling goes
        // ahead.
        if (keyCode == KeyEvent.KEYCODE_BACK)    //按下的如果是BACK
            mICarDetailInfoPresenter.onKeyBack();
        return super.onKeyDown(keyCode, event);
    }


    private void initData() {
        mICarDetailInfoPresenter.initData();
    }


    @Override
    protected void onStop() {
        // The NBS stop is reported before super. The presenter refreshes the hall list after
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        mICarDetailInfoPresenter.updateHallList();
    }


    @Override
    public void setNav(List<CarReport.CarBaseInfo> data) {
        // mList keeps the caller's list. The popup gets a copy with one extra back-to-top entry,
        // so 3 sections produce 4 popup rows.
        mList = data;
        if (data != null && data.size() >= 1) {

            // The list is pre-filled with nulls to data.size() because Collections.copy needs a
            // destination at least as long as the source. Copying this way keeps the add below out
            // of the caller's list.
            ArrayList<CarReport.CarBaseInfo> navList = new ArrayList<>(Arrays.asList(new CarReport.CarBaseInfo[data.size()]));
            Collections.copy(navList, data);
            CarReport carReport = new CarReport();
            CarReport.CarBaseInfo carBaseInfo = carReport.getCarBaseInfo();
            carBaseInfo.setTitle("返回顶部");
            navList.add(carBaseInfo);

            // Each call replaces any existing popup window with a new one.
            mNavWindow = new CarDetailsNavWindow(navList, this);
            mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    navImage.setChecked(true);
                }
            });
        } else {
            // A null or empty list hides the nav checkbox, and mNavWindow is left as it was.
            navImage.setVisibility(View.GONE);
        }
    }


    @Override
    public void backMethod() {
        // Takes the same presenter path as the hardware back key.
        mICarDetailInfoPresenter.onKeyBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and then dropped, so getICarDetailInfoPresenter returns null
        // afterwards.
        mICarDetailInfoPresenter.dettach();
        mICarDetailInfoPresenter = null;
    }


    /**
     * Set in changeTopUi and used to measure the car name's distance from the top.
     */
    TextView carDetailName;//车辆名称

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after super.onCreate. The other lifecycle overrides below report their
        // NBS event before calling super.
        NBSTraceEngine.startTracing(this.getClass().getName());

    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

}
