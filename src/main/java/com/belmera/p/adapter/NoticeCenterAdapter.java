/*
 * Lists notices, each showing a zone, title, time and a marker for notices not yet viewed. Rows
 * are cached per position in viewMap. changeItem and changeData drive a single read mark:
 * changeItem records a position, and the next getView for that position sets the notice's isView
 * to 1. fillData then draws that notice as read.
 */
package com.belmera.p.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.NoticeInfoEntity;

import java.util.HashMap;
import java.util.List;

public class NoticeCenterAdapter extends BaseAdapter {

    private Context context;
    private List<NoticeInfoEntity.NoticeInfo> noticeCenterList;
    private LayoutInflater mInflater;
    /**
     * Stays true from changeItem until the next changeData. While it is true, every getView for
     * freshPosition marks that notice again.
     */
    private boolean isFresh=false;
    private int freshPosition;
    /**
     * Holds one row per position, created on first request and kept; convertView is not used.
     */
    private HashMap<Integer,View> viewMap=new HashMap<Integer,View>();

    public NoticeCenterAdapter(Context context, List<NoticeInfoEntity.NoticeInfo> list) {
        this.context = context;
        this.noticeCenterList = list;
        mInflater=LayoutInflater.from(context);
    }

    public void changeData(List<NoticeInfoEntity.NoticeInfo>list){
        this.noticeCenterList=list;
        // Clears the pending read mark, so a position recorded before the swap is not applied to
        // the new list's item at that index.
        isFresh=false;
    }

    /**
     * Marks one position as read. It takes effect on that position's next getView call. Only the
     * latest position is remembered, and changeData clears it.
     */
    public void changeItem(int i){
        this.freshPosition=i;
        isFresh=true;
    }

    @Override
    public int getCount() {
        return noticeCenterList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeCenterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        NoticeInfoEntity.NoticeInfo noticeInfo = noticeCenterList.get(position);
        final View view;
        Holder holder;
        if(viewMap.get(position)==null){
            view = mInflater.inflate(R.layout.common_notice_item,null);
            holder = new Holder(view);
            viewMap.put(position,view);
            view.setTag(holder);
        }else{
            view = viewMap.get(position);
            holder = (Holder) view.getTag();
        }
        if(isFresh&&position==freshPosition){
            // Writing isView on the entity makes the read state last. fillData below, and any
            // later bind of the same entity object, see 1 even after changeData clears isFresh.
            noticeInfo.setIsView(1);
            holder.new_notice.setBackgroundColor(Color.WHITE);
        }
        fillData(holder,noticeInfo);
        return view;
    }
    private void fillData(Holder holder,NoticeInfoEntity.NoticeInfo info){
        // Only isView 0 sets the icon. Other values clear the background to white.
        if(info.getIsView()==0){
            holder.new_notice.setBackgroundResource(R.drawable.icon_new);
        }else{
            holder.new_notice.setBackgroundColor(Color.WHITE);
        }
        holder.zone.setText(info.getOrName());
        holder.title.setText(info.getTitle());
        holder.time.setText(info.getCreated());
    }
    class Holder{
        TextView zone;
        ImageView new_notice;
        TextView title;
        TextView time;

        public Holder(View root){
            this.zone=(TextView)root.findViewById(R.id.tv_notice_zone);
            this.title=(TextView)root.findViewById(R.id.tv_notice_title);
            this.time=(TextView)root.findViewById(R.id.tv_notice_time);
            this.new_notice=(ImageView)root.findViewById(R.id.notice_iv_new);
        }
    }
}
