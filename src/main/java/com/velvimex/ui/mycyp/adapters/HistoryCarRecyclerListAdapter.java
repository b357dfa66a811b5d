/*
 * Binds finished auction records to order-center cards, each showing an end time, a car summary
 * and a price-history button. updateListView swaps in a new list reference and redraws every row,
 * and a null list shows no rows. Each bind sets the visibility of the sections it hides, because
 * recycled holders may still carry state from another record. Tapping the history button opens one
 * of two history screens, chosen by the record's root tag. Tapping the card forwards the position
 * to the listener from setOnItemClickListener, except for records tagged 73.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.mycyp.activitys.userordercenter.HistoryPriceHistoryActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.HistoryPriceHistoryBigActivity;
import com.velvimex.ui.mycyp.bean.HistoryCarListBean;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class HistoryCarRecyclerListAdapter extends RecyclerView.Adapter<HistoryCarRecyclerListAdapter.ViewHolder> {

    /**
     * The history buttons cast this to Activity, so the adapter must be built with an Activity
     * context.
     */
    private Context context;
    private List<HistoryCarListBean.DataBean> mList;
    /**
     * Null until setOnItemClickListener is called, and card clicks call it without a check, so it
     * must be set before any untagged card is tapped.
     */
    public InterfaceManage.OnItemClickListener itemClickListener;

    /**
     * 更新列表
     */
    public void updateListView(List<HistoryCarListBean.DataBean> bean) {

        // The list is kept by reference, so later edits to the caller's list appear only after
        // another notify.
        this.mList = bean;
        notifyDataSetChanged();
    }


    public HistoryCarRecyclerListAdapter(Context context, List<HistoryCarListBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_order_center_item_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HistoryCarListBean.DataBean bean = mList.get(position);
        // Captured as final so that both click handlers read the tag of the record bound at this
        // position.
        final int actionMode = bean.getAucRootTag();

        // These tip and price sections are hidden on every bind, so a recycled card never shows
        // them for a history record.
        holder.order_center_tips_ll1.setVisibility(View.GONE);
        holder.order_center_price_rl.setVisibility(View.GONE);
        holder.order_center_price_line.setVisibility(View.GONE);
        holder.order_center_top_left_tv.setText("竞价结束时间：" + bean.getEndTime());
        // Clears any drawable left on a recycled text view.
        holder.order_center_top_left_tv.setCompoundDrawables(null, null, null, null);
        bean.getNonlocalTag();
        UserOrderCarInfoBean carInfoBean;
        // Mileage goes through DisplayUtil.setDoubleOrInt and then gets the unit 万公里 appended. The
        // final offer becomes a string by concatenation.
        carInfoBean = new UserOrderCarInfoBean(
                bean.getAllCarFirstImg(),
                bean.getModel(),
                bean.getRegArea(),
                bean.getRegDate(),
                DisplayUtil.setDoubleOrInt(bean.getMileage()) +"万公里",
                bean.getRank(),
                bean.getEmissionStandard(),
                bean.getFinalOffer()+"");
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(bean.getAucRootTag());
        holder.car_order_center_btn_history_tv.setVisibility(View.VISIBLE);
        holder.car_order_center_btn_history_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tag 73 opens the large history screen and every other tag opens the standard
                // one. Both paths parse the auction id with Integer.valueOf, which throws
                // NumberFormatException if the id is not numeric.
                if (actionMode == 73) {
                    HistoryPriceHistoryBigActivity.startActivity((Activity) context, Integer.valueOf(bean.getAucId()),bean.getModel());
                } else {
                    HistoryPriceHistoryActivity.startCarHistoryPriceHistoryActivity(
                            (Activity) context,
                            Integer.valueOf(bean.getAucId()),
                            bean.getModel()
                    );
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.order_center_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Records tagged 73 ignore card taps; all other records report their bound
                // position to the listener.
                if (actionMode != 73) {
                    itemClickListener.onItemClickListener(v, position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(InterfaceManage.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView order_center_top_left_tv;
        UserOrderCarInfoView car_info_view;
        LinearLayout order_center_tips_ll1;
        RelativeLayout order_center_price_rl;
        View order_center_price_line;
        TextView car_order_center_btn_history_tv;
        LinearLayout order_center_ll;


        public ViewHolder(View itemView) {
            super(itemView);
            // In this layout the text field named for the top-left slot is bound to the view with
            // the shop-name id.
            order_center_top_left_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_car_info);
            order_center_tips_ll1 = (LinearLayout) itemView.findViewById(R.id.order_center_tips_ll1);
            order_center_price_rl = (RelativeLayout) itemView.findViewById(R.id.order_center_price_rl);
            order_center_price_line = itemView.findViewById(R.id.order_center_price_line);
            car_order_center_btn_history_tv = (TextView) itemView.findViewById(R.id.car_order_center_btn_history_tv);
            order_center_ll = (LinearLayout) itemView.findViewById(R.id.order_center_market_item_ll);
        }
    }

}
