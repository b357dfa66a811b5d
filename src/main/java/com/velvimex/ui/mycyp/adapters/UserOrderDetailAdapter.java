/*
 * Renders the discount lines on a user order's detail page, each row pairing a discount type
 * description with its amount. getView does not recycle convertView. Instead it inflates one row
 * per position the first time that position is asked for and stores it in viewHolderMap. Later
 * calls return that same view for the position and rebind its text from the list.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户订单详情页内部ListView适配器
 */

public class UserOrderDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Maps a position to its inflated row. Entries are never removed, so each cached row stays
     * tied to its position.
     */
    private final HashMap<Integer, View> viewHolderMap = new HashMap<Integer, View>();
    private List<UserOrderDetailBean.DataBean.DiscountBean> list = new ArrayList<UserOrderDetailBean.DataBean.DiscountBean>();

    public UserOrderDetailAdapter(Context mContext, List<UserOrderDetailBean.DataBean.DiscountBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The convertView passed in by the list is ignored; only this cache decides whether to
        // inflate.
        if (viewHolderMap.get(position) == null) {
            convertView = LinearLayout.inflate(mContext,R.layout.carorderdetail_item,null);
            holder = new ViewHolder();
            holder.car_order_detail_item_left_tv = (TextView) convertView.findViewById(R.id.car_order_detail_item_left_tv);
            holder.car_order_detail_item_right_tv = (TextView) convertView.findViewById(R.id.car_order_detail_item_right_tv);
            convertView.setTag(holder);
            viewHolderMap.put(position,convertView);
        } else {
            convertView = viewHolderMap.get(position);
            holder = (ViewHolder) convertView.getTag();
        }

        UserOrderDetailBean.DataBean.DiscountBean data = list.get(position);
        holder.car_order_detail_item_left_tv.setText(data.getDiscountTypeDesc()+"：");
        // getDiscount is formatted with %,d, so it must return an integer type; 12345 shows as "-
        // ¥ 12,345" in a locale that groups with commas. The left text gets a full-width colon
        // appended.
        holder.car_order_detail_item_right_tv.setText("- ¥ "+String.format("%,d",data.getDiscount()));
        return convertView;
    }

    private class ViewHolder {
        public TextView car_order_detail_item_left_tv;
        public TextView car_order_detail_item_right_tv;
    }
}
