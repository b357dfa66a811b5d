/*
 * Shows a car detail screen whose content lives in CarDetailsFragment, adding a scroll-dependent
 * title bar, a popup section navigator and a complaint button. init binds views, registers this
 * activity with the fragment as its title listener, opens the event bus and reads the launch
 * extras into fields. The public setters setNav and setCarDetailInfo must be called before the
 * navigator or the complaint button can act. changeTopUi is driven by the fragment and toggles
 * views from on-screen y positions, while onEvent routes navigator picks back to the fragment.
 * Back handling chooses a destination from the launch extras, and a static field exposes the
 * latest instance.
 */
package com.velvimex.ui.mycyp.activitys;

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

import com.velvimex.core.base.log.L;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.mycyp.fragments.ZichanCarDetailBaseFragment;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.getui.GeTuiMessageManager;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;
import com.velvimex.ui.tradinghall.interfaces.IchangeCarDetailTop;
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
 * 车详情信息
 */
@NBSInstrumented
public class ZichanReportActivity extends AbsShareBaseActivity implements IchangeCarDetailTop, TraceFieldInterface {
    /**
     * Toggle that opens the navigator popup; init hides it, changeTopUi shows it once the car name
     * is high enough on screen, and it is set back to checked whenever the popup closes.
     */
    @InjectView(R.id.car_detail_show_nav_cb)
    CheckBox navImage;
    /**
     * Not injected; changeTopUi assigns it from the detail fragment, and it may be null there.
     */
    TextView carDetailName;
    @InjectView(R.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;
    @InjectView(R.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;
    @InjectView(R.id.car_report_complaint_ibt)
    ImageButton carReportComplaintIbt;

    private static final String TAG = ZichanReportActivity.class.getSimpleName()
            .toString();
    /**
     * 单例的自己
     */
    public static ZichanReportActivity mCarDetailInstance;

    public static boolean mClickEvent = false;
    /**
     * Navigator popup; null until setNav gets a non-empty list, and while it is null both the nav
     * toggle and onEvent do nothing.
     */
    private CarDetailsNavWindow mNavWindow;
    /**
     * Auction id from the aucId extra, 0 when absent; sent to the detail fragment on every resume
     * and to the push manager on back.
     */
    private int mAucId;
    /**
     * List last passed to setNav, kept without the back-to-top entry that setNav appends for the
     * popup.
     */
    private List<CarReport.CarBaseInfo> mList;
    /**
     * Set only through setCarDetailInfo; while it is null the complaint button does nothing.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    private CarDetailsFragment carDetailsFragment;

    ZichanCarDetailBaseFragment mZichanCarDetailBaseFragment;

    /**
     * 各控件距屏幕顶部的位置
     */
    int topToZeroBanner = 0;
    /**
     * Like topToZeroBanner and topToZeroCarname, holds a screen y in pixels written by
     * changeTopUi; all three start at 0 and keep their last measured value between calls.
     */
    int topToZeroBrowse = 0;
    int topToZeroCarname = 0;
    /**
     * activity 界面来源标识
     */
    public int intentfromFlag = 0;

    /**
     * Taken from CommonData in initData and handed back to CommonData on stop when it is
     * non-empty.
     */
    public List<CarInfoBean> mCarInfoList;
    /**
     * Read from the pos extra, which only startIntentCarDetailActivity puts; 0 otherwise.
     */
    public int mHallItemPos;
    /**
     * Read again from the FromGeTuiIndex extra each time backMethod runs, defaulting to 0.
     */
    private int geTuiIndex;
    private String code;

    /**
     * The complaint button and the nav toggle both route here through the injector, and the view
     * id picks the action.
     */
    @OnClick({R.id.car_report_complaint_ibt, R.id.car_detail_show_nav_cb})
    protected void navTotal(View view) {
        switch (view.getId()) {
            case R.id.car_report_complaint_ibt:
                startComplainActivity();
                break;
            case R.id.car_detail_show_nav_cb:
                if (mNavWindow != null) {
                    // Anchors the popup to the toggle; before setNav has built a window, this
                    // press is ignored.
                    mNavWindow.show(navImage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zhichan_report;
    }

    @Override
    protected void init() {
        // Must run first: it fills the injected fields that the next two lines hide; without it
        // they would be null.
        ButterKnife.inject(this);
        navImage.setVisibility(View.GONE);
        carReportComplaintIbt.setVisibility(View.GONE);
        // The cast assumes the layout holds a CarDetailsFragment under this id.
        carDetailsFragment = (CarDetailsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.car_detail_fragment);
        // Registers this activity as the fragment's IchangeCarDetailTop, so the fragment can drive
        // changeTopUi.
        carDetailsFragment.setListnerShowTitle(this);
        openEventBus();
        // mList is still null here unless setNav already ran, so usually no window is made now and
        // setNav builds it later.
        initOnWindowDismissListener();
        addStatics();
        initData();
    }

    /**
     * window 消失记录状态
     */
    private void initOnWindowDismissListener() {
        initWindow();
    }

    private void initWindow() {
        // Builds from mList as it is, without the back-to-top entry that setNav adds, and never
        // replaces an existing window.
        if (mNavWindow == null && mList != null && mList.size() >= 1) {
            mNavWindow = new CarDetailsNavWindow(mList, this);
            mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    navImage.setChecked(true);
                }
            });
        }
    }

    private void addStatics() {
        // Records a page view under this key through FilePutUtils.
        FilePutUtils.writeFile("carDetailPage_pageView");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls refresh the detail fragment whenever the screen returns to the foreground;
        // the request passes mAucId as text, so a launch without the aucId extra sends "0".
        if (carDetailsFragment != null && carDetailsFragment.getCarDetailBaseFragment() != null) {
            carDetailsFragment.getCarDetailBaseFragment().getIsExistsReport();
        }
        if (carDetailsFragment.getCarDetailBaseFragment() != null) {
            CYPLogger.i("", "mAucId" + mAucId);
            carDetailsFragment.getCarDetailBaseFragment().requestGetApi(mAucId + "");
        } else {
            CYPLogger.i("", "carDetailsFragment.getCarDetailBaseFragment() is Null");
        }
    }

    /**
     * 跳转至举报页面
     */
    public void startComplainActivity() {
        if (mCarDetailBaseInfo != null) {
            // Passes the product code, auction id and car id, with both ids converted to strings.
            ReportComplaintActivity.startReportComplaintActivity(this, mCarDetailBaseInfo.getProductCode(),
                    String.valueOf(mCarDetailBaseInfo.getAucId()), String.valueOf(mCarDetailBaseInfo.getCarId()));
        }
    }

    /**
     * 获取跳转传入的订单状态码
     */
    public int getOrderStatus() {
        L.i(TAG, " getOrderStatus = " + code);
        // Returns 0 when the extra is missing; only the four-argument startCarDetailInfoActivity
        // puts OrderStatus.
        return getIntent().getIntExtra("OrderStatus", 0);
    }

    /**
     * 获取跳转传入的成交流水号
     */
    public String getTradeCode() {
        L.i(TAG, " getTradeCode = " + code);
        // Returns null when the extra is missing; all three start methods put TradeCode.
        return getIntent().getStringExtra("TradeCode");
    }

    /**
     * 获取车辆基本信息
     */
    public CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo() {
        return mCarDetailBaseInfo;
    }

    public void setNav(List<CarReport.CarBaseInfo> data) {
        // Stores the raw list even when it is null or empty, so a later initWindow sees the same
        // value.
        mList = data;
        // A null or empty list only hides the nav toggle and leaves any existing window in place.
        if (data != null && data.size() >= 1) {
            // Collections.copy needs a destination at least as long as the source, so the list is
            // first filled with data.size() nulls and then overwritten; for 3 entries navList ends
            // with 4 after the add below.
            ArrayList<CarReport.CarBaseInfo> navList = new ArrayList<>(Arrays.asList(new CarReport.CarBaseInfo[data.size()]));
            Collections.copy(navList, data);
            // A fresh CarReport supplies the extra entry, retitled as back to top and placed last.
            CarReport carReport = new CarReport();
            CarReport.CarBaseInfo carBaseInfo = carReport.getCarBaseInfo();
            carBaseInfo.setTitle("返回顶部");
            navList.add(carBaseInfo);
            // Replaces any earlier window, so each call rebuilds the popup from the new list.
            mNavWindow = new CarDetailsNavWindow(navList, this);
            mNavWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    navImage.setChecked(true);
                }
            });
        } else
            navImage.setVisibility(View.GONE);
    }

    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        // The only setter; startComplainActivity reads this value.
        mCarDetailBaseInfo = data;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onEvent(CarConfigSelectEvent event) {
        // Every event is dropped while no navigator window exists, including types that only touch
        // the detail fragment.
        if (event != null && mNavWindow != null) {
            // Type 0 marks the picked item in the popup; type 2 scrolls the detail to the top and
            // marks item 0; any other type jumps the detail to the group in the event data.
            if (event.getType() == 0) {
                //nav图片点击选择
                mNavWindow.getFragment().processSelectedItem(event.getData());
            } else if (event.getType() == 2) {
                carDetailsFragment.scrollToTop();
                mNavWindow.getFragment().processSelectedItem(0);
            } else {
                carDetailsFragment.selectGroup(event.getData());
            }
        }
    }

    /**
     * 改变TOP标题展示
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void changeTopUi(int groupPostion, int childPostion) {
        if (carDetailsFragment != null) {
            // Fetched once and cached; later calls reuse it.
            if (mZichanCarDetailBaseFragment == null) {
                mZichanCarDetailBaseFragment = carDetailsFragment.getZichanCarDetailBaseFragment();
            }
            CYPLogger.i("CarDetailsFragment", "groupPostion:" + groupPostion + ",childPostion:" + childPostion);
            // A position of 0 or more shows the browse title and hides the banner without
            // measuring; a negative position measures header views below instead.
            if (groupPostion > -1) {
                carDetailBannerTitleLlyt.setVisibility(View.GONE);
                carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);
            } else {
                // Looks both title layouts up again in the title fragment's view and overwrites
                // the injected references, so every later call in either branch acts on these
                // views.
                carDetailBannerTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment)
                        .getView().findViewById(R.id.car_detail_banner_title_llyt);
                carDetailBrowseTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment)
                        .getView().findViewById(R.id.car_detail_browse_title_llyt);


                // Both measurements read views from mZichanCarDetailBaseFragment, so it must be
                // non-null in this branch.
                topToZeroBrowse = getHeihtToZero(mZichanCarDetailBaseFragment.getCarDetailsBaseCaryearTv());
                topToZeroBanner = getHeihtToZero(mZichanCarDetailBaseFragment.CarBaseCarNameTv());
                carDetailName = mZichanCarDetailBaseFragment.getCarDetailsBaseCarNameTv();
                // When the name view is null, topToZeroCarname keeps its previous value, which is
                // 0 on the first call and so passes the 280 check below.
                if (carDetailName != null) {
                    int topToZeroCarNamePx = getHeihtToZero(carDetailName);
                    CYPLogger.i("CarDetailsFragment", "topToZeroCarNamePx:" + topToZeroCarNamePx);
                    // Like the banner and browse limits, the 280 limit is compared with raw
                    // screen y.
                    topToZeroCarname = topToZeroCarNamePx;
                    CYPLogger.i("CarDetailsFragment", "testdp:" + topToZeroCarname);
                    CYPLogger.i("CarDetailsFragment", "topToZeroBrowse:" + topToZeroBrowse + ",topToZeroBanner:" + topToZeroBanner);
                }

                // Once the name is above y 280, both buttons become visible; nothing in this
                // method hides them again, so they stay shown after scrolling back.
                if (topToZeroCarname < 280) {
                    navImage.setVisibility(View.VISIBLE);
                    carReportComplaintIbt.setVisibility(View.VISIBLE);
                }
                // Example: with the banner view at y 400 the banner stays visible; scrolled up to
                // y 300, it is hidden.
                if (topToZeroBanner < 350) {
                    carDetailBannerTitleLlyt.setVisibility(View.GONE);
                } else {
                    carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
                }
                // The browse title works the other way round: at y 150 it shows, at y 250 it
                // hides.
                if (topToZeroBrowse < 200) {
                    carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);
                } else {
                    carDetailBrowseTitleLlyt.setVisibility(View.GONE);
                }
            }
        }
    }

    public int getHeihtToZero(View view) {
        int[] loc = new int[2];// 当前View的位置参数，，loc[0]:x坐标，loc[1]:y坐标
        view.getLocationOnScreen(loc);// 获取当前控件的位置参数
        // Returns only the y coordinate, in pixels counted from the top of the screen, so the
        // status bar area is included.
        return loc[1];
    }
    /**
     * 返回键监听事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // backMethod runs first, and the key still reaches the default handling afterwards,
            // whichever branch it took.
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回按钮监听事件
     */

    public void backMethod() {


        // The push index is checked before intentfromFlag. Only the 104, 107
        // and fallback branches finish this activity here.
        geTuiIndex = getIntent().getIntExtra("FromGeTuiIndex", 0);
        Bundle bundle = getIntent().getExtras();
        if (geTuiIndex == 104) {
            finish();
        } else if (geTuiIndex == 105) {
            // Passes the auction id to the push manager and does not finish here.
            GeTuiMessageManager.getInstance().getGatherID(ZichanReportActivity.this, mAucId);
        } else if (geTuiIndex == 107) {
            // Opens the tab group with index 101, then closes this screen.
            Intent intent = new Intent(this, CYPTabActivityGroup.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("CYP_TAB_GROUP_INDEX", 101);
            intent.putExtras(mBundle);
            startActivity(intent);
            finish();

        } else if (intentfromFlag == 20014) {
            // Stores isSameOne as true before opening the tab group with Tabflag 20020.
            SharedPrefersUtils.putValue(getContext(), "isSameOne", true);
            Intent intent = new Intent(this, CYPTabActivityGroup.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("Tabflag", 20020);
            intent.putExtras(mBundle);
            startActivity(intent);
        } else if (intentfromFlag == 20030) {
            // Opens the same tab group with index 102; as in the 20014 branch, this screen is not
            // finished here.
            Intent intent = new Intent(this, CYPTabActivityGroup.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("CYP_TAB_GROUP_INDEX", 102);
            intent.putExtras(mBundle);
            startActivity(intent);

        } else {
            finish();
        }
    }
    /**
     * 访问车详情activity (需要成交流水号）
     */
    public static void startCarDetailInfoActivity(
            Activity activity, String tradeCode, int aucid) {
        // Puts only TradeCode and aucId, so getOrderStatus returns 0 and mHallItemPos stays 0.
        Intent intent = new Intent(activity, ZichanReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TradeCode", tradeCode);
        bundle.putInt("aucId", aucid);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    /**
     * 访问车详情activity ( 带订单状态 )
     */
    public static void startCarDetailInfoActivity(
            Activity activity, String tradeCode, int aucid, int OrderStatus) {
        // Same extras plus OrderStatus; this is the only launch path that sets it.
        Intent intent = new Intent(activity, ZichanReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TradeCode", tradeCode);
        bundle.putInt("aucId", aucid);
        bundle.putInt("OrderStatus", OrderStatus);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initData() {
        Bundle mBundle = getIntent().getExtras();

        if (mBundle != null) {
            // setPageMark defaults to 0 when missing, which matches neither flag in backMethod, so
            // without a push index back leads to finish.
            intentfromFlag = mBundle.getInt("setPageMark");
            // A 20028 launch also records a page view under a second key.
            if (intentfromFlag == 20028) {
                FilePutUtils.writeFile("subscribe_CarDetail_pageView");
            }
        }

        if (getIntent() != null) {
            // mAucId stays 0 when the aucId extra is missing.
            mAucId = getIntent().getIntExtra("aucId", 0);
        }
        // Static reference that each new instance overwrites, so it points at the latest
        // one created until that one is destroyed.
        mCarDetailInstance = this;
        mCarInfoList = CommonData.getCarInfoBeanList();
        if (mBundle != null) {
            mHallItemPos = mBundle.getInt("pos");
        }
    }

    /**
     * 访问车详情activity (需要成交流水号)
     */
    public static void startIntentCarDetailActivity(Activity activity, int pos, String tradeCode, int aucId, int carId) {
        // The only entry point that puts pos and carId.
        Intent intent = new Intent();
        intent.setClass(activity, ZichanReportActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("pos", pos);
        mBundle.putString("TradeCode", tradeCode);
        mBundle.putInt("aucId", aucId);
        mBundle.putInt("carId", carId);

        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Reports the stop to the monitoring agent before the framework's own onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
        // Hands the hall list back on every stop, so CommonData is updated even if this screen
        // later resumes.
        updateHallList();
    }

    /**
     * 更新大厅列表数据
     */

    public void updateHallList() {
        // A null or empty list is not written back, leaving CommonData's current list in place.
        if (mCarInfoList != null && mCarInfoList.size() > 0) {
            CommonData.setCarInfoBeanList(mCarInfoList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts tracing under the class name once the base creation has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Like onPostResume and onStart below, reports the event to the monitoring agent before
        // calling the framework.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still refers to this instance, so a newer instance's
        // reference survives this one's destruction.
        if (mCarDetailInstance == this) {
            mCarDetailInstance = null;
        }
    }
}
