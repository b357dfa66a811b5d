/*
 * Fills a maintenance report summary panel and opens the report page when its header row is
 * tapped. The constructor finds the child views and attaches one MaintenanceLVAdapter to the parts
 * grid. setRepairOutEntity hides the whole view when no report exists. Otherwise it shows the
 * report count, shows the last-visit and odometer rows only when each has text, fills the parts
 * grid, and registers the click listener on car_detail_maintain_llyt. onClick relies on the URL
 * stored by setRepairOutEntity, checking the network and then the URL before navigating.
 */
package com.velvimex.ui.servicehall.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.ui.servicehall.adapters.MaintenanceLVAdapter;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.utils.FourSIntent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class Auto4sServiceControllerNew implements View.OnClickListener {

    private View view;
    private Context context;
    private String URL;
    private boolean isExist;
    public LinearLayout ll_4s;
    public LinearLayout ll_4s_one;
    public LinearLayout ll_4s_two;
    private  MaintenanceLVAdapter adapter = null;
    private LinearLayout car_detail_maintain_llyt;
    private TextView details_to_4S_tv_content;
    public TextView tv_maintenance_end_time_str;
    public TextView tv_maintenance_odometer_str;
    public BaseGridView recycler_view_maintenance_new;

    public Auto4sServiceControllerNew(Context context, View view) {
        this.context = context;
        this.view = view;
        ll_4s_one = (LinearLayout) view.findViewById(R.id.ll_4s_one);
        ll_4s_two = (LinearLayout) view.findViewById(R.id.ll_4s_two);
        ll_4s = (LinearLayout) view.findViewById(R.id.ll_4s);
        car_detail_maintain_llyt = (LinearLayout) view.findViewById(R.id.car_detail_maintain_llyt);
        details_to_4S_tv_content = (TextView) view.findViewById(R.id.details_to_4S_tv_content);
        tv_maintenance_end_time_str = (TextView) view.findViewById(R.id.tv_maintenance_end_time_str);//最近到店
        tv_maintenance_odometer_str = (TextView) view.findViewById(R.id.tv_maintenance_odometer_str);//记录里程数
        recycler_view_maintenance_new = (BaseGridView) view.findViewById(R.id.recycler_view_maintenance_new);
        // The adapter is created once per controller, and later reports are passed into this same
        // instance.
        adapter = new MaintenanceLVAdapter(context);
        recycler_view_maintenance_new.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Without a network a toast is shown and URL is not checked. With a network, an empty URL
        // gives the invalid-address toast.
        if (NetworkUtils.isNetworkAvailable(context)) {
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
        if(!isExist){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            // %s accepts any count type. For example, a count of 3 gives "维修保养查询（3）".
            details_to_4S_tv_content.setText(String.format("维修保养查询（%s）",data.getReportCounts()));
            // The whole block is hidden only when both values are empty. Otherwise each row is
            // shown or hidden on its own, so a report with only a mileage shows just ll_4s_two.
            if (TextUtils.isEmpty(data.getLastTimeToShop()) && TextUtils.isEmpty(data.getOdometerCount())){
                ll_4s.setVisibility(View.GONE);
            }else {
                ll_4s.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getLastTimeToShop())){
                    ll_4s_one.setVisibility(View.GONE);
                }else {
                    ll_4s_one.setVisibility(View.VISIBLE);
                    tv_maintenance_end_time_str.setText(data.getLastTimeToShop());
                }

                if (TextUtils.isEmpty(data.getOdometerCount())){
                    ll_4s_two.setVisibility(View.GONE);
                }else {
                    ll_4s_two.setVisibility(View.VISIBLE);
                    tv_maintenance_odometer_str.setText(data.getOdometerCount());
                }

            }

            // getPartsInfoList must not be null. If any entry has non-null part details,
            // partsInfoListSize becomes the full list size. For example, in a list of 3 where only
            // the second entry has details, the size is 3 and all 3 entries go to the adapter. If
            // no entry has details, the stored size is left as it was.
            for (int i = 0; i < data.getPartsInfoList().size(); i++) {
                if(data.getPartsInfoList().get(i).getPartDetails()!= null){
                    data.setPartsInfoListSize(data.getPartsInfoList().size());
                }
            }
            // The grid is shown only for a positive size. Otherwise it is hidden and the adapter
            // is not touched.
            if(data.getPartsInfoListSize()>0){
                recycler_view_maintenance_new.setVisibility(View.VISIBLE);
                adapter.appendData(data.getPartsInfoList(),true);
            }else {
                recycler_view_maintenance_new.setVisibility(View.GONE);
            }
            // The click target is registered only on this branch, so a missing report leaves the
            // row without a listener.
            car_detail_maintain_llyt.setOnClickListener(this);
        }
    }
}
