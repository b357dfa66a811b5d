/*
 * Loads service-fee records into an ExpandableListView. Each record with status 20 or 50 becomes a
 * clickable header that opens the pay screen for that service, and the remaining records are
 * listed as groups. Headers added by addHeader are tracked in headerViews so each reload removes
 * them first, and the adapter is created once and then updated with new lists. The group expand
 * listener keeps at most one group open. The context must be an Activity because headers are
 * inflated through it and it starts the pay screen.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.adapters.UserOrderServiceChargeRecordAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderServiceBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderPayServiceActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class UserOrderServiceChargeRecordPresenter extends CYPBasePresenter<ICYPBaseView>{
    private UserOrderCenterModel model;
    private UserOrderServiceChargeRecordAdapter mAdapter;
    private Context mContext;
    /**
     * Last header inflated; it is non-null once any header has been added, which gates the removal
     * step on reload.
     */
    private View headerView;
    /**
     * Every header currently attached to the list, in the order added.
     */
    private List<View> headerViews=new ArrayList<>();

    public UserOrderServiceChargeRecordPresenter(Context context) {
        this.mContext=context;
        model=UserOrderCenterModel.getInstance();
    }
    public void  getServiceRecord(String ServiceID,ExpandableListView elv){
        model.getServiceRecord(mContext, ServiceID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if(mData!=null){

                    // Removes the headers from the previous load so reloads do not add them
                    // again.
                    if(null!=elv&&null!=headerView){
                        for (View oldHeader : headerViews) {
                            elv.removeHeaderView(oldHeader);
                        }
                        headerViews.clear();
                    }
                    boolean isOpen=true;
                    List<UserOrderServiceBean.DataBean> mList= (List<UserOrderServiceBean.DataBean>)mData;
                    // Each removal shifts later records down one place, so i-- re-reads the same
                    // index. With statuses [20, 30, 50], index 0 becomes a header and is removed,
                    // and 30 moves to index 0 and stays. Then 50 at index 1 becomes a header,
                    // leaving [30].
                    for (int i=0;i<mList.size();i++){
                        if(null!= mList.get(i)) {
                            int Status=mList.get(i).getStatus();
                            if (Status==20||Status==50){
                                addHeader(mList.get(i).getAmount(),elv,mList.get(i).getServiceID());
                                mList.remove(i);
                                i--;
                                isOpen=false;
                            }
                        }
                    }
                    // After the first load the same adapter is reused and only its list is
                    // swapped.
                    if(null!=mAdapter){
                        mAdapter.updateList(mList);
                    }else {
                        mAdapter=new UserOrderServiceChargeRecordAdapter(mContext,mList);
                        elv.setAdapter(mAdapter);
                    }
                    // The first group starts expanded only when no pending-fee header was added.
                    if(isOpen){
                        elv.expandGroup(0);
                    }

                    // Hides the default group arrow.
                    elv.setGroupIndicator(null);
                    // Expanding a group collapses every other group, so at most one is open. The
                    // listener is set again on each load, replacing the earlier one.
                    elv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override
                        public void onGroupExpand(int groupPosition) {
                            int count = mAdapter.getGroupCount();
                            for (int i = 0; i < count; i++) {
                                if (groupPosition != i) {
                                    elv.collapseGroup(i);
                                }
                            }

                        }
                    });

                }
            }
        });
    }

    /**
     * Styles the shared item layout as a white row with an arrow that shows the pending amount;
     * with comma grouping, 12345 reads "待支付 ¥ 12,345".
     */
    private void addHeader(int Amount, ExpandableListView elv, final String ServiceID){
        headerView=((Activity)mContext).getLayoutInflater().inflate(R.layout.user_order_service_item, null);

        RelativeLayout user_order_service_item_rl=(RelativeLayout)headerView.findViewById(R.id.user_order_service_item_rl);
        TextView tv_left=(TextView)headerView.findViewById(R.id.user_order_service_item_tv_left);
        TextView tv_right=(TextView)headerView.findViewById(R.id.user_order_service_item_tv_right);
        ImageView iv_up_down=(ImageView)headerView.findViewById(R.id.user_order_service_item_iv_up_down);
        View view_line_small= headerView.findViewById(R.id.user_order_service_item_view_line_small);
        View view_line= headerView.findViewById(R.id.user_order_service_item_view_line);

        user_order_service_item_rl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        iv_up_down.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        iv_up_down.setVisibility(View.VISIBLE);
        iv_up_down.setImageResource(R.mipmap.next);
        view_line_small.setVisibility(View.GONE);
        view_line.setVisibility(View.VISIBLE);
        tv_left.setText("服务费:");
        tv_right.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        tv_right.setText("待支付"+" ¥ "+String.format("%,d", Amount));
        elv.addHeaderView(headerView);
        headerViews.add(headerView);
        // ServiceID is captured per header, so each row opens the pay screen for its own record.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UserOrderPayServiceActivity.
                        startUserOrderPayServiceActivity((Activity)mContext,ServiceID);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
}
