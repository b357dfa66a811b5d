/*
 * Lists the cars that match one saved gather. onCreate picks the gather, either from the server
 * when a push passes an id or from GatherModel otherwise, stores it in mGatherBean, and calls
 * requstGatherCarLvService. That method turns the gather's fields into query keys for the
 * presenter. showGatherLvData and loadGatherLvDataFailure then fill or empty mCarList and toggle
 * the no-car text.
 */
package com.velvimex.ui.gatherhall.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.gatherhall.mvppresenter.GatherCarLvPresenterImpl;
import com.velvimex.ui.gatherhall.mvpview.IGatherCarLvView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.TradingHallRecyclerViewAdapter;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聚头条车辆列表: the cars matching one saved gather (subscription). A push opens it with
 * "gather_ID" and "push_to_gather"; the gather list opens it with GatherModel.mGlobalGatherBean
 * chosen. mGatherBean holds the gather shown, whose conditions FreeMarketModel also filters pushed
 * cars by.
 */
public class GatherCarLvActivity extends CYPBaseMVPActivity<IGatherCarLvView, GatherCarLvPresenterImpl>
        implements IGatherCarLvView {

    private static final int PAGE_SIZE = 10;

    /**
     * Static, so it stays set after the screen closes, and each onCreate replaces it.
     */
    public static GatherBean mGatherBean;

    private RecyclerView mRecyclerView;
    private TextView mNoCarTv;
    private TradingHallRecyclerViewAdapter mAdapter;
    /**
     * The adapter is built on this same list, so the list is changed in place and never replaced.
     */
    private final List<CarInfoBean> mCarList = new ArrayList<>();

    @Override
    public GatherCarLvPresenterImpl initPresenter() {
        return new GatherCarLvPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_car_lv);
        mNoCarTv = (TextView) findViewById(R.id.gather_car_lv_nocar_tv);
        initGatherRecyclerView();

        String gatherID = getIntent().getStringExtra("gather_ID");
        // The gather is fetched only when the push flag and a non-empty id are both present;
        // otherwise the one chosen in GatherModel is used.
        if (getIntent().getBooleanExtra("push_to_gather", false) && !TextUtils.isEmpty(gatherID)) {
            GatherModel.getInstance().retrofitGetGatherList(this, gatherID, new InterfaceManage.CallBackGatherList() {
                @Override
                public void getCallBackGatherList(List<GatherBean> gatherBeanList) {
                    // The car request waits for this answer; an empty answer leaves no gather,
                    // which requstGatherCarLvService turns into the empty state.
                    mGatherBean = gatherBeanList.isEmpty() ? null : gatherBeanList.get(0);
                    requstGatherCarLvService();
                }
            });
        } else {
            mGatherBean = GatherModel.getInstance().mGlobalGatherBean;
            requstGatherCarLvService();
        }
    }

    @Override
    public void initGatherRecyclerView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.gather_car_lv_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TradingHallRecyclerViewAdapter(this, mCarList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The gather's conditions as the hall list's query keys; with no gather there is no request.
     */
    @Override
    public void requstGatherCarLvService() {
        if (mGatherBean == null) {
            // Without a gather the screen shows the empty state and the title stays unset.
            loadGatherLvDataFailure();
            return;
        }
        ((TextView) findViewById(R.id.gather_car_lv_title_tv)).setText(mGatherBean.getCustomization());
        HashMap<String, String> maps = new HashMap<>();
        // Only the first page of ten is asked for; this screen does no paging.
        maps.put("pageIndex", "1");
        maps.put("pageSize", String.valueOf(PAGE_SIZE));
        maps.put("brand", valueOf(mGatherBean.getBrand()));
        maps.put("series", valueOf(mGatherBean.getSeriesName()));
        maps.put("emission", valueOf(mGatherBean.getEmissionStandard()));
        maps.put("orid", valueOf(mGatherBean.getCarLocation()));
        maps.put("regarea", valueOf(mGatherBean.getRegarea()));
        maps.put("usedYea", valueOf(mGatherBean.getYears()));
        maps.put("rank", valueOf(mGatherBean.getRank()));
        presenter.sendGatherLvData(this, maps);
    }

    /**
     * Null gather fields are sent as empty strings so every key is present in the query.
     */
    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void showGatherLvData(List<CarInfoBean> carBeans) {
        mCarList.clear();
        if (carBeans != null) {
            mCarList.addAll(carBeans);
        }
        mAdapter.updateListView(mCarList);
        // The no-car text shows exactly when the list ends up empty, e.g. after a failure or an
        // answer with no cars.
        mNoCarTv.setVisibility(mCarList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadGatherLvDataFailure() {
        // A failure clears whatever list was shown before.
        showGatherLvData(null);
    }
}
