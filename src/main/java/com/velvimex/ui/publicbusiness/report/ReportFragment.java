/*
 * Shows a car report in a PinnedHeaderExpandableListView and lets the user jump between its
 * groups. onActivityCreated registers with EventBus, reads the trade code from the activity's
 * intent and asks a CarDetailsPresenterImpl for the report. The presenter answers through
 * setCarData, which builds the adapter, expands every group and reveals the nav button. Picks made
 * in the nav window come back as a CarConfigSelectEvent through onEvent. The two package-private
 * start methods read the activity's other extras at the moment they are called.
 */
package com.velvimex.ui.publicbusiness.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basefragments.CYPFragment;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.mvppresenter.CarDetailsPresenterImpl;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailsPresenter;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailsFView;
import com.velvimex.ui.tradinghall.view.CarDetailsNavWindow;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * The report of {@link ReportNewActivity}'s trade code as a grouped list with the group at the top
 * pinned. The nav button opens a window listing the groups; picking one scrolls to it. A group's
 * after-sales and complaint entries open for the car the screen was started with.
 */
public class ReportFragment extends CYPFragment implements ICarDetailsFView {

    CarDetailsNavWindow mNavWindow;
    View navImage;
    private PinnedHeaderExpandableListView mListView;
    private ICarDetailsPresenter mPresenter;
    private String mTradeCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_fragment, container, false);
        mListView = (PinnedHeaderExpandableListView) view.findViewById(R.id.report_expandable_lv);
        mListView.setGroupIndicator(null);
        // The header is inflated with the list as parent only to get layout params. Passing false
        // for attach keeps it out of the list's children.
        mListView.setHeaderView(inflater.inflate(R.layout.car_config_group_pop, mListView, false));
        navImage = view.findViewById(R.id.report_nav_iv);
        // The nav button stays hidden until setCarData has built mNavWindow for a non-empty
        // report.
        navImage.setVisibility(View.GONE);
        navImage.setOnClickListener(new NavImageClickListener(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, even while it is stopped.
        EventBus.getDefault().register(this);
        mTradeCode = getActivity().getIntent().getStringExtra(ReportNewActivity.EXTRA_TRADE_CODE);
        mPresenter = new CarDetailsPresenterImpl(getActivity(), this);
        mPresenter.getCarReport(mTradeCode);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getCarReport(String tradeCode) {
        mPresenter.getCarReport(tradeCode);
    }

    @Override
    public void setCarData(List<CarReport.CarBaseInfo> data) {
        // The report can arrive after the fragment has left its activity. With no activity there
        // is no context to build the adapter with.
        if (getActivity() == null) {
            return;
        }
        PinnedHeaderExpandableAdapter adapter = new PinnedHeaderExpandableAdapter(getActivity(), this, data, mListView, mTradeCode);
        mListView.setAdapter(adapter);
        for (int i = 0; i < data.size(); i++) {
            // Recording status 1 next to expandGroup keeps the adapter's record in step with the
            // list. The first tap on a group then collapses it instead of expanding it again.
            adapter.setGroupClickStatus(i, 1);
            mListView.expandGroup(i);
        }
        if (!data.isEmpty()) {
            mNavWindow = new CarDetailsNavWindow(data, getActivity());
            navImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This report has no header to show the fire and water flags in.
     */
    @Override
    public void showFireOrWater(int fire, int water) {
    }

    /**
     * A group picked in the nav window: type 2 goes back to the top, any other scrolls to the group.
     */
    public void onEvent(CarConfigSelectEvent event) {
        if (event == null || mListView == null || mListView.getExpandableListAdapter() == null) {
            return;
        }
        if (event.getType() == 2) {
            mListView.setSelection(0);
        } else if (event.getType() != 0 && event.getData() < mListView.getExpandableListAdapter().getGroupCount()) {
            mListView.setSelectedGroup(event.getData());
        }
    }

    void startAfterSales() {
        Intent intent = getActivity().getIntent();
        // An orgId missing from the intent reads as 0.
        CarDetailsModel.getInstance().afterSalesInfo(getActivity(), intent.getIntExtra(ReportNewActivity.EXTRA_ORG_ID, 0));
    }

    void startComplainActivity() {
        Intent intent = getActivity().getIntent();
        ReportComplaintActivity.startReportComplaintActivity(getActivity(),
                intent.getStringExtra(ReportNewActivity.EXTRA_PRODUCT_CODE),
                intent.getStringExtra(ReportNewActivity.EXTRA_AUC_ID),
                intent.getStringExtra(ReportNewActivity.EXTRA_CAR_ID));
    }
}
