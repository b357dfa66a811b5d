/*
 * Reads the order state and prompt from the intent and hands both to MaintenanceRecordPresenter,
 * which decides what to show through the IMaintenanceRecordView callbacks. The prompt is kept in a
 * field so setTvHistoryTipText can show it later without it being passed again. The error area
 * stays as the layout sets it until setTvHistoryErrText makes it visible.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.servicehall.mvppresenter.MaintenanceRecordPresenter;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceRecordView;
import com.velvimex.ui.servicehall.utils.FourSIntent;

import butterknife.ButterKnife;

/**
 * The record of a 4S report order that has no report to show: a query still running (state 20, with
 * the server's prompt), a failed query, payment or refund; opened with the extras "state" and
 * "prompt".
 */
public class MaintenancerRecordActivity extends CYPBaseMVPActivity<IMaintenanceRecordView, MaintenanceRecordPresenter>
        implements IMaintenanceRecordView {

    TextView tvTitle;
    ProgressBar myProgressBar;
    WebView maintenancerWvH5;
    ImageView ivHistoryErr;
    TextView tvHistoryErr;
    TextView tvHistoryTip;
    RelativeLayout rlErr;
    ImageView ivNoData;
    TextView tvNoDataBig;
    TextView tvNoData;
    LinearLayout llSubscribe;

    private String prompt;

    @Override
    public MaintenanceRecordPresenter initPresenter() {
        return new MaintenanceRecordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenancer_record);
        ButterKnife.inject(this);
        tvTitle.setText(R.string.four_s_record);
        // A missing state extra reads as 0; the prompt may be null, and both go to the presenter
        // as they are.
        int state = getIntent().getIntExtra("state", 0);
        prompt = getIntent().getStringExtra("prompt");
        presenter.setHistoryErr(state, prompt);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.ll_subscribe) {
            // Opens the history list and closes this record, so back does not return here.
            FourSIntent.gotoHistory(this);
            finish();
        }
    }

    @Override
    public void setMaintenanceCheckingTip(int isQuery) {
        // isQuery is passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        tvHistoryTip.setVisibility(isQuery);
    }

    @Override
    public void setTvHistoryTipText() {
        tvHistoryTip.setText(prompt);
    }

    @Override
    public void setTvHistoryErrText(String msg) {
        rlErr.setVisibility(View.VISIBLE);
        // The message is parsed as HTML, so markup in it is rendered instead of shown as text.
        tvHistoryErr.setText(Html.fromHtml(msg));
    }

    @Override
    public void setOrtherState() {
        tvHistoryTip.setVisibility(View.GONE);
    }
}
