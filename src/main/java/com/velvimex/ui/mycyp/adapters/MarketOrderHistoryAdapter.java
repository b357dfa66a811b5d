/*
 * Binds market order history to cards showing the store name and a car summary. Every bind hides
 * the status, price and description sections. A card tap is routed by action mode: mode 69 opens a
 * deep link in the app's own URI scheme through IntentUtil.aRouterUriIntent, carrying the encoded
 * report URL and product name. Any other mode opens ZichanReportActivity with the trade code and
 * auction id. A tap on the store name opens the seller's source page only for mode 69.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.homepage.activitys.SellerSourceActivity;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.mycyp.bean.MarketHistoryCarBean;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class MarketOrderHistoryAdapter extends RecyclerView.Adapter<MarketOrderHistoryAdapter.ViewHolder> {

    /**
     * Typed as Activity because the routing helpers and activity starters used in the click
     * handlers take it.
     */
    private Activity context;
    private List<MarketHistoryCarBean> mList;
    public InterfaceManage.OnItemClickListener itemClickListener;

    /**
     * 更新列表
     */
    public void updateListView(List<MarketHistoryCarBean> bean) {

        // The list is swapped by reference and every row is redrawn.
        this.mList = bean;
        notifyDataSetChanged();
    }


    public MarketOrderHistoryAdapter(Activity context, List<MarketHistoryCarBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_order_center_market_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MarketHistoryCarBean bean = mList.get(position);
        // Mileage is passed as the raw value turned into a string, with no unit or formatting. The
        // order price is converted by concatenation.
        UserOrderCarInfoBean carInfoBean = new UserOrderCarInfoBean(
                bean.getCarFirstImg(),
                bean.getProductName(),
                bean.getCityName(),
                bean.getCarRegDate(),
                "" + bean.getMileage(),
                bean.getRank(),
                bean.getEmissionStandard(),
                bean.getOrderPrice() + ""
        );
        holder.car_info_view.setCarInfoBean(carInfoBean);
        holder.car_info_view.setSourceType(bean.getActionMode());
        holder.order_center_shop_name_tv.setText(bean.getStoreName());
        // These sections are hidden on every bind, so recycled holders never show status, price or
        // description content for a history record.
        holder.order_center_market_status_right_tv.setVisibility(View.GONE);
        holder.order_center_market_price_rl.setVisibility(View.GONE);
        holder.order_center_market_bottom_description_first_tv.setVisibility(View.GONE);
        holder.order_center_market_bottom_description_second_tv.setVisibility(View.GONE);
        holder.order_center_price_second_llyt.setVisibility(View.GONE);
        //进往详情页面
        holder.order_center_market_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Uri.encode escapes each query value, so a product name such as "A&B" becomes
                // "A%26B" and cannot break the query into extra parameters.
                if (bean.getActionMode() == 69) {
                    IntentUtil.aRouterUriIntent(context, "velvimex://m.velvimex.com/ZZmarket/carDetail?url=" + Uri.encode(bean.getReportUrl()) + "&productName=" + Uri.encode(bean.getProductName()));
                } else {
                    ZichanReportActivity.startCarDetailInfoActivity(context, bean.getTradeCode(), bean.getAucID());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.order_center_shop_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // For any other mode a store-name tap does nothing apart from the click tracing
                // calls.
                if (bean.getActionMode() == 69) {
                    SellerSourceActivity.startIntentSellerSourceActivity(context, bean.getStoreName(), bean.getSMemberCode());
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


        LinearLayout order_center_market_item_ll;
        RelativeLayout order_center_market_car_above_rlly;
        TextView order_center_shop_name_tv;
        TextView order_center_market_status_right_tv;
        UserOrderCarInfoView car_info_view;
        TextView order_center_market_bottom_description_first_tv;
        TextView order_center_market_bottom_description_second_tv;
        TextView order_center_market_bottom_right_tv;
        TextView order_center_market_bottom_right_price_tv;
        TextView order_center_market_urge_tv;
        TextView order_center_market_topay_tv;
        TextView order_center_market_confirm_tv;
        TextView order_center_market_complain_detail_tv;
        TextView order_center_market_evaluate_tv;
        TextView order_center_market_evaluate_detail_tv;
        LinearLayout order_center_market_price_rl;
        LinearLayout order_center_price_second_llyt;


        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and then reused across every bind of that
            // holder.
            order_center_market_item_ll = (LinearLayout) itemView.findViewById(R.id.order_center_market_item_ll);
            order_center_market_car_above_rlly = (RelativeLayout) itemView.findViewById(R.id.order_center_market_car_above_rlly);
            order_center_shop_name_tv = (TextView) itemView.findViewById(R.id.order_center_shop_name_tv);
            order_center_market_status_right_tv = (TextView) itemView.findViewById(R.id.order_center_market_status_right_tv);
            car_info_view = (UserOrderCarInfoView) itemView.findViewById(R.id.user_center_market_car_info);
            order_center_market_bottom_description_first_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_first_tv);
            order_center_market_bottom_description_second_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_second_tv);
            order_center_market_bottom_right_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_right_tv);
            order_center_market_bottom_right_price_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_right_price_tv);
            order_center_market_urge_tv = (TextView) itemView.findViewById(R.id.order_center_market_urge_tv);
            order_center_market_topay_tv = (TextView) itemView.findViewById(R.id.order_center_market_topay_tv);
            order_center_market_confirm_tv = (TextView) itemView.findViewById(R.id.order_center_market_confirm_tv);
            order_center_market_complain_detail_tv = (TextView) itemView.findViewById(R.id.order_center_market_complain_detail_tv);
            order_center_market_evaluate_tv = (TextView) itemView.findViewById(R.id.order_center_market_evaluate_tv);
            order_center_market_evaluate_detail_tv = (TextView) itemView.findViewById(R.id.order_center_market_evaluate_detail_tv);
            order_center_market_price_rl = (LinearLayout) itemView.findViewById(R.id.order_center_market_price_rl);
            order_center_market_bottom_description_first_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_first_tv);
            order_center_market_bottom_description_second_tv = (TextView) itemView.findViewById(R.id.order_center_market_bottom_description_second_tv);
            order_center_price_second_llyt = (LinearLayout) itemView.findViewById(R.id.order_center_price_second_llyt);
        }
    }

}
