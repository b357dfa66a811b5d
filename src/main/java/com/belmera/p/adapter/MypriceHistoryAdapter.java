/*
 * Lists the bid history of one price entry. getView reuses convertView through a tagged Holder.
 * fillData sets the marker's visibility, the colour of the row's texts, the type and time texts,
 * and the price. The nonlocalTag passed at construction applies to every row and chooses how
 * prices are displayed.
 */
package com.belmera.p.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.MypriceHistoryEntity;

import java.util.List;

public class MypriceHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<MypriceHistoryEntity.MyPriceHistoryInfo> dealtList;
    private LayoutInflater mInflater;
    /**
     * Fixed for the adapter's life. "3" selects the unlabelled offer display; any other value
     * selects a labelled display chosen by each row's nlTag.
     */
    private String nonlocalTag;

    public MypriceHistoryAdapter(Context context, List<MypriceHistoryEntity.MyPriceHistoryInfo> list,String nonlocalTag) {
        this.context = context;
        this.dealtList = list;
        this.nonlocalTag=nonlocalTag;
        mInflater=LayoutInflater.from(context);
    }

    public void changeData(List<MypriceHistoryEntity.MyPriceHistoryInfo>list){
        this.dealtList=list;
    }

    @Override
    public int getCount() {
        return dealtList.size();
    }
    @Override
    public Object getItem(int position) {
        return dealtList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MypriceHistoryEntity.MyPriceHistoryInfo myPriceHistoryInfo = dealtList.get(position);

        View view=null;
        Holder holder;
        if(convertView==null){
            view = mInflater.inflate(R.layout.myprice_history_item,null);
            holder = new Holder(view);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (Holder)view.getTag();
        }
        fillData(holder,myPriceHistoryInfo);
        return view;
    }
    private void fillData(Holder holder,MypriceHistoryEntity.MyPriceHistoryInfo info){

        // INVISIBLE keeps the marker's space, so the other texts stay in the same place whether or
        // not the marker shows.
        if(info.getBidType()==1){
            holder.zhi.setVisibility(View.VISIBLE);
        }else{
            holder.zhi.setVisibility(View.INVISIBLE);
        }

        // Tag "1" paints the three texts red. Any other tag restores the colours captured from the
        // layout in Holder, which a recycled row that was red before needs.
        if(info.getTag().equals("1")){
            holder.type.setTextColor(Color.RED);
            holder.time.setTextColor(Color.RED);
            holder.price.setTextColor(Color.RED);
        }else{
            holder.type.setTextColor(holder.typeColors);
            holder.time.setTextColor(holder.timeColors);
            holder.price.setTextColor(holder.priceColors);
        }

        // When the mode equals this literal, type and time get fixed texts in place of the mode
        // and the creation time.
        if(info.getMode().equals("预展"))
        {
            holder.type.setText("网络");
            holder.time.setText("预展");
        }else{
            holder.type.setText(info.getMode());
            holder.time.setText(info.getCreated());
        }

        // For tag "3" the price is the local offer, otherwise the nonlocal offer, otherwise blank,
        // and no label is added.
        if(nonlocalTag.equals("3")){
            if(!TextUtils.isEmpty(info.getOffer()))
            {
                holder.price.setText(info.getOffer());
            }else if(!TextUtils.isEmpty(info.getOfferNonlocal())){
                holder.price.setText(info.getOfferNonlocal());
            }else{
                holder.price.setText("");
            }
        }else{
            // An nlTag of "1" shows the nonlocal label before the nonlocal offer; any other value
            // shows the final-offer label before the local offer. Offers appear exactly as
            // received, without grouping.
            if(info.getNlTag().equals("1")){
                holder.price.setText(context.getString(R.string.price_finalOffernonlocal)+ info.getOfferNonlocal());
            }else{
                holder.price.setText(context.getString(R.string.price_finalOffer) + info.getOffer());
            }
        }


    }

    class Holder{

        TextView zhi;
        TextView type;
        TextView time;
        TextView price;
        ColorStateList typeColors;
        ColorStateList timeColors;
        ColorStateList priceColors;
        public Holder(View root){
            this.zhi=(TextView)root.findViewById(R.id.tv_myprice_zhi);
            this.type=(TextView)root.findViewById(R.id.tv_myprice_type);
            this.time=(TextView)root.findViewById(R.id.tv_myprice_time);
            this.price=(TextView)root.findViewById(R.id.tv_myprice);
            // The layout's original colour lists are saved here so that fillData can undo the red
            // used for tag "1".
            this.typeColors=type.getTextColors();
            this.timeColors=time.getTextColors();
            this.priceColors=price.getTextColors();
        }
    }
}
