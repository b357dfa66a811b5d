/*
 * Backs a ListView of parts serviced at the 4S shop, one text cell per part. Callers push parts
 * through appendData, which either replaces or extends the list and then refreshes it. getView
 * reuses recycled cells and shows each part's details.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts serviced at the 4S shop, one cell each, in the car detail's maintenance block.
 */
public class MaintenanceLVAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter's own list: appendData copies the parts in with addAll instead of keeping the
     * caller's list.
     */
    private final List<ExistsReport.PartsInfo> data = new ArrayList<>();

    public MaintenanceLVAdapter(Context context) {
        this.context = context;
    }

    /** Adds the parts to the cells; clear drops the ones shown before. */
    public void appendData(List<ExistsReport.PartsInfo> parts, boolean clear) {
        // With clear true the new parts replace the old ones; with false they are added after
        // them. clear true with null parts empties the list.
        if (clear) {
            data.clear();
        }
        if (parts != null) {
            data.addAll(parts);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ExistsReport.PartsInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when appendData clears or adds parts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled view is offered. Passing false lets the ListView
            // attach the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_maintenance_part, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_maintenance_part);
        name.setText(getItem(position).getPartDetails());
        return convertView;
    }
}
