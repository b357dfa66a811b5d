/*
 * Screen listing the cars of one special sale. onCreate injects the route extras into the
 * @Autowired fields, builds the layout and puts SpecialAdapter on the pull-to-refresh list, whose
 * refresh listener is the presenter. The presenter then receives activityCode, createType and
 * activityType and starts its push handling. From then on it drives the screen through the
 * ISpecialCarList_View methods below, which mostly pass straight to the adapter; item clicks and
 * onResume are also handed to the presenter.
 */
package com.velvimex.ui.homepage.mvpactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.ARouterPath;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.homepage.adapters.SpecialAdapter;
import com.velvimex.ui.homepage.mvppresenter.SpecialCarListPresenter;
import com.velvimex.ui.homepage.mvpview.ISpecialCarList_View;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;

import java.util.List;

/**
 * 专场车辆列表: the cars of one special sale (activityCode), opened by its route with the extras
 * that SpecialCarListActivity$$ARouter$$Autowired reads. The list pages through
 * SpecialCarListPresenter; SpecialAdapter shows the subscribe entry while it is empty.
 */
@Route(path = ARouterPath.ACTIVITY_ORDINARY_CAR_LIST)
public class SpecialCarListActivity extends CYPBaseMVPActivity<ISpecialCarList_View, SpecialCarListPresenter>
        implements ISpecialCarList_View {

    /**
     * Filled by ARouter.inject in onCreate from extras of the same names; they stay null, or
     * false, until then.
     */
    @Autowired
    public String activityCode;
    @Autowired
    public String activityTitle;
    @Autowired
    public String createType;
    @Autowired
    public String activityType;
    /**
     * Read only when an item is clicked, where it goes to the presenter together with
     * activityCode.
     */
    @Autowired
    public boolean BidLimit;
    @Autowired
    public String SaleActivityRule;
    @Autowired
    public String Auction;

    public LinearLayout ll_subscribe;
    private PullToRefreshListViewLoop mListViewLoop;
    private TextView mFooterTv;
    private SpecialAdapter mSpecialAdapter;

    @Override
    public SpecialCarListPresenter initPresenter() {
        return new SpecialCarListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title is set and before setIntentData, since both read the injected
        // fields.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_special_car_list);
        ((TextView) findViewById(R.id.special_car_list_title_tv)).setText(activityTitle);
        ll_subscribe = (LinearLayout) findViewById(R.id.ll_subscribe);
        mFooterTv = (TextView) findViewById(R.id.special_car_list_footer_tv);
        mListViewLoop = (PullToRefreshListViewLoop) findViewById(R.id.special_car_list_lv);
        // The presenter itself listens for refresh, so it is the one that starts the loads.
        mListViewLoop.setOnRefreshListener(presenter);
        mSpecialAdapter = new SpecialAdapter(this);
        // The adapter and the click listener go on the inner ListView, not on the refresh wrapper.
        ListView listView = mListViewLoop.getRefreshableView();
        listView.setAdapter(mSpecialAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemClick(mSpecialAdapter, parent, view, position, id, activityCode, BidLimit);
            }
        });
        // Comes after the list is set up, since the presenter calls back into the view methods
        // below.
        presenter.setIntentData(activityCode, createType, activityType);
        presenter.initPush();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /** true: no more cars to load, the footer says so. */
    public void setFooterLoadNoMore(boolean noMore) {
        // GONE rather than INVISIBLE, so the footer takes no space while more cars can still be
        // loaded.
        mFooterTv.setVisibility(noMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void update() {
        mSpecialAdapter.update();
    }

    @Override
    public void addCar(CarInfoBean car) {
        mSpecialAdapter.addCar(car);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        // Passes the view interface's request to the base class's doActivity.
        doActivity(cls, bundle);
    }

    @Override
    public void pullToRefreshReset() {
        mListViewLoop.onRefreshComplete();
    }

    @Override
    public void appendData(List<CarInfoBean> sourceList, int useState) {
        // Adds the page of cars after the ones already shown.
        mSpecialAdapter.appendData(sourceList);
    }

    @Override
    public void appendDataTop(List<CarInfoBean> sourceList) {
        // Puts the cars ahead of the ones already shown, unlike appendData.
        mSpecialAdapter.appendDataTop(sourceList);
    }

    @Override
    public void clearData() {
        mSpecialAdapter.clear();
        // Redraws at once so the list shows empty before the next page arrives.
        mSpecialAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePrice(PushPriceInfo bidResultData) {
        mSpecialAdapter.updatePrice(bidResultData);
    }
}
