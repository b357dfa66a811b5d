/*
 * Screen for one fast-auction lot, built from two fragments found in the layout and driven by a
 * FastAuctionBasePresenterImpl created in init. The presenter loads data and calls back through
 * setNav and setCarDetailInfo. CarDetailsFragment reports scrolling through changeTopUi, which
 * shows or hides title bars and action buttons by measured distances. A popup nav window lists
 * report sections and sends CarConfigSelectEvent objects through the event bus to onEvent.
 * Lifecycle methods also report to the NBS tracing agent, and onStop and onDestroy hand off to the
 * presenter.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailTitleFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;
import com.velvimex.ui.tradinghall.fragments.FastAuctionBaseFragment;
import com.velvimex.ui.tradinghall.interfaces.IchangeCarDetailTop;
import com.velvimex.ui.tradinghall.mvppresenter.FastAuctionBasePresenterImpl;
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

@NBSInstrumented
public class FastAuctionDetailActivity extends AbsShareBaseActivity implements IchangeCarDetailTop, ICarDetailInfoView, TraceFieldInterface {
    private static final String TAG = "FastAuctionDetailActivity";
    @InjectView(R.id.car_detail_show_nav_cb)
    CheckBox navImage;
    @InjectView(R.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;
    @InjectView(R.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;
    @InjectView(R.id.car_report_complaint_ibt)
    ImageButton carReportComplaintIbt;

    private CarDetailsFragment carDetailsFragment;
    private CarDetailTitleFragment mCarDetailTitleFragment;
    private CarDetailsNavWindow mNavWindow;
    private ICarDetailInfoPresenter mICarDetailInfoPresenter;
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    private List<CarReport.CarBaseInfo> mList;
    /**
     * Set once from carDetailsFragment on the first changeTopUi call and not read elsewhere in
     * this class.
     */
    FastAuctionBaseFragment carDetailBaseFragment;
    //滑动距离顶部的距离
    int topToZeroBanner = 0;
    /**
     * Latest measured distances from the presenter's getHeihtToZero, compared against fixed
     * thresholds in changeTopUi.
     */
    int topToZeroBrowse = 0;
    int topToZeroCarname = 0;
    TextView carDetailName;

    public ICarDetailInfoPresenter getICarDetailInfoPresenter() {
        return mICarDetailInfoPresenter;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fast_auction_details_activity;
    }

    /**
     * Shared click handler for both bound buttons. The complaint button delegates to the
     * presenter. The nav checkbox builds the window if possible and shows it anchored to the
     * checkbox, doing nothing while no nav list has arrived.
     */
    @OnClick({R.id.car_report_complaint_ibt, R.id.car_detail_show_nav_cb})
    protected void navTotal(View view) {
        switch (view.getId()) {
            case R.id.car_report_complaint_ibt:
                mICarDetailInfoPresenter.startComplainActivity();
                break;
            case R.id.car_detail_show_nav_cb:
                initWindow();
                if (mNavWindow != null) {
                    mNavWindow.show(navImage);
                }
                break;
        }
    }


    /**
     * 界面初始化
     */
    @Override
    protected void init() {
        // Views must be injected before the visibility calls below, which would otherwise hit null
        // fields.
        ButterKnife.inject(this);
        //P层注册
        mICarDetailInfoPresenter = new FastAuctionBasePresenterImpl(this, this);

        // Both action buttons start hidden; changeTopUi is the only place here that makes them
        // visible.
        navImage.setVisibility(View.GONE);
        carReportComplaintIbt.setVisibility(View.GONE);
        //初始化fragment
        carDetailsFragment = (CarDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_fragment);
        carDetailsFragment.setListnerShowTitle(this);
        mCarDetailTitleFragment = (CarDetailTitleFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        openEventBus();
        // This only builds a window if setNav has already stored a non-empty list; otherwise
        // navTotal or setNav creates it later.
        initWindow();
        initData();
        //fragment初始化
        mICarDetailInfoPresenter.firstInit(carDetailsFragment);
        FilePutUtils.writeFile("PLJ_Detail_PageView");
    }
    /**
     * Builds the popup lazily and at most once, from mList as stored, so unlike setNav it adds no
     * back-to-top entry. Dismissing the popup re-checks the nav checkbox.
     */
    private void initWindow() {
        if (null == mNavWindow && null != mList && mList.size() >= 1) {
            mNavWindow = new CarDetailsNavWindow(mList, this);
            mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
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
     * Reads the same "TradeCode" key that startActivity puts into the intent extras; returns null
     * if the activity was launched without it.
     */
    public String getTradeCode() {
        return getIntent().getStringExtra("TradeCode");
    }

    @Override
    public CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo() {
        return mCarDetailBaseInfo;
    }

    /**
     * Keeps the info for getCarBaseInfo and forwards it to the presenter; getCarBaseInfo returns
     * null until this is called.
     */
    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        CYPLogger.i("FastAuctionBaseFragment", "setCarDetailInfo: 重新设置了:"+ TimeUtils.getNow());
        mCarDetailBaseInfo = data;
        mICarDetailInfoPresenter.setBaseBeanData(data);
    }

    /**
     * Ignored while no nav window exists. Type 0 selects the item given by the event data; type 2
     * scrolls the details to the top and selects item 0; any other type, including 1, scrolls to
     * the group whose position is in the event data.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onEvent(CarConfigSelectEvent event) {
        //设置车况报告时拍品详情项选择后显示
        if (event != null && mNavWindow != null) {
            if (event.getType() == 0) {
                //0 用来设置
                mNavWindow.getFragment().processSelectedItem(event.getData());
            } else if (event.getType() == 2) {
                //2表示 返回顶部
                carDetailsFragment.scrollToTop();
                mNavWindow.getFragment().processSelectedItem(0);
            } else {
                //1 滚动到指定的GroupItem的位置
                carDetailsFragment.selectGroup(event.getData());
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void changeTopUi(int groupPostion, int childPostion) {


        if (carDetailsFragment != null) {

            if (carDetailBaseFragment == null) {
                carDetailBaseFragment = carDetailsFragment.getFastAuctionBaseFragment();
            }


            // Re-fetches both title bars from the title fragment's view on every call, replacing
            // the injected references; this needs that fragment to have a view already.
            carDetailBannerTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_banner_title_llyt);
            carDetailBrowseTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_browse_title_llyt);
            CYPLogger.i(TAG, "groupPostion:" + groupPostion + ",childPostion:" + childPostion);

            // A group position of 0 or more means the list is past its header area, so the browse
            // bar replaces the banner without measuring anything.
            if (groupPostion > -1) {
                carDetailBannerTitleLlyt.setVisibility(View.GONE);
                carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);
            } else {
                topToZeroBrowse = mICarDetailInfoPresenter.getHeihtToZero(carDetailsFragment.getFastAuctionBaseFragment().getCarDetailsBasefinalOfferTv());
                topToZeroBanner = mICarDetailInfoPresenter.getHeihtToZero(carDetailsFragment.getFastAuctionBaseFragment().CarBaseCarNameTv());
                carDetailName = carDetailsFragment.getFastAuctionBaseFragment().getCarDetailsBaseCarNameTv();
                // If the name view is missing, topToZeroCarname keeps its previous value,
                // initially 0, which still passes the check below.
                if (carDetailName != null) {
                    int topToZeroCarNamePx = mICarDetailInfoPresenter.getHeihtToZero(carDetailName);
                    CYPLogger.i(TAG, "topToZeroCarNamePx:" + topToZeroCarNamePx);
                    // The presenter's pixel value is used as is for the 280 check, like the
                    // banner and browse distances.
                    topToZeroCarname = topToZeroCarNamePx;
                    CYPLogger.i(TAG, "testdp:" + topToZeroCarname);
                    CYPLogger.i(TAG, "topToZeroBrowse:" + topToZeroBrowse + ",topToZeroBanner:" + topToZeroBanner);

                }
                // Below 280 the nav and complaint buttons become visible; no branch here hides
                // them again. Example: a distance of 150 shows them, and 300 leaves them as they
                // were.
                if (topToZeroCarname < 280) {
                    navImage.setVisibility(View.VISIBLE);
                    carReportComplaintIbt.setVisibility(View.VISIBLE);
                }

                // Banner and browse bars use separate thresholds. Example: banner 400 and browse
                // 150 leave both bars visible, while banner 300 and browse 250 hide both.
                if (topToZeroBanner < 350) {
                    carDetailBannerTitleLlyt.setVisibility(View.GONE);
                } else {
                    carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
                }
                if (topToZeroBrowse < 200) {
                    carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);
                } else {
                    carDetailBrowseTitleLlyt.setVisibility(View.GONE);
                }
            }
        }

    }

    public LinearLayout getCarDetailBrowseTitleLlyt() {
        return carDetailBrowseTitleLlyt;
    }

    public void setCarDetailBrowseTitleLlyt(LinearLayout carDetailBrowseTitleLlyt) {
        this.carDetailBrowseTitleLlyt = carDetailBrowseTitleLlyt;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter is told of the back press, but the key is still passed on to super, so the
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mICarDetailInfoPresenter.onKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData(){
        mICarDetailInfoPresenter.initData();
    }

    /**
     * 进入当前页面
     *
     * @param activity
     */
    public static void startActivity(Activity activity, String tradeCode, int aucId, int carId, String roomID) {
        Intent intent = new Intent();
        intent.setClass(activity, FastAuctionDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("TradeCode", tradeCode);
        mBundle.putInt("aucId", aucId);
        mBundle.putInt("carId", carId);
        mBundle.putString("roomID", roomID);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onStop() {
        // The agent is notified before the activity stops; the presenter updates the hall list
        // only after super.onStop has run.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        mICarDetailInfoPresenter.updateHallList();
    }


    /**
     * 初始化popwindow
     *
     * @param data 拍品条目列表
     */
    @Override
    public void setNav(List<CarReport.CarBaseInfo> data){
        // mList keeps the list as given, without the extra entry added below.
        mList = data;
        if (null != data && data.size() >= 1) {
            // Collections.copy needs a destination at least as long as the source, so the list is
            // first filled with data.size() nulls. Example: 3 items give a 3-slot list, then 4
            // after the back-to-top entry is added.
            ArrayList<CarReport.CarBaseInfo> navList = new ArrayList<>(Arrays.asList(new CarReport.CarBaseInfo[data.size()]));
            Collections.copy(navList, data);
            CarReport carReport = new CarReport();
            CarReport.CarBaseInfo carBaseInfo = carReport.getCarBaseInfo();
            carBaseInfo.setTitle("返回顶部");
            navList.add(carBaseInfo);
            // Only the first non-empty list builds the window; later calls update mList but do not
            // rebuild an existing window.
            if (null == mNavWindow) {
                mNavWindow = new CarDetailsNavWindow(navList, this);
                mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        navImage.setChecked(true);
                    }
                });
            }
        } else {
            // With a null or empty list the nav checkbox is hidden, and no window is built.
            navImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void backMethod(){
        mICarDetailInfoPresenter.onKeyBack();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and dropped only after super.onDestroy has returned.
        super.onDestroy();
        mICarDetailInfoPresenter.dettach();
        mICarDetailInfoPresenter = null;
    }

    public CarDetailsFragment getCarDetailsFragment() {
        return carDetailsFragment;
    }

    public void setCarDetailsFragment(CarDetailsFragment carDetailsFragment) {
        this.carDetailsFragment = carDetailsFragment;
    }

    public static boolean mClickEvent = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after super.onCreate; the other overrides below report to the agent
        // before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

}
