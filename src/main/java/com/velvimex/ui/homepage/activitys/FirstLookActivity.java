/*
 * Hosts the car detail page. On init it binds views, creates FirstLookDetailPresenterImpl, finds
 * the details and title fragments, and hands the details fragment to the presenter. On every
 * resume the presenter reloads base data. The presenter calls back through IFirstLookDetailView
 * methods such as setNav, setTv_focus and backMethod. changeTopUi is reached through the
 * IchangeCarDetailTop listener registered on the details fragment. It compares screen y positions
 * of views in the base-info fragment with fixed pixel limits to toggle the title bars and the nav
 * and complaint buttons. The nav window built by setNav is what onEvent selections act on.
 */
package com.velvimex.ui.homepage.activitys;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.fragments.PrereleaseLookDetailBaseFragment;
import com.velvimex.ui.homepage.mvppresenter.FirstLookDetailPresenterImpl;
import com.velvimex.ui.homepage.mvppresenter.IFirstLookDetailPresenter;
import com.velvimex.ui.homepage.mvpview.IFirstLookDetailView;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailTitleFragment;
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
 * 看车详情 页面
 */
@NBSInstrumented
public class FirstLookActivity extends AbsShareBaseActivity implements IchangeCarDetailTop, IFirstLookDetailView,
        TraceFieldInterface {

    /**
     * Resolved from carDetailsFragment on the first changeTopUi call and reused afterwards.
     */
    PrereleaseLookDetailBaseFragment firstLookCarDetailBaseFragment;
    /**
     * Last car-name view fetched in changeTopUi. When it is null, the previous name position is
     * kept.
     */
    TextView carDetailName;
    /**
     * Injected from the activity layout, then replaced in changeTopUi by the view with the same id
     * inside the title fragment.
     */
    @InjectView(R.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;
    @InjectView(R.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;
    @InjectView(R.id.car_detail_show_nav_cb)
    CheckBox navImage;
    @InjectView(R.id.car_report_complaint_ibt)
    ImageButton carReportComplaintIbt;
    @InjectView(R.id.tv_focus)
    TextView tv_focus;

    /**
     * Last screen y values, in pixels, measured in changeTopUi. topToZeroCarname stays 0 until a
     * car-name view is found, and 0 passes the 280 check.
     */
    int topToZeroBanner = 0;
    int topToZeroBrowse = 0;
    int topToZeroCarname = 0;
    public int intentfromFlag = 0;
    private String productCode;
    /**
     * Cached by setCarDetailInfo and returned by getCarBaseInfo. It is null until then.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
    /**
     * Built by setNav only for a non-empty list, so navTotal and onEvent skip their nav work while
     * it is null.
     */
    private CarDetailsNavWindow mNavWindow;
    private IFirstLookDetailPresenter mIFirstLookDetailPresenter;
    public static boolean mClickEvent = false;
    /**
     * Holds the list last passed to setNav exactly as given, including null or empty.
     */
    private List<CarReport.CarBaseInfo> mList;
    private CarDetailsFragment carDetailsFragment;
    private CarDetailTitleFragment mCarDetailTitleFragment;

    public IFirstLookDetailPresenter getIFirstLookDetailPresenter() {
        return mIFirstLookDetailPresenter;
    }

    public FirstLookActivity() {
        super();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_first_look_details;
    }

    /**
     * Both buttons share this handler and are told apart by view id. The complaint button goes to
     * the presenter. The nav checkbox opens the nav window anchored to itself, and does nothing
     * before setNav has built one.
     */
    @OnClick({R.id.car_report_complaint_ibt, R.id.car_detail_show_nav_cb})
    protected void navTotal(View v) {
        switch (v.getId()) {
            case R.id.car_report_complaint_ibt:
                mIFirstLookDetailPresenter.startComplainActivity();
                break;
            case R.id.car_detail_show_nav_cb:
                if (mNavWindow != null)
                    mNavWindow.show(navImage);
                break;
        }

    }

    @Override
    protected void init() {
        // Injection must come first, because the next lines touch navImage and
        // carReportComplaintIbt, which are null until bound.
        ButterKnife.inject(FirstLookActivity.this);
        mIFirstLookDetailPresenter = new FirstLookDetailPresenterImpl(this, this);
        // Both buttons start hidden. changeTopUi can show them, and setNav hides the nav button
        // again for empty data.
        navImage.setVisibility(View.GONE);
        carReportComplaintIbt.setVisibility(View.GONE);
        // Both fragments are looked up from the layout, so the layout returned by getLayoutID must
        // contain both ids. setListnerShowTitle registers this activity as the IchangeCarDetailTop
        // listener.
        carDetailsFragment = (CarDetailsFragment) getSupportFragmentManager().findFragmentById(
                R.id.car_detail_fragment);
        mCarDetailTitleFragment = (CarDetailTitleFragment) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment);
        carDetailsFragment.setListnerShowTitle(this);
        openEventBus();

        // productCode stays null when the extra is absent.
        if (getIntent() != null) {
            productCode = getIntent().getStringExtra("productCode");
        }

        // The presenter receives the details fragment only after it has been found and given this
        // activity as listener.
        mIFirstLookDetailPresenter.firstInit(carDetailsFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Base data is requested on every resume, not only the first. The report check runs only
        // when the details fragment and its base fragment exist.
        mIFirstLookDetailPresenter.getDetailBaseData();
        if (carDetailsFragment != null && carDetailsFragment.getCarDetailBaseFragment() != null){
            carDetailsFragment.getFirstLookCarDetailBaseFragment().getIsExistsReport();}

    }

    public String getTradeCode() {
        // Read from the intent on each call rather than cached. It is null when the extra is
        // missing.
        return getIntent().getStringExtra("TradeCode");
    }

    public CarDetailBaseInfoBean.CarDetailBaseInfo getCarBaseInfo() {
        return mCarDetailBaseInfo;
    }

    /**
     * 车辆报告和全选  按钮数据
     *
     * @param data
     */
    @Override
    public void setNav(List<CarReport.CarBaseInfo> data) {
        // The list is stored even when empty. In that case the nav button is hidden, and any nav
        // window built earlier is left as it was.
        mList = data;
        if (data == null || data.size() < 1) {
            navImage.setVisibility(View.GONE);
            return;
        }
        // Collections.copy needs a destination at least as long as the source, so a list of
        // data.size() nulls is made first and then overwritten. Example: three reports give three
        // slots, which are copied in; the back-to-top entry then makes four, and data itself is
        // not changed.
        ArrayList<CarReport.CarBaseInfo> total_reporList = new ArrayList<>(
                Arrays.asList(new CarReport.CarBaseInfo[data.size()]));
        Collections.copy(total_reporList, data);

        CarReport report = new CarReport();
        CarReport.CarBaseInfo backT = report.getCarBaseInfo();
        // The added entry, titled 返回顶部 (back to top), sits after all report items.
        backT.setTitle("返回顶部");
        total_reporList.add(backT);
        mNavWindow = new CarDetailsNavWindow(total_reporList, this);
    }

    public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        // Caches the data for getCarBaseInfo and forwards the same object to the presenter.
        this.mCarDetailBaseInfo = data;
        mIFirstLookDetailPresenter.setBaseBeanData(data);
    }

    // 车辆报告点击事件监听
    @TargetApi(19)
    public void onEvent(CarConfigSelectEvent event1) {
        // Events are ignored until setNav has built the nav window. Type 0 highlights the item at
        // event.getData() in the nav list. Type 2 scrolls the details to the top and highlights
        // item 0. Any other type selects group event.getData() in the details fragment without
        // touching the nav list.
        final CarConfigSelectEvent event = event1;
        if (event != null && mNavWindow != null) {
            if (event.getType() == 0) {
                mNavWindow.getFragment().processSelectedItem(event.getData());
            } else if (event.getType() == 2) {
                // 点击返回项
                carDetailsFragment.scrollToTop();
                mNavWindow.getFragment().processSelectedItem(0);
            } else {
                carDetailsFragment.selectGroup(event.getData());
            }
        }
    }

    //标题栏View显示and隐藏
    @TargetApi(19)
    @Override
    public void changeTopUi(int groupPostion, int childPostion) {
        // Nothing happens until carDetailsFragment has been found in init.
        if (carDetailsFragment != null) {
            if (null == firstLookCarDetailBaseFragment)
                firstLookCarDetailBaseFragment = carDetailsFragment.getFirstLookCarDetailBaseFragment();
            // Both title bars are looked up again inside the title fragment's view on each call,
            // replacing the injected references. This needs that fragment's view to exist.
            carDetailBannerTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_banner_title_llyt);
            carDetailBrowseTitleLlyt = (LinearLayout) getSupportFragmentManager().findFragmentById(R.id.car_detail_title_fragment).getView().findViewById(R.id.car_detail_browse_title_llyt);

            CYPLogger.i("CarDetailsFragment", "groupPostion:" + groupPostion + ",childPostion:" +
                    childPostion);
            // A group position of 0 or more shows the browse bar and hides the banner bar without
            // any measuring. Only -1 or lower falls through to the position checks.
            if (groupPostion > -1) {
                carDetailBannerTitleLlyt.setVisibility(View.GONE);
                carDetailBrowseTitleLlyt.setVisibility(View.VISIBLE);
            } else {
                // Each value is the view's top on screen in pixels from getHeihtToZero. The limits
                // below are raw pixel counts, so they do not scale with screen density.
                topToZeroBrowse = getHeihtToZero(firstLookCarDetailBaseFragment.CarBaseCarWaitTv());
                topToZeroBanner = getHeihtToZero(firstLookCarDetailBaseFragment.CarBaseCarNameTv());
                carDetailName = firstLookCarDetailBaseFragment.getCarDetailsBaseCarNameTv();
                if (carDetailName != null) {
                    int topToZeroCarNamePx;
                    topToZeroCarNamePx = getHeihtToZero(carDetailName);                    CYPLogger.i("CarDetailsFragment", "topToZeroCarNamePx:" + topToZeroCarNamePx);

                    // Like the banner and browse limits, the 280 limit is compared with raw
                    // screen y.
                    topToZeroCarname = topToZeroCarNamePx;
                    CYPLogger.i("CarDetailsFragment", "testdp:" + topToZeroCarname);

                    CYPLogger.i("CarDetailsFragment", "topToZeroBrowse:" + topToZeroBrowse +
                            ",topToZeroBanner:" + topToZeroBanner);
                }
                // Example: a car name at y 250 is under 280 and shows both buttons. At y 300
                // nothing changes, because this method only ever shows them.
                if (topToZeroCarname < 280) {
                    navImage.setVisibility(View.VISIBLE);
                    carReportComplaintIbt.setVisibility(View.VISIBLE);
                }
                // Banner bar: y 400 keeps it visible and y 300 hides it. Browse bar below: y 150
                // shows it and y 250 hides it, so the two bars switch at different points.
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

    /**
     * 获取控件距离顶部的相对位置
     *
     * @param view
     * @return
     */
    public int getHeihtToZero(View view) {
        // getLocationOnScreen fills x and then y, so index 1 is the view's top edge in absolute
        // screen pixels.
        int[] localtion = new int[2];
        view.getLocationOnScreen(localtion);
        return localtion[1];
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter is told of the back key first, and the event still goes to super, so
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mIFirstLookDetailPresenter.onKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void backMethod() {
        // Reached through IFirstLookDetailView to close the page.
        finish();
    }

    @Override
    public void setTv_focus(boolean focus) {
        // The label reads 取消关注 (unfollow) when focus is true and 关注 (follow) otherwise.
        if (focus) tv_focus.setText("取消关注");
        else tv_focus.setText("关注");
    }

    @OnClick(R.id.tv_focus)
    public void onClick(View v) {
        // The tap is bracketed by the tracing enter and exit calls. The follow action itself is
        // left to the title fragment, and is skipped if that fragment was not found.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (mCarDetailTitleFragment != null)
           mCarDetailTitleFragment.onClickFoucus();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onStop() {
        // Stop is reported before super.onStop, and tracing starts after super.onCreate.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
