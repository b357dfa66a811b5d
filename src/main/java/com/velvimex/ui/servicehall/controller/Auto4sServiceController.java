/*
 * Shows a repair and maintenance report entry and opens the report when it is tapped.
 * setRepairOutEntity has to run first: it stores the report URL and, only when the report exists,
 * shows the view, sets the label and registers this as its click listener. onClick checks the
 * network, then the URL, then opens the page through FourSIntent.
 */
package com.velvimex.ui.servicehall.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.utils.FourSIntent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class Auto4sServiceController implements View.OnClickListener{

    private View view;
    private Context context;
    private String URL;
    private boolean isExist;
    private TextView details_to_4S_tv_content;

    /**
     * view must contain details_to_4S_tv_content, which is looked up once here.
     */
    public Auto4sServiceController(Context context, View view) {
        this.context = context;
        this.view = view;
        details_to_4S_tv_content = (TextView) view.findViewById(R.id.details_to_4S_tv_content);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // An existing report can still carry an empty URL. In that case a toast is shown
            // instead of navigating.
            if (TextUtils.isEmpty(URL)) {
                ToastHelper.getInstance().showToast("报告地址无效!");
            } else {
                FourSIntent.gotoFourS(context,URL);
            }
        }else {
            Toast.makeText(context, context.getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setRepairOutEntity(ExistsReport data) {
        isExist = data.isIsExist();
        URL = data.getNewReportUrl();
        // When no report exists, visibility and the click listener are left untouched, so the view
        // keeps whatever state the layout gave it.
        if(isExist){
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
            details_to_4S_tv_content.setText("维修保养查询");
        }
    }


}
