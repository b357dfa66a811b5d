/*
 * Binds ranked bid entries to ListView rows showing rank, amount, time and a "my price" tag. Each
 * entry's rank picks the badge colors, with low ranks highlighted. When the current user's bus id
 * from GlobalConfigHelper matches the entry's uid, the amount is colored and the tag shown. All
 * colors are resolved through the constructor's context with ContextCompat.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.bean.BidHistoryBigCircleBean;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryBigCircleAdapter extends BaseAdapter {
    private static final String TAG = "BidHistoryBigCircleAdap";
    private final Context context;
    private final LayoutInflater mInflater;
    private List<BidHistoryBigCircleBean.BidListBean> list = new ArrayList<>();

    public BidHistoryBigCircleAdapter(Context context, List<BidHistoryBigCircleBean.BidListBean> list) {
        super();
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {

        // A null list yields an empty string rather than null.
        return (list == null) ? "" : ((position > list.size()) ? "" : list
                .get(position));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Recycled rows reuse their Holder from the view tag; only a new inflate creates one.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.bid_history_bigcircle_lv_item, null);
            holder = new Holder();
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Child views are looked up again on each bind, so the Holder always matches the current
        // row.
        holder.bid_time_tv = (TextView) convertView.findViewById(R.id.bid_time_tv);
        holder.bid_price_tv = (TextView) convertView.findViewById(R.id.bid_price_tv);
        holder.bid_type_tv = (TextView) convertView.findViewById(R.id.bid_type_tv);
        holder.bid_myprice_tv = (TextView) convertView.findViewById(R.id.bid_myprice_tv);

        BidHistoryBigCircleBean.BidListBean bidInfo = list.get(position);
        // Any rank of 3 or less gets the highlighted pair of colors and anything higher gets the
        // plain pair, e.g. num 3 is highlighted and num 4 is plain. Both branches set both colors
        // so a recycled row never keeps the previous entry's look.
        if (bidInfo.getNum() <= 3) {
            holder.bid_type_tv.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fff2ee));
            holder.bid_type_tv.setTextColor(ContextCompat.getColor(context, R.color.color_ff521d));
        } else {
            holder.bid_type_tv.setBackgroundColor(ContextCompat.getColor(context, R.color.user_order_center_carinfo));
            holder.bid_type_tv.setTextColor(ContextCompat.getColor(context, R.color.color_big_circle_text_black2));
        }
        // Appending "" turns the int rank into text; a bare int passed to setText would be read as
        // a string resource id.
        holder.bid_type_tv.setText(bidInfo.getNum() + "");
        holder.bid_price_tv.setText(bidInfo.getMoney());
        // Logs the current bus id on every bind.
        CYPLogger.i(TAG, "getView: GlobalConfigHelper.getInstance().getUserInfo().getBusId():" + GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        // The uid is turned into text for the comparison, e.g. uid 57 matches bus id "57". Both
        // branches reset visibility and color, because a recycled row would otherwise keep the
        // last row's state.
        if (GlobalConfigHelper.getInstance().getUserInfo().getBusId().equals(bidInfo.getUid() + "")) {
            holder.bid_myprice_tv.setVisibility(View.VISIBLE);
            holder.bid_price_tv.setTextColor(ContextCompat.getColor(context, R.color.color_big_circle_orange));
        } else {
            holder.bid_myprice_tv.setVisibility(View.INVISIBLE);
            holder.bid_price_tv.setTextColor(ContextCompat.getColor(context, R.color.color_big_circle_text_grey2));
        }
        holder.bid_time_tv.setText(bidInfo.getDateStr());

        return convertView;
    }

    class Holder {
        TextView bid_time_tv, bid_type_tv, bid_price_tv, bid_myprice_tv;
    }
}
