/*
 * Lists credit orders, one credit_order_list_item row per OrderFormListBean, showing car model,
 * creation time, status text and used credit amount. The numeric status only picks the status text
 * color; the text itself comes from getOrderStatusText. A tap on the row's credit_order_item_rl
 * area is forwarded, with the bound position, to the InterfaceManage.OnItemClickListener set
 * through setOnItemClickListener.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.CreditOrderListBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用购车列表RecyclerView适配器
 */
public class CreditOrderListRecyclerAdapter extends RecyclerView.Adapter<CreditOrderListRecyclerAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * treats null as no rows.
     */
    private List<CreditOrderListBean.DataBean.OrderFormListBean> mList = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public InterfaceManage.OnItemClickListener itemClickListener;
    private Context mContext;

    public void setOnItemClickListener(InterfaceManage.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public CreditOrderListRecyclerAdapter(Context mContext, List<CreditOrderListBean.DataBean.OrderFormListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public CreditOrderListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.credit_order_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CreditOrderListRecyclerAdapter.ViewHolder holder, final int position) {

        CreditOrderListBean.DataBean.OrderFormListBean data = mList.get(position);
        holder.credit_order_item_title_tv.setText(data.getCarModel());
        holder.credit_order_item_time_tv.setText(data.getCreateTime());

        int orderStatus = data.getOrderStatus();
        // Codes 0 and 1 color the status blue1, 2 and 4 orange_ff6600, and 3 and 5 grey_14. Any
        // other code leaves whatever color the view already had.
        switch (orderStatus) {
            case 0:
            case 1:
                holder.credit_order_item_status_tv.setTextColor(mContext.getResources().getColor(R.color.blue1));
                break;
            case 2:
            case 4:
                holder.credit_order_item_status_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                break;
            case 3:
            case 5:
                holder.credit_order_item_status_tv.setTextColor(mContext.getResources().getColor(R.color.grey_14));
                break;
        }
        holder.credit_order_item_status_tv.setText(data.getOrderStatusText());
        holder.credit_order_item_money_tv.setText(data.getCreditUsedAmt());

        // Each bind replaces the area's previous listener, so a tap reports the position from the
        // latest bind of this holder.
        holder.credit_order_item_rl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                itemClickListener.onItemClickListener(v, position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Package-private holder that exposes its views as public fields for onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView credit_order_item_title_tv;
        public TextView credit_order_item_time_tv;
        public TextView credit_order_item_status_tv;
        public TextView credit_order_item_money_tv;
        public RelativeLayout credit_order_item_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            this.credit_order_item_title_tv = (TextView) itemView.findViewById(R.id.credit_order_item_title_tv);
            this.credit_order_item_time_tv = (TextView) itemView.findViewById(R.id.credit_order_item_time_tv);
            this.credit_order_item_status_tv = (TextView) itemView.findViewById(R.id.credit_order_item_status_tv);
            this.credit_order_item_money_tv = (TextView) itemView.findViewById(R.id.credit_order_item_money_tv);
            this.credit_order_item_rl = (RelativeLayout) itemView.findViewById(R.id.credit_order_item_rl);
        }
    }

}
