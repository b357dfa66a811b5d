/*
 * Shows the exterior pictures (image type 1) for the trade code in the host activity's intent as a
 * grid. Tapping a cell builds a pager over the same list and opens it at that position. init binds
 * the views, shows the grid, hides the empty and no-network layouts, reads the trade code and
 * calls CarPictureHelper.requestInformationApi with this fragment, the grid and noNetWorkLlyt. The
 * reload button sends the same request again. setCarAppearanceData is the one place in this class
 * that stores list and attaches the click listener, so taps only arrive after a non-empty list is
 * set.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.adapters.CarPagePictureAdapter;
import com.velvimex.ui.tradinghall.adapters.CarSelfAdapter;
import com.velvimex.ui.tradinghall.bean.CarData;
import com.velvimex.ui.tradinghall.bean.CarPictureBean;
import com.velvimex.ui.tradinghall.utils.CarPictureHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * 车外观图片
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class CarAppearanceFragment extends AbsBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * All five fields are filled by ButterKnife.bind in init; any method that uses them before
     * init would hit a null view.
     */
    @BindView(R.id.car_picture_appear_gridview)
    GridView gridview;
    @BindView(R.id.car_picture_app_big_vp)
    ViewPager vp;
    @BindView(R.id.car_picture_appear_empty_llyt)
    LinearLayout emptyLlyt;
    @BindView(R.id.car_appear_no_net_work_llyt)
    LinearLayout noNetWorkLlyt;
    @BindView(R.id.car_appear_loading_again_btn)
    Button loadAgainBtn;
    /**
     * Both adapter and list change only on a non-empty setCarAppearanceData; onItemClick reuses
     * list for the pager adapter.
     */
    CarSelfAdapter adapter;
    List<CarData> list;
    CarPagePictureAdapter carPagePictureAdapter;

    /**
     * When the bean, its list or the list's size is missing or zero, the empty layout is shown,
     * the grid is hidden, and the previous list and adapter stay in place. Otherwise the grid gets
     * a new CarSelfAdapter. The no-network layout is not changed either way.
     */
    public void setCarAppearanceData(CarPictureBean data) {
        if (null!=data && null!=data.getData() && 0 != data.getData().size()) {
            list = data.getData();
            emptyLlyt.setVisibility(View.GONE);
            gridview.setVisibility(View.VISIBLE);
            adapter = new CarSelfAdapter(getActivity(), list);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(this);
        } else {
            emptyLlyt.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
        }
    }

    /**
     * Image type sent with each request from this fragment; accident uses 3 and basic uses 2.
     */
    public static final int IMAGETYPE_APPEARANCE = 1;
    private String mTradeCode;
    private int mType;

    @Override
    protected int getContentLayout() {
        return R.layout.car_appearance_fg;
    }

    /**
     * Binding has to come first because initStates touches the views, and getIntentData has to
     * come before the request because the request reads mTradeCode and mType. The cast throws
     * ClassCastException unless the host is a CarPictureDetailesActivity.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        setFragmentStatus(3);
        initStates();
        ((CarPictureDetailesActivity) getActivity()).setCarBack(1);
        getIntentData();
        CarPictureHelper.requestInformationApi(this, getActivity(), mTradeCode, mType, gridview, noNetWorkLlyt);
        loadAgainBtn.setOnClickListener(this);
    }
    private void initStates() {
        gridview.setVisibility(View.VISIBLE);
        noNetWorkLlyt.setVisibility(View.GONE);
        emptyLlyt.setVisibility(View.GONE);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * If the intent carries no tradeCode extra, mTradeCode becomes null and is sent to the request
     * as null.
     */
    private void getIntentData() {
        mTradeCode = getActivity().getIntent().getStringExtra("tradeCode");
        mType = IMAGETYPE_APPEARANCE;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Each tap creates a new pager adapter over the current list; a tap on the first cell
        // passes position 0 to initPictureData.
        carPagePictureAdapter = new CarPagePictureAdapter(getActivity()
                .getSupportFragmentManager(), getActivity(), list, vp, gridview);
        CarPictureHelper.initPictureData(getActivity(), carPagePictureAdapter, vp, list, position, gridview);
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The reload button is the only view handled. It sends the init request again with the
        // same trade code and type, and initStates is not run again.
        switch (view.getId()) {
            case R.id.car_appear_loading_again_btn:
                CarPictureHelper.requestInformationApi(this, getActivity(), mTradeCode, mType, gridview, noNetWorkLlyt);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
