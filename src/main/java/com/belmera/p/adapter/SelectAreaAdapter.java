package com.belmera.p.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belmera.p.entity.serverentity.UserRegistAreaEntity;

import java.util.List;

/**
 * The rows of the area picker: the title of each area of the current level. The list is the
 * dialog's own, so notifyDataSetChanged shows the level it moved to.
 */
public class SelectAreaAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserRegistAreaEntity.AreaData> data;

    public SelectAreaAdapter(Context context, List<UserRegistAreaEntity.AreaData> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setPadding(30, 24, 30, 24);
        tv.setText(String.valueOf(data.get(position).getTitle()));
        return tv;
    }
}
