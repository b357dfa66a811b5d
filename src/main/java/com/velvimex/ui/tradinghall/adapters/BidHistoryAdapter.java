/*
 * Binds bid records to ListView rows, one row per bid, showing the bid time, price, location and a
 * marker on the current user's own bids. The list given to the constructor is stored as is,
 * without a copy. getView reads the user's bus id from GlobalConfigHelper for every row to decide
 * whether the marker shows.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.bean.BidHistoryInfo;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater mInflater;
    private List<BidHistoryInfo.DataBean> list = new ArrayList<>();

    public BidHistoryAdapter(Context context, List<BidHistoryInfo.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows instead of failing.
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row brings its Holder through the view tag; only a freshly inflated row gets
        // a new Holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.bid_history_lv_item, null);
            holder = new Holder();
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The child views are looked up again on every bind, recycled rows included, so the Holder
        // always points at the current row's views.
        holder.bid_time_tv = (TextView) convertView.findViewById(R.id.bid_time_tv);
        holder.bid_time_bottom_tv = (TextView) convertView.findViewById(R.id.bid_time_bottom_tv);
        holder.bid_price_tv = (TextView) convertView.findViewById(R.id.bid_price_tv);
        holder.bid_price_iv = (ImageView) convertView.findViewById(R.id.bid_price_iv);
        holder.bid_type_tv = (TextView) convertView.findViewById(R.id.bid_type_tv);

        BidHistoryInfo.DataBean bidInfo = list.get(position);
        //截取时间
        String s = bidInfo.getBidTime();
        // A time containing 日 is split at spaces into a date line and a time line, e.g. "5月3日
        // 14:20" shows "5月3日" above "14:20"; such a string needs a space, or split[1] is out of
        // range. Without 日 the whole text goes on one line and the second line is GONE, so it
        // takes no space.
        int i = s.indexOf("日");
        if (i == -1) {
            holder.bid_time_tv.setText(bidInfo.getBidTime());
            holder.bid_time_bottom_tv.setVisibility(View.GONE);
        } else {
            String[] split = s.split(" ");
            holder.bid_time_bottom_tv.setVisibility(View.VISIBLE);
            holder.bid_time_tv.setText(split[0]);
            holder.bid_time_bottom_tv.setText(split[1]);
        }
        int businessId = bidInfo.getBusinessId();
        String busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        // The numeric business id is turned into text for the comparison, e.g. business id 1024
        // matches bus id "1024". Both branches set visibility because rows are recycled. INVISIBLE
        // keeps the marker's space, so rows stay aligned.
        if (busId.equals("" + businessId)) {
            holder.bid_price_iv.setVisibility(View.VISIBLE);
        } else {
            holder.bid_price_iv.setVisibility(View.INVISIBLE);
        }
        holder.bid_type_tv.setText(bidInfo.getUserLocation());
        holder.bid_price_tv.setText(StringUtils.endTrim(bidInfo.getFinalOfferDesc(), "万"));

        return convertView;
    }

    /**
     * Caches a row's child views on the row through setTag.
     */
    class Holder {
        TextView bid_time_tv, bid_time_bottom_tv, bid_type_tv, bid_price_tv;
        ImageView bid_price_iv;
    }
}
