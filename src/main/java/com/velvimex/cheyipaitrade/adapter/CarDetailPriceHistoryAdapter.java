/*
 * Binds bid history entries to rows. Each row is inflated from one item layout and filled from the
 * bean at the same position; the buyer text and the price text are put together at bind time.
 * setAdapterData replaces the whole list and redraws every row. A null list gives a count of 0, so
 * the list shows no rows.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.CarPriceHistoryBean;

import java.util.List;

/**
 * Rows of the bid history dialog, newest first: bid time, bidder (with member level) and price
 * in 万.
 */
public class CarDetailPriceHistoryAdapter extends RecyclerView.Adapter<CarDetailPriceHistoryAdapter.PriceHistoryViewHolder> {

    private Context mContext;
    private List<CarPriceHistoryBean> mData;
    private int mAuctionMode;

    public CarDetailPriceHistoryAdapter(Context context, List<CarPriceHistoryBean> dataList, int auctionMode) {
        mContext = context;
        // The list is kept by reference, so changes the caller makes to it show only after a
        // notify call such as the one in setAdapterData.
        mData = dataList;
        mAuctionMode = auctionMode;
    }

    public void setAdapterData(List<CarPriceHistoryBean> dataList) {
        mData = dataList;
        notifyDataSetChanged();
    }

    @Override
    public PriceHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cyp_bid_history_item, parent, false);
        return new PriceHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceHistoryViewHolder holder, int position) {
        CarPriceHistoryBean bean = mData.get(position);
        holder.bid_history_time_tv.setText(bean.getBidTime());
        // An empty level name leaves the buyer name alone. Otherwise the level name is appended
        // after a space: buyer "A" with level "Gold" shows "A Gold".
        String buyer = bean.getBuyerName();
        if (!TextUtils.isEmpty(bean.getMemberLevelName())) {
            buyer = buyer + " " + bean.getMemberLevelName();
        }
        holder.bid_history_buyer_tv.setText(buyer);
        // The price text is shown as it arrives with 万 appended, so "12.5" shows as "12.5万".
        holder.bid_history_price_tv.setText(bean.getPriorityOfferW() + "万");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound before data arrives.
        return mData == null ? 0 : mData.size();
    }

    static class PriceHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView bid_history_time_tv;
        TextView bid_history_buyer_tv;
        TextView bid_history_price_tv;

        /**
         * The three text views are looked up once per inflated row, so rebinding only sets their
         * text.
         */
        PriceHistoryViewHolder(View itemView) {
            super(itemView);
            bid_history_time_tv = itemView.findViewById(R.id.bid_history_time_tv);
            bid_history_buyer_tv = itemView.findViewById(R.id.bid_history_buyer_tv);
            bid_history_price_tv = itemView.findViewById(R.id.bid_history_price_tv);
        }
    }
}
