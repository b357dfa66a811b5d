/*
 * Lists deposit revenue records in a RecyclerView, one row per DataBean, showing content, date, a
 * signed amount and a colored status. Clicking a row opens BondRecordInfoActivity for that record,
 * which requires the adapter's context to be an Activity. The list given to the constructor or to
 * setGenren_Entities is used directly rather than copied. getItemCount treats a null list as
 * empty.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.activitys.BondRecordInfoActivity;
import com.velvimex.ui.mycyp.models.bean.BondRevenueRecordBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class BondRevenueRecordRecyclerAdapter extends RecyclerView.Adapter<BondRevenueRecordRecyclerAdapter.ViewHolder> {

    private List<BondRevenueRecordBean.DataBean> list = new ArrayList<>();

    private Context mContext;

    /**
     * Keeps a reference to the caller's list; later changes to it show up only once the adapter is
     * notified.
     */
    public BondRevenueRecordRecyclerAdapter(Context context, List<BondRevenueRecordBean.DataBean> dataBeanList) {
        this.mContext = context;
        this.list = dataBeanList;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged so every visible row is rebound from
     * it.
     */
    public void setGenren_Entities(ArrayList<BondRevenueRecordBean.DataBean> genren_Entities) {
        this.list = genren_Entities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouzhilist_bzj_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The empty-string concatenation below turns content and date into text, so a null field
        // appears as the word null. Trade type 0 gets a "+" prefix and any other value gets "-":
        // an amount of 50 shows as +50 for type 0 and as -50 for type 2.
        final BondRevenueRecordBean.DataBean data = list.get(position);

        //交易内容
        holder.shouzhilv_bzj_item_left_top.setText("" + data.getTransContent());
        //交易时间
        holder.shouzhilv_bzj_item_left_bottom.setText("" + data.getTransDate());

        //收入还是支出 0收入 其他为支出
        String FTradeType = data.getFTradeType() == 0 ? "+" : "-";

        //收支金额
        holder.shouzhilv_bzj_item_right_top.setText(FTradeType + data.getAmount());

        //交易状态描述
        String Feedback = data.getTransStatusDesc();
        // The status text is shown as received, then compared with the fixed success text to
        // choose its color: blue on an exact match, orange for anything else.
        holder.shouzhilv_bzj_item_right_bottom.setText(data.getTransStatusDesc());


        //充值成功显示蓝色，其他显示橙色
        if (Feedback.equals("充值成功")) {
            holder.shouzhilv_bzj_item_right_bottom.setTextColor(mContext.getResources().getColor(R.color.blue_light));
        } else {
            holder.shouzhilv_bzj_item_right_bottom.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        }

        // A new listener is set on every bind, replacing the one left on a recycled row, and it
        // reads list.get(position) only when clicked.
        holder.shouzhilv_bzj_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace engine's enter and exit calls bracket the click handling and must stay
                // paired around the navigation.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The cast requires mContext to be an Activity, and the record passed is whatever
                // the list holds at that position at click time.
                BondRecordInfoActivity.startBZJJiluInfoActivity((Activity) mContext, list.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of calling size on it.
        return list == null ? 0 : list.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView shouzhilv_bzj_item_left_top;
        public TextView shouzhilv_bzj_item_left_bottom;
        public TextView shouzhilv_bzj_item_right_top;
        public TextView shouzhilv_bzj_item_right_bottom;
        public RelativeLayout shouzhilv_bzj_item_rl;

        /**
         * Looks up the five row views once per inflated row; an id missing from the layout leaves
         * its field null, because findViewById returns null.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            shouzhilv_bzj_item_left_top = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_left_top);
            shouzhilv_bzj_item_left_bottom = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_left_bottom);
            shouzhilv_bzj_item_right_top = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_right_top);
            shouzhilv_bzj_item_right_bottom = (TextView) itemView.findViewById(R.id.shouzhilv_bzj_item_right_bottom);
            shouzhilv_bzj_item_rl = (RelativeLayout) itemView.findViewById(R.id.shouzhilv_bzj_item_rl);

        }
    }
}
