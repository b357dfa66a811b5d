/*
 * Shows a list of CarLocationBean names, one TextView row each, inflating lv_item_car_location
 * only when no recycled row is offered and reusing the ViewHolder stored as the row's tag
 * otherwise.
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

public class CarPtAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount and getView read it directly, so it must not be null.
     */
    private List<CarLocationBean> mCarPtBeanList = null;
    private final Context ctx;

    public CarPtAdapter(Context context, List<CarLocationBean> mData) {
        this.ctx = context;
        this.mCarPtBeanList = mData;
    }

    @Override
    public int getCount() {
        return mCarPtBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarPtBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodler = null;
        // A recycled convertView already carries its ViewHolder tag, so the lookup is skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.lv_item_car_location,
                    null);
            viewHodler = new ViewHolder();
            viewHodler.carlocation_tv_content = (TextView) convertView
                    .findViewById(R.id.carlocation_tv_content);

            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }

        // The text is reset on every call, so a recycled row never keeps a previous item's name.
        viewHodler.carlocation_tv_content.setText(mCarPtBeanList.get(position).getName());

        return convertView;
    }

    private class ViewHolder {
        TextView carlocation_tv_content;
    }


}
