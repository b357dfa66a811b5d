/*
 * Lists CarLocationBean names in a ListView, one text row per bean. Rows are reused through a
 * ViewHolder stored in each view's tag. The list passed in is kept by reference and read on every
 * call.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.CarLocationBean;

import java.util.List;

public class CarLocationAdapter extends BaseAdapter {
    private final Context ctx;
    private List<CarLocationBean> mCarLocationBeanList = null;

    public CarLocationAdapter(Context context, List<CarLocationBean> carLocationBeanList) {
        ctx = context;
        mCarLocationBeanList = carLocationBeanList;
    }

    @Override
    public int getCount() {
        return mCarLocationBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarLocationBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not identify a bean once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a fresh row only when nothing is recycled; a reused view already carries its
        // holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.lv_item_car_location, null);
            holder = new ViewHolder();

            holder.carlocation_tv_content = (TextView) convertView.findViewById(R.id.carlocation_tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each row shows only the bean's name.
        holder.carlocation_tv_content.setText(mCarLocationBeanList.get(position).getName());

        return convertView;
    }

    private class ViewHolder {
        TextView carlocation_tv_content;
    }

}
