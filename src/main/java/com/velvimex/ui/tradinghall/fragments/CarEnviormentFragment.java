/*
 * Shows a car's environment photos in a grid and opens a full-size pager at the tapped photo. init
 * binds the views, resets what is visible, reports 1 to the host through setCarBack (so the host
 * must be CarPictureDetailesActivity), reads "tradeCode" from the intent and asks CarPictureHelper
 * to load images of type 4. setCarEnviormentData fills or empties the grid from a CarPictureBean,
 * and the reload button repeats the same request.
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
 * 车辆环境图
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class CarEnviormentFragment extends AbsBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in init and are null before it runs.
     */
    @BindView(R.id.car_picture_enviorment_gridview)
    GridView gridview;
    @BindView(R.id.car_picture_env_big_vp)
    ViewPager vp;
    @BindView(R.id.car_picture_basic_empty_llyt)
    LinearLayout emptyLlyt;
    @BindView(R.id.car_envir_no_net_work_llyt)
    LinearLayout noNetWorkLlyt;
    @BindView(R.id.car_envir_loading_again_btn)
    Button loadAgainBtn;

    CarSelfAdapter adapter;
    CarPagePictureAdapter carPagePictureAdapter;
    List<CarData> list;
    /**
     * Image category sent with each request as mType.
     */
    public static final int IMAGETYPE_ENVIORMENT = 4;
    private String mTradeCode;
    private int mType;

    @Override
    protected void init(Bundle savedInstanceState, View v) {
        // Binding must run first because initStates and the request use the bound views.
        ButterKnife.bind(this, v);
        setFragmentStatus(3);
        // Shows the grid and hides the empty and offline views before any result arrives.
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


    private void getIntentData() {
        mTradeCode = getActivity().getIntent().getStringExtra("tradeCode");
        mType = IMAGETYPE_ENVIORMENT;
    }

    public void setCarEnviormentData(CarPictureBean bean) {
        // A null bean, null data or empty list shows the empty view and leaves list unchanged;
        // otherwise a new adapter replaces the old one.
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            emptyLlyt.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
        } else {
            list = bean.getData();
            emptyLlyt.setVisibility(View.GONE);
            gridview.setVisibility(View.VISIBLE);
            adapter = new CarSelfAdapter(getActivity(), list);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(this);

        }

    }


    @Override
    protected int getContentLayout() {
        return R.layout.car_enviorment_fg;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        carPagePictureAdapter = new CarPagePictureAdapter(getActivity().getSupportFragmentManager(), getActivity(), list, vp, gridview);
        CarPictureHelper.initPictureData(getActivity(), carPagePictureAdapter, vp, list, position, gridview);
        NBSEventTraceEngine.onItemClickExit();
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.car_envir_loading_again_btn://点击刷新
                CarPictureHelper.requestInformationApi(this, getActivity(), mTradeCode, mType, gridview, noNetWorkLlyt);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
