/*
 * Shows customer lead records, one row each with calling phone, creation date and product name.
 * Tapping a row's call icon starts a direct phone call to that row's number. updateListView swaps
 * in a new list reference and redraws every row; a null list shows no rows.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.CustomerClueRecordData;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 我的客源：客户线索列表适配器
 */

public class CustomerClueListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; may be null, which getItemCount treats as empty.
     */
    private List<CustomerClueRecordData.DataBean> customerClueRecordList;

    public CustomerClueListRecyclerViewAdapter(Context context, List<CustomerClueRecordData.DataBean> customerClueRecordList) {
        this.context = context;
        this.customerClueRecordList = customerClueRecordList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_clue_lv_item, parent, false);
        return new CustomerClueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CustomerClueRecordData.DataBean mDataBean = customerClueRecordList.get(position);

        CustomerClueViewHolder holder = (CustomerClueViewHolder)viewHolder;
        holder.phoneTV.setText(mDataBean.getCallingPhone());
        holder.timeTV.setText(mDataBean.getEXCreateDate());
        holder.carModelTV.setText(mDataBean.getProductName());
        // Stores the bound entry on the row view so code holding that view can read its record
        // back.
        holder.itemView.setTag(mDataBean);

        // Copied into a final local so the listener dials the number of the entry bound now; the
        // listener is replaced on each rebind.
        final String phoneNumber = mDataBean.getCallingPhone();
        holder.callIconIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // ACTION_CALL places the call directly rather than opening the dialer, which on
                // Android requires the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return customerClueRecordList == null ? 0 : customerClueRecordList.size();
    }

    /**
     * Replaces the list reference and redraws all rows, since no item-level change is computed.
     */
    public void updateListView(List<CustomerClueRecordData.DataBean> customerClueDataList) {
        this.customerClueRecordList = customerClueDataList;
        notifyDataSetChanged();
    }


    /**
     * Static, so it holds no reference to the adapter; its private fields are still reachable from
     * the enclosing class.
     */
    public static class CustomerClueViewHolder extends RecyclerView.ViewHolder {
        private TextView phoneTV;
        private TextView timeTV;
        private TextView carModelTV;
        private ImageView callIconIV;

        public CustomerClueViewHolder(View itemView) {
            super(itemView);
            phoneTV = (TextView) itemView.findViewById(R.id.phone_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            carModelTV = (TextView) itemView.findViewById(R.id.car_model_tv);
            callIconIV = (ImageView) itemView.findViewById(R.id.call_icon_iv);
        }
    }
}
