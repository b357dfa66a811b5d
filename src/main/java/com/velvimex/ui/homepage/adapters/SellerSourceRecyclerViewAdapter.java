/*
 * Binds a list of CarSourceBean objects to RecyclerView rows and reports row clicks to an optional
 * listener. onCreateViewHolder inflates one layout and caches its views in a
 * TransactionHallViewHolder, and onBindViewHolder fills them. In that fill, the way tag chooses
 * the title and badges, and the price type chooses between a price with or without the fixed-price
 * tip and a negotiable tip. Prices go through setPriceUnit, which strips commas before converting.
 * The adapter holds the list by reference, and updateListView swaps it and redraws every row.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class SellerSourceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Activity mContext;
    /**
     * Held by reference, not copied; it may be null, which getItemCount treats as empty.
     */
    private List<CarSourceBean> mCarSourceBeanList;

    public SellerSourceRecyclerViewAdapter(Activity context, List<CarSourceBean> carSourceBeanList) {
        this.mContext = context;
        this.mCarSourceBeanList = carSourceBeanList;
    }

    /**
     * Null until setOnItemClickListener is called, and until then row clicks reach no one.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mCarSourceBeanList == null ? 0 : mCarSourceBeanList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row take layout params from the
        // RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_free_market, parent, false);
        return new TransactionHallViewHolder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CarSourceBean carInfoBean = mCarSourceBeanList.get(position);
        TransactionHallViewHolder holder = (TransactionHallViewHolder) viewHolder;
        // The image address is the base URL and the image name joined directly, with no separator
        // added.
        ImageHelper.getInstance().load(carInfoBean.getBaseImageURL() + carInfoBean.getCarImg(), holder.left_free_market_iv);
        // Way tag 8 shows the rank block and the two badges and uses the model alone as the title;
        // any other tag hides them and joins model, series and brand with no spaces.
        if (carInfoBean.getWayTag() == 8) {

            holder.rank_rl.setVisibility(View.VISIBLE);
            holder.bottom_free_market_field_certification_tv.setVisibility(View.VISIBLE);
            holder.bottom_free_market_free_detection_tv.setVisibility(View.VISIBLE);
            holder.left_free_market_car_status_tv.setText(carInfoBean.getRank());
            holder.right_free_market_title_tv.setText(carInfoBean.getModel());

        } else {
            holder.rank_rl.setVisibility(View.GONE);
            holder.bottom_free_market_field_certification_tv.setVisibility(View.GONE);
            holder.bottom_free_market_free_detection_tv.setVisibility(View.GONE);
            holder.right_free_market_title_tv.setText(carInfoBean.getModel() + carInfoBean.getSeriesName() + carInfoBean.getBrand());

        }

        holder.right_free_market_location_tv.setText(carInfoBean.getRegarea());
        holder.right_free_market_debutdate_tv.setText(carInfoBean.getRegDate());
        holder.right_free_market_emission_standards_tv.setText(carInfoBean.getEmissionStandard());
        holder.right_free_market_mileage_tv.setText(carInfoBean.getMileage());

        //价格类型：30 显示价格面议，10 显示一口价
        if (carInfoBean.getPriceType() == 30) {

            holder.right_free_market_free_price_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.GONE);
            holder.right_yikoujia_tip_tv.setVisibility(View.GONE);
            holder.right_jiagemianyi_tip_tv.setVisibility(View.VISIBLE);


        } else if (carInfoBean.getPriceType() == 10) {

            holder.right_jiagemianyi_tip_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.VISIBLE);
            holder.right_yikoujia_tip_tv.setVisibility(View.VISIBLE);
            // The base price is made into a string and parsed again by setPriceUnit, so a failed
            // parse shows an empty price.
            holder.right_free_market_free_price_tv.setText(setPriceUnit(carInfoBean.getBasePrice() + ""));

        } else {
            //价格转换为以万为单位显示
            holder.right_jiagemianyi_tip_tv.setVisibility(View.GONE);
            // Any price type other than 30 and 10 shows the formatted price but hides both tips.
            holder.right_yikoujia_tip_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_tv.setText(setPriceUnit(carInfoBean.getBasePrice() + ""));
        }
        //底部 固定颜色
        holder.bottom_free_market_seller_certification_tv.setTextColor(mContext.getResources().getColor(R.color.grey_9f9f9f));
        String tempCarSource = carInfoBean.getCarSource();
        // Sources longer than 15 characters keep their first 15 plus an ellipsis, so a
        // 20-character source becomes 18 characters; a source of exactly 15 stays whole, and null
        // or empty passes through.
        if (!TextUtils.isEmpty(tempCarSource) && tempCarSource.length() > 15) {
            tempCarSource = tempCarSource.substring(0, 15) + "...";
        }
        holder.bottom_free_market_seller_certification_tv.setText(tempCarSource);


        // The bean is stored in the tag and read straight back, so the listener gets the bean
        // bound now; each bind sets a new listener in place of the old one.
        holder.itemView.setTag(carInfoBean);
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder, (CarSourceBean) viewHolder.itemView.getTag()));


    }

    /**
     * 价格添加单位：去掉逗号后转换为以万为单位的字符串，无法解析时返回空串
     */
    private String setPriceUnit(String price) {

        // Stays empty for empty input and when parsing fails.
        String newPrice = "";

        if (!TextUtils.isEmpty(price)) {
            // Commas are removed first so grouped figures parse; "123,000" becomes "123000" before
            // conversion.
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            try {
                // Parsing is base 10 within int range, so a value above 2147483647 throws and is
                // caught, leaving the empty result.
                newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(price, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }


    /**
     * Looks up every row view once in the constructor so that binding never searches the layout
     * again.
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder {
        private ImageView left_free_market_iv;
        private TextView left_free_market_car_status_tv;
        private TextView right_free_market_title_tv;
        private TextView right_free_market_location_tv;
        private TextView right_free_market_debutdate_tv;
        private TextView right_free_market_emission_standards_tv;
        private TextView right_free_market_mileage_tv;
        private TextView right_free_market_free_price_tv;
        private TextView right_free_market_to_prepare_tv;
        private TextView right_free_market_free_price_unit_tv;
        private TextView bottom_free_market_field_certification_tv;
        private TextView bottom_free_market_free_detection_tv;
        private TextView bottom_free_market_car_source_tv;
        private TextView bottom_free_market_seller_certification_tv;
        private TextView right_jiagemianyi_tip_tv;
        private TextView right_yikoujia_tip_tv;
        private RelativeLayout rank_rl;

        public TransactionHallViewHolder(View itemView) {
            super(itemView);
            left_free_market_iv = (ImageView) itemView.findViewById(R.id.left_free_market_iv);
            left_free_market_car_status_tv = (TextView) itemView.findViewById(R.id.left_free_market_car_status_tv);
            right_free_market_title_tv = (TextView) itemView.findViewById(R.id.right_free_market_title_tv);
            right_free_market_location_tv = (TextView) itemView.findViewById(R.id.right_free_market_location_tv);
            right_free_market_debutdate_tv = (TextView) itemView.findViewById(R.id.right_free_market_debutdate_tv);
            right_free_market_emission_standards_tv = (TextView) itemView.findViewById(R.id.right_free_market_emission_standards_tv);
            right_free_market_mileage_tv = (TextView) itemView.findViewById(R.id.right_free_market_mileage_tv);
            right_free_market_free_price_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_tv);
            right_free_market_to_prepare_tv = (TextView) itemView.findViewById(R.id.right_free_market_to_prepare_tv);
            right_free_market_free_price_unit_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_unit_tv);
            bottom_free_market_field_certification_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_field_certification_tv);
            bottom_free_market_free_detection_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_free_detection_tv);
            bottom_free_market_car_source_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_car_source_tv);
            bottom_free_market_seller_certification_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_seller_certification_tv);
            right_jiagemianyi_tip_tv = (TextView) itemView.findViewById(R.id.right_jiagemianyi_tip_tv);
            right_yikoujia_tip_tv = (TextView) itemView.findViewById(R.id.right_yikoujia_tip_tv);
            rank_rl = (RelativeLayout) itemView.findViewById(R.id.rank_rl);
        }
    }

    /**
     * Receives the adapter position at click time, the bean bound to the row and the clicked view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, CarSourceBean data, View v);
    }

    /**
     * One instance is made per bind; it keeps the holder so the position is read at click time
     * rather than at bind time.
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {
        CarSourceBean mCarInfoBean;
        RecyclerView.ViewHolder viewholder;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, CarSourceBean carInfoBean) {
            this.viewholder = viewholder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Reading the position at click time reflects moves made after binding; NO_POSITION,
            // as while the item is being removed, skips the callback.
            int position = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }


    /**
     * Swaps in the new list by reference, where null shows zero rows, and redraws every row
     * through notifyDataSetChanged.
     */
    public void updateListView(List<CarSourceBean> carSourceBeanList) {

        this.mCarSourceBeanList = carSourceBeanList;
        notifyDataSetChanged();
    }
}
