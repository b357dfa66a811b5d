/*
 * Feeds preview car entries to PreviewListItem rows, which fill themselves through resetData.
 * remove and changeData both notify observers, so the list redraws after either call.
 */
package com.belmera.p.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.view.PreviewListItem;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends BaseAdapter {

    /**
     * Starts empty and stays empty when the constructor receives null.
     */
    private List<PreviewCarListEntity.PreviewCarInfo> infos=new ArrayList<>();
    private Context context;

    public PreviewAdapter(List<PreviewCarListEntity.PreviewCarInfo> infos, Context context) {
        if (infos!=null)this.infos = infos;
        this.context=context;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreviewListItem view=(PreviewListItem)convertView;
        if (convertView==null){
            // New rows are given this adapter. Recycled rows are cast back to PreviewListItem and
            // refilled.
            view=new PreviewListItem(context,this);
        }
        view.resetData((PreviewCarListEntity.PreviewCarInfo)this.getItem(position));
        return view;
    }

    public void remove(PreviewCarListEntity.PreviewCarInfo info){
        // List.remove(Object) takes out the first element equal to info; if no element matches,
        // the list is unchanged.
        infos.remove(info);
        this.notifyDataSetChanged();
    }

    public void changeData(List<PreviewCarListEntity.PreviewCarInfo> infos){
        this.infos=infos;
        this.notifyDataSetChanged();
    }
}
