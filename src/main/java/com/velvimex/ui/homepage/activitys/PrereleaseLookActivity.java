/*
 * Shows one page of announced cars. onCreate builds the list and asks the presenter for the first
 * page with no filters. The view callbacks loadTradingHallData and loadFailure then refill or
 * empty mCarList, which the adapter shares.
 */
package com.velvimex.ui.homepage.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.homepage.adapters.PrereleaseHallRecyclerAdapter;
import com.velvimex.ui.homepage.mvppresenter.PrereleaseHallAchievePresenterImpl;
import com.velvimex.ui.homepage.mvpview.IPrereleaseHallAchieveView;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预发布大厅: the cars announced before their auction, first page unfiltered.
 */
public class PrereleaseLookActivity extends CYPBaseMVPActivity<IPrereleaseHallAchieveView, PrereleaseHallAchievePresenterImpl>
        implements IPrereleaseHallAchieveView {

    private static final int PAGE_SIZE = 10;

    /** The preview hall's model; the brand panel asks it for the brand/series rows. */
    public com.velvimex.ui.homepage.models.PrereleaseHallModel mPrereleaseHallModel =
            com.velvimex.ui.homepage.models.PrereleaseHallModel.getInstance();

    private RecyclerView mRecyclerView;
    private PrereleaseHallRecyclerAdapter mAdapter;
    private final List<CarInfoBean> mCarList = new ArrayList<>();

    @Override
    public PrereleaseHallAchievePresenterImpl initPresenter() {
        return new PrereleaseHallAchievePresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prerelease_look);
        initPrereleaseHallRecyclerView();
        // PAGE_SIZE and page 1 are passed first, the five empty strings leave the filters open,
        // and the product code comes from the intent, null when the caller gave none.
        presenter.sendPrereleaseHallAchieveData(this, PAGE_SIZE, 1, "", "", "", "", "",
                getIntent().getStringExtra("productCode"));
    }

    @Override
    public void initPrereleaseHallRecyclerView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.prerelease_look_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrereleaseHallRecyclerAdapter(this, mCarList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadTradingHallData(List<CarInfoBean> tradingHallCarList) {
        // Each answer replaces the list rather than adding to it, since only page 1 is ever
        // requested.
        mCarList.clear();
        if (tradingHallCarList != null) {
            mCarList.addAll(tradingHallCarList);
        }
        mAdapter.updateListView(mCarList);
    }

    @Override
    public void loadFailure() {
        // A failure leaves an empty list rather than showing stale cars.
        mCarList.clear();
        mAdapter.updateListView(mCarList);
    }
}
