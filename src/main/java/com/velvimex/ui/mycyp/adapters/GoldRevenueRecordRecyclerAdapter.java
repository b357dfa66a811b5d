/*
 * Lists coin income and expense records. Each row shows the title, a signed amount with thousands
 * grouping, the change date followed by a received or spent label, and an expiry countdown when
 * there is one. Data comes from the constructor or from setGenren_Entities, which replaces the
 * list and redraws.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.GoldRevenueRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币收益记录adapter
 */

public class GoldRevenueRecordRecyclerAdapter extends RecyclerView.Adapter<GoldRevenueRecordRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list here is replaced by the constructor argument, so passing null leaves the list
     * null, which getItemCount treats as empty.
     */
    private List<GoldRevenueRecord> mList = new ArrayList<>();

    public GoldRevenueRecordRecyclerAdapter(Context mContext, List<GoldRevenueRecord> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setGenren_Entities(ArrayList<GoldRevenueRecord> genren_Entities) {
        this.mList = genren_Entities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.shouzhilist_djb_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GoldRevenueRecord data = mList.get(position);
        holder.title_tv.setText(data.getTitle() + "");
        //是否获得
        int num = data.getNum();
        // Only amounts above zero get a "+" sign and the 获得 (received) label; zero and negatives
        // take the other branch. For example 1500 shows "+1,500", while -200 shows "-200" and is
        // labelled 支出 (spent).
        if (num > 0) {
            holder.num_tv.setText("+" + String.format("%,d", num));
            holder.changedate_tv.setText(data.getChangeDate() + "获得");//收入后面加获得的“文字”
        } else {
            holder.num_tv.setText(String.format("%,d", num));
            holder.changedate_tv.setText(data.getChangeDate() + "支出");//支出后面加“支出”文字
        }
        int overdueDays = data.getOverdueDays();
        // Zero days clears the text so a recycled row keeps no old countdown; 7 shows "7天后过期",
        // meaning it expires in 7 days.
        if (overdueDays == 0) {
            holder.overduedays_tv.setText("");
        } else {
            holder.overduedays_tv.setText(overdueDays + "天后过期");
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //Item类
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public TextView changedate_tv;
        public TextView overduedays_tv;
        public TextView num_tv;

        /**
         * Views are looked up once at creation so binding only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.shouzhilv_djb_item_title_tv);
            changedate_tv = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_changedate_tv);
            overduedays_tv = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_overduedays_tv);
            num_tv = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_num_tv);
        }
    }
}
