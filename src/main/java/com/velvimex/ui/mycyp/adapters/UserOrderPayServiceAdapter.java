/*
 * Adapter over a service's fee items. It reuses the service item row layout, hides that layout's
 * up-down arrow, and writes each item's name and value into the left and right texts.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.UserOrderServiceBean;

import java.util.List;

/**
 * The fee items of one service charge, one row each: the item's name on the left, its value on
 * the right (rows like the charge record's fee items, without the fold arrow).
 */
public class UserOrderPayServiceAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserOrderServiceBean.DataBean.FeeItemBean> list;

    public UserOrderPayServiceAdapter(Context context, List<UserOrderServiceBean.DataBean.FeeItemBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public UserOrderServiceBean.DataBean.FeeItemBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row is not inflated again, so each bind hides the arrow and resets both texts.
        // This way no row keeps a value from the item it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_order_service_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.user_order_service_item_iv_up_down)).setVisibility(View.GONE);
        // Name and value are shown as the item holds them, with no formatting.
        UserOrderServiceBean.DataBean.FeeItemBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.user_order_service_item_tv_left)).setText(item.getServiceName());
        ((TextView) convertView.findViewById(R.id.user_order_service_item_tv_right)).setText(item.getServiceValue());
        return convertView;
    }
}
