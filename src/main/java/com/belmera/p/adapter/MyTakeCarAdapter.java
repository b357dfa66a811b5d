/*
 * Shows pick-up entries as rows holding a person's name, a count and a limit description. getView
 * reuses the recycled convertView when one is given and reads its Holder from the tag. fillData
 * then writes the three texts from the item.
 */
package com.belmera.p.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.TakeCarEntity;
import com.belmera.p.zAPI.CYPActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTakeCarAdapter extends BaseAdapter {

    /**
     * Holds the Holder of the most recently bound row. getView overwrites it on each call and
     * passes it straight to fillData.
     */
    private Holder holder = null;
    private CYPActivity context;
    private List<TakeCarEntity.TakeCarInfo> myTakeCarList;
    private LayoutInflater mInflater;

    public MyTakeCarAdapter(CYPActivity context,List<TakeCarEntity.TakeCarInfo> list){
        this.context=context;
        // A null list becomes empty, so getCount returns 0.
        this.myTakeCarList=list==null?new ArrayList<TakeCarEntity.TakeCarInfo>():list;
        mInflater=LayoutInflater.from(context);
    }

    public void changeData(List<TakeCarEntity.TakeCarInfo> list){
        this.myTakeCarList=list==null?new ArrayList<TakeCarEntity.TakeCarInfo>():list;
    }

    @Override
    public int getCount() {
        return myTakeCarList.size();
    }

    @Override
    public Object getItem(int position) {
        return myTakeCarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TakeCarEntity.TakeCarInfo info = myTakeCarList.get(position);
        View view;
        if(convertView==null){
            view = mInflater.inflate(R.layout.mytake_car_item,null);
            holder = new Holder(view);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (Holder) view.getTag();
        }
        fillData(holder,info);
        return view;
    }

    private void fillData(Holder holder,TakeCarEntity.TakeCarInfo info){
        holder.name.setText(info.getPersonName());
        // Appending "" turns the count into a string. Passing the int alone would select the
        // setText overload that treats it as a string resource id.
        holder.number.setText(info.getGetCarCount()+"");

        // A limitMonth of 0 shows the "no" string and 100 shows the "yes" string. Any other value
        // builds a sentence; for 6, that is the from-text, the start date, the limit and
        // limit-time texts, "6", and then the month text.
        if(info.getLimitMonth()==0){
            holder.root.setText(context.getString(R.string.common_no));
        }else if(info.getLimitMonth()==100){
            holder.root.setText(context.getString(R.string.common_yes));
        }else{
            holder.root.setText(context.getString(R.string.common_from)+
                    info.getLimitDateFrom()+context.getString(R.string.common_limit)+
                    context.getString(R.string.common_limit_time)+
                    info.getLimitMonth()+context.getString(R.string.common_limit_month));
        }
    }
    class Holder{
        TextView name;
        TextView number;
        TextView root;

        public Holder(View root){
            this.name=(TextView)root.findViewById(R.id.tv_name);
            this.number=(TextView)root.findViewById(R.id.tv_number);
            this.root=(TextView)root.findViewById(R.id.tv_root);
        }
    }
}
