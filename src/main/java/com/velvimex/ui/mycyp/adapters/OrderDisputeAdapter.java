/*
 * Binds order change and dispute records to a RecyclerView as one card per record, split into up
 * to three blocks. The first block holds the request (title, reason, amount text, time), the
 * second the handling (title, time), and the third the result (title, amount text, bank name, end
 * time). Every text field is filled on each bind, and the record's status then decides how many
 * blocks are visible. updateListView swaps the list and triggers a full refresh.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.FreeMarketOrderChangeBean;

import java.util.List;

public class OrderDisputeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Stays null until setOnItemClickListener supplies one.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    private List<FreeMarketOrderChangeBean> mFreeMarketOrderChangeBeanList;

    public OrderDisputeAdapter(Activity context, List<FreeMarketOrderChangeBean> carSourceBeanList){
        mContext = context;
        mFreeMarketOrderChangeBeanList = carSourceBeanList;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView shows nothing and never calls
        // onBindViewHolder.
        return mFreeMarketOrderChangeBeanList == null ? 0 : mFreeMarketOrderChangeBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView, which requires an unattached
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_dispute_item, parent, false);
        return new OrderDisputeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeMarketOrderChangeBean freeMarketOrderChangeBean = mFreeMarketOrderChangeBeanList.get(position);
        // This cast holds because onCreateViewHolder only ever creates OrderDisputeViewHolder and
        // there is a single view type.
        OrderDisputeViewHolder viewHolder = (OrderDisputeViewHolder) holder;

        viewHolder.order_dispute_launch_title_tv.setText(freeMarketOrderChangeBean.getApplyTitle());//发起方标题
        viewHolder.order_dispute_launch_why_right_tv.setText(freeMarketOrderChangeBean.getBackDesc());//发起原因
        // The empty-string prefix forces string concatenation, so whatever getApplyPriceTitle
        // returns becomes text, and a null shows as the word null.
        viewHolder.order_dispute_launch_monney_right_tv.setText(""+freeMarketOrderChangeBean.getApplyPriceTitle());//申请退的费用
        viewHolder.order_dispute_launch_time_right_tv.setText(freeMarketOrderChangeBean.getCreateDate());//申请时间

        viewHolder.order_dispute_dispose_title_tv.setText(freeMarketOrderChangeBean.getAuditTitle());//处理方标题
        viewHolder.order_dispute_dispose_middle_right_tv.setText(freeMarketOrderChangeBean.getAuditTime());//处理时间

        viewHolder.order_dispute_result_title_tv.setText(freeMarketOrderChangeBean.getResultTitle());//结果 title
        viewHolder.dispute_bottom_money_desc_right_tv.setText(""+freeMarketOrderChangeBean.getResultPriceTitle());//金额详情
        viewHolder.dispute_bottom_card_right_tv.setText(freeMarketOrderChangeBean.getBankName());//到账银行
        viewHolder.dispute_bottom_dispose_time_right_tv.setText(freeMarketOrderChangeBean.getEndTime());//到账时间

        // 根据状态决定显示几个区块
        int status = freeMarketOrderChangeBean.getStatus();
        // Starting at 1 means any status not listed below shows only the first block.
        int item_position = 1;
        // Maps the status to the number of visible blocks: 10 gives 1, 15 and 25 give 2, and 30
        // gives 3. For example, status 25 shows the first two blocks and hides the third.
        switch (status) {
            case 10:
                item_position = 1;
                break;
            case 15:
                item_position = 2;
                break;
            case 25:
                item_position = 2;
                break;
            case 30:
                item_position = 3;
                break;
        }
        // Each case sets all three blocks explicitly because a recycled holder may still carry the
        // visibility left by a record with another status.
        switch (item_position) {
            case 1:
                viewHolder.order_dispute_fisrt_rlly.setVisibility(View.VISIBLE);
                viewHolder.order_dispute_second_rlly.setVisibility(View.GONE);
                viewHolder.order_dispute_third_llyt.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.order_dispute_fisrt_rlly.setVisibility(View.VISIBLE);
                viewHolder.order_dispute_second_rlly.setVisibility(View.VISIBLE);
                viewHolder.order_dispute_third_llyt.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.order_dispute_fisrt_rlly.setVisibility(View.VISIBLE);
                viewHolder.order_dispute_second_rlly.setVisibility(View.VISIBLE);
                viewHolder.order_dispute_third_llyt.setVisibility(View.VISIBLE);
                break;
        }


    }

    /**
     * 区分货币单位
     */
    private String setPriceUnit(String price) {
        // The result starts empty and stays empty for empty input or a failed parse, so the method
        // never returns null.
        String mPrice = "";
        if (!TextUtils.isEmpty(price)) {
            String Setprice = price;
            // Commas are removed before parsing; for example, "12,500" becomes "12500", which is
            // parsed to 12500 and passed to PriceCalculaterUtils.toWanString.
            if (Setprice.contains(",")) {
                Setprice = Setprice.replace(",", "");
            }
            // Integer.parseInt throws on a decimal such as "1.5" or on a value beyond int range;
            // the trace is printed and mPrice stays "".
            try {
                mPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(Setprice, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mPrice;
    }



    /**
     * Replaces the list by reference and redraws everything; null is accepted because getItemCount
     * treats it as empty.
     */
    public void updateListView(List<FreeMarketOrderChangeBean> carSourceBeanList){
        this.mFreeMarketOrderChangeBeanList = carSourceBeanList;
        notifyDataSetChanged();
    }

    /**
     * Row click callback; it receives the position, a CarSourceBean and the clicked view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, CarSourceBean goodsBean, View view);
    }

    /**
     * Looks up every text view and the three block containers once per created view, so binding
     * does no view searches.
     */
    public static class OrderDisputeViewHolder extends RecyclerView.ViewHolder {
        //发起方标题
        private TextView order_dispute_launch_title_tv;
        //发起原因
        private TextView order_dispute_launch_why_right_tv;
        //申请退的费用
        private TextView order_dispute_launch_monney_right_tv;
        //申请时间
        private TextView order_dispute_launch_time_right_tv;

        //处理标题
        private TextView order_dispute_dispose_title_tv;
        //处理时间
        private TextView order_dispute_dispose_middle_right_tv;

        //结果title
        private TextView order_dispute_result_title_tv;
        //金额详情
        private TextView dispute_bottom_money_desc_right_tv;
        //到账银行
        private TextView dispute_bottom_card_right_tv;
        //到账时间
        private TextView dispute_bottom_dispose_time_right_tv;

        /**
         * These three containers are the blocks whose visibility onBindViewHolder sets from the
         * status. The layout must declare each one as a RelativeLayout, or the cast fails when the
         * holder is built.
         */
        private RelativeLayout order_dispute_fisrt_rlly;
        private RelativeLayout order_dispute_second_rlly;
        private RelativeLayout order_dispute_third_llyt;


        public OrderDisputeViewHolder(View itemView) {
            super(itemView);
            order_dispute_launch_title_tv = (TextView) itemView.findViewById(R.id.order_dispute_launch_title_tv);
            order_dispute_launch_why_right_tv = (TextView) itemView.findViewById(R.id.order_dispute_launch_why_right_tv);
            order_dispute_launch_monney_right_tv = (TextView) itemView.findViewById(R.id.order_dispute_launch_monney_right_tv);
            order_dispute_launch_time_right_tv = (TextView) itemView.findViewById(R.id.order_dispute_launch_time_right_tv);

            order_dispute_dispose_title_tv = (TextView) itemView.findViewById(R.id.order_dispute_dispose_title_tv);
            order_dispute_dispose_middle_right_tv = (TextView) itemView.findViewById(R.id.order_dispute_dispose_middle_right_tv);

            order_dispute_result_title_tv = (TextView) itemView.findViewById(R.id.order_dispute_result_title_tv);
            dispute_bottom_money_desc_right_tv = (TextView) itemView.findViewById(R.id.dispute_bottom_money_desc_right_tv);
            dispute_bottom_card_right_tv = (TextView) itemView.findViewById(R.id.dispute_bottom_card_right_tv);
            dispute_bottom_dispose_time_right_tv = (TextView) itemView.findViewById(R.id.dispute_bottom_dispose_time_right_tv);

            order_dispute_fisrt_rlly = (RelativeLayout) itemView.findViewById(R.id.order_dispute_fisrt_rlly);
            order_dispute_second_rlly = (RelativeLayout) itemView.findViewById(R.id.order_dispute_second_rlly);
            order_dispute_third_llyt = (RelativeLayout) itemView.findViewById(R.id.order_dispute_third_llyt);

        }
    }
}
