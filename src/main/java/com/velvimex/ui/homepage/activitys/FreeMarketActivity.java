/*
 * Shows the free-market car list in pages. onCreate sets up the list and sends the first request.
 * updateCondition copies the filter values out of the FreeMarketModel singleton into the m*
 * fields, and requestFreeMarketList sends them with pageNum to the presenter. getFreeMarketSuccess
 * then replaces the list for page 1 or appends to it for later pages, so pageNum must be set
 * before each request.
 */
package com.velvimex.ui.homepage.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.homepage.adapters.FreeMarketListRecyclerViewAdapter;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModel;
import com.velvimex.ui.homepage.mvppresenter.FreeMarketPresenterImpl;
import com.velvimex.ui.homepage.mvpview.IFreeMarketView;
import com.velvimex.ui.homepage.view.FreeMarketExpandTabView;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自由市场: the sellers' car list, filtered by the conditions the filter views keep in
 * FreeMarketModel. The filter views set pageNum, then call updateCondition and
 * requestFreeMarketList.
 */
public class FreeMarketActivity extends CYPBaseMVPActivity<IFreeMarketView, FreeMarketPresenterImpl>
        implements IFreeMarketView {

    /** FreeMarketModel.setLocation's type for the free market. */
    private static final int FREE_MARKET_TYPE = 3;
    private static final int PAGE_SIZE = 10;

    public FreeMarketExpandTabView free_market_expandtab_view;
    /**
     * Public so the filter views can reset it to 1 or move to later pages; it decides whether
     * results replace or extend the list.
     */
    public int pageNum = 1;

    private String mBrand = "";
    private String mSeries = "";
    private String mEmissionStandard = "";
    private String mPrice = "";
    private String mRegarea = "";
    private String mYears = "";
    private String mRank = "";

    private final List<CarSourceBean> mCarSourceList = new ArrayList<>();
    private FreeMarketListRecyclerViewAdapter mAdapter;

    @Override
    public FreeMarketPresenterImpl initPresenter() {
        return new FreeMarketPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_market);
        free_market_expandtab_view = (FreeMarketExpandTabView) findViewById(R.id.free_market_expandtab_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.free_market_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FreeMarketListRecyclerViewAdapter(this, mCarSourceList);
        recyclerView.setAdapter(mAdapter);
        // Conditions are read before the first request so that request already carries the model's
        // current filters.
        updateCondition();
        requestFreeMarketList();
    }

    /**
     * Reads the chosen brand, series and the other conditions back from FreeMarketModel.
     */
    public void updateCondition() {
        FreeMarketModel model = FreeMarketModel.getInstance();
        HashMap<String, String> brandSeries = model.filterBrandSeries();
        // Taken from the map's "mBrand" and "mSeries" entries; a missing key gives null here.
        mBrand = brandSeries.get("mBrand");
        mSeries = brandSeries.get("mSeries");
        mPrice = model.setPrice(model.globalMoreList);
        mEmissionStandard = model.setEmissionStandardMores(model.globalMoreList);
        // Only the location id is kept from the map setLocation returns.
        mRegarea = model.setLocation(model.globalMoreList, FREE_MARKET_TYPE).get("mLocationID");
        mYears = model.setYears(model.globalMoreList);
        mRank = model.setCarCondition(model.globalMoreList);
    }

    public void requestFreeMarketList() {
        // The empty argument after the price is always sent blank from this screen.
        presenter.presenterRequestFreeMarketList(this, new URLBuilder.FreeMarketListURLEntity(pageNum, PAGE_SIZE,
                mBrand, mSeries, mEmissionStandard, mPrice, "", mRegarea, mYears, mRank));
    }

    @Override
    public void getFreeMarketSuccess(CarSourceListBean.DataBean data) {
        // Page 1 starts a new list and later pages append, e.g. 10 cars on page 1 and 10 on page 2
        // give 20 rows.
        if (pageNum == 1) {
            mCarSourceList.clear();
        }
        // A null answer or null car list adds nothing but still refreshes the adapter.
        if (data != null && data.getCarList() != null) {
            mCarSourceList.addAll(data.getCarList());
        }
        mAdapter.updateListView(mCarSourceList);
    }

    @Override
    public void getFreeMarketFailure(String errMsg, Exception e) {
        // The list already shown stays as it was.
        DialogUtils.showToast(this, errMsg);
    }

    @Override
    public void onBackPressed() {
        // The tab view gets the back press first; the screen closes only when onPressBack returns
        // false.
        if (!free_market_expandtab_view.onPressBack()) {
            super.onBackPressed();
        }
    }
}
