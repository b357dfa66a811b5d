/*
 * Lists special activities in a RecyclerView, one row per activity, each showing only the first
 * car in that activity's car list. Taps are not acted on here. Each bound row gets a listener that
 * passes the row's current adapter position, its activity bean and the tapped view to the callback
 * registered through setOnItemClickListener. updateListView swaps in a new list and redraws every
 * row.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * RecyclerViewGrid
 */
public class HomeSpecialEventRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Activity mContext;
    private List<SpecialRevisionBean> mSpecialRevisionBeanList;
    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    public HomeSpecialEventRecyclerViewAdapter(Activity context, List<SpecialRevisionBean> specialRevisionBeanList) {
        mContext = context;
        mSpecialRevisionBeanList = specialRevisionBeanList;
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
       mOnItemClickListener=listener;
   }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mSpecialRevisionBeanList == null ? 0 : mSpecialRevisionBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout params from the item
        // XML apply and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_home_special_event,parent,false);
        return new TransactionHallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TransactionHallViewHolder holder = (TransactionHallViewHolder) viewHolder;
        final SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionBeanList.get(position);

        // Row content comes from the car at index 0 of the activity's car list; the other cars are
        // not shown here.
        ImageHelper.getInstance().load(mSpecialRevisionBean.getThematicCars().get(0).getSmallPhoto(), holder.home_special_event_top_iv);
        holder.home_special_event_top_car_status_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getRankView());
        holder.home_special_event_bottom_title_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getModel());
        holder.home_special_event_bottom_debutdate_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getRegDate());
        holder.home_special_event_bottom_mileage_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getMileage() + "万公里");
        holder.home_special_event_bottom_emission_standards_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getPaiFangDesc());

//        设置点击事件
        holder.itemView.setTag(mSpecialRevisionBean);
        // The bean is stored as the item view's tag and read straight back, so the listener
        // receives the bean bound at this position.
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder, (SpecialRevisionBean) viewHolder.itemView.getTag()));
    }

//    更新ListView的数据
   public void updateListView(List<SpecialRevisionBean> specialRevisionBeanList) {
       // Replaces the list reference and calls notifyDataSetChanged, so every visible row is
       // rebound; passing null leaves zero rows.
       this.mSpecialRevisionBeanList = specialRevisionBeanList;
       this.notifyDataSetChanged();
   }

    /**
     * Looks up each child view once when the holder is created, so binding only sets content.
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder{
        private ImageView home_special_event_top_iv;//车辆图片
        private TextView home_special_event_top_car_status_tv;//"限量8"  tag标签
        private TextView home_special_event_bottom_title_tv;//车辆名
        private TextView home_special_event_bottom_debutdate_tv;//车辆 初登日期
        private TextView home_special_event_bottom_mileage_tv;//车辆 公里数
        private TextView home_special_event_bottom_emission_standards_tv;//车辆 排放标准
        public TransactionHallViewHolder(View itemView) {
            super(itemView);
            home_special_event_top_iv = (ImageView) itemView.findViewById(R.id.home_special_event_top_iv);
            home_special_event_top_car_status_tv = (TextView) itemView.findViewById(R.id.home_special_event_top_car_status_tv);
            home_special_event_bottom_title_tv = (TextView) itemView.findViewById(R.id.home_special_event_bottom_title_tv);
            home_special_event_bottom_debutdate_tv = (TextView) itemView.findViewById(R.id.home_special_event_bottom_debutdate_tv);
            home_special_event_bottom_mileage_tv = (TextView) itemView.findViewById(R.id.home_special_event_bottom_mileage_tv);
            home_special_event_bottom_emission_standards_tv = (TextView) itemView.findViewById(R.id.home_special_event_bottom_emission_standards_tv);
        }
    }

    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener{
        RecyclerView.ViewHolder viewholder;
        SpecialRevisionBean mCarInfoBean;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, SpecialRevisionBean carInfoBean) {
            this.viewholder = viewholder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The position is read at click time, not bind time, so it reflects any moves since
            // the row was bound.
            int position = viewholder.getAdapterPosition();

            if (mOnItemClickListener!=null){
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer tied to an
                // adapter position, such as while its row is being removed; such taps are dropped.
                if (position!=-1){
                   mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(),mCarInfoBean,v);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Callback supplied by whoever hosts the list; it receives the row position, that row's
     * activity bean and the clicked view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, SpecialRevisionBean carInfoBean, View v);
    }
}
