/*
 * Renders a list of saved gather filters, each with tag labels, a name, a car count and a "new"
 * badge, and opens the reminder settings screen when a row's filter area is tapped. Each row is
 * assigned one of two layouts by its car count: a count of "0" gets the no-car layout, and
 * anything else gets the layout that also shows the first car's details. getView inflates or
 * recycles the layout for that type and caches its child views in the matching holder. It then
 * fills the holder from the bean at that position. updateListView swaps the whole backing list and
 * asks the list to redraw.
 */
package com.velvimex.ui.gatherhall.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.gatherhall.models.bean.GatherCarBean;
import com.velvimex.ui.basecomponents.view.FlowLayout;
import com.velvimex.ui.mycyp.activitys.RemindSetActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 聚合库页面
 */
public class GatherAdapter extends BaseAdapter {
    /**
     * Used for inflating layouts, creating tag views and starting the reminder screen, so
     * setGatherNotice needs it to be an Activity.
     */
    private final Context mContext;
    /**
     * View type for rows with cars, which use lv_item_gather and ViewHolder1.
     */
    private final int TYPE_ONE = 0;
    /**
     * View type for rows whose car count is "0", which use lv_item_gather_nocar and ViewHolder2.
     */
    private final int TYPE_TWO = 1;
    /**
     * Reported to the ListView so it keeps a separate recycle pool per layout, which makes the
     * holder cast in getView match the view's tag.
     */
    private final int TYPE_COUNT = 2;
    /**
     * 聚合库筛选项
     */
    private List<GatherBean> mGatherBeanList;

    /**
     * The list is held by reference, not copied, and must not be null because getCount reads its
     * size.
     */
    public GatherAdapter(Context context, List<GatherBean> mGatherBeanList) {
        this.mContext=context;
        this.mGatherBeanList=mGatherBeanList;
    }


    @Override
    public int getCount() {
        return mGatherBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGatherBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Compared as text: only the exact string "0" selects the no-car layout, so a null or "00"
        // count falls back to TYPE_ONE.
        String carCount = mGatherBeanList.get(position).getCarCount();
        if ("0".equals(carCount)){
            return TYPE_TWO;
        }
        return TYPE_ONE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching this row's type is set; the other stays null and is never
        // touched below.
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        int type = getItemViewType(position);
        // A null convertView means nothing can be recycled, so the layout for this type is
        // inflated and its views are looked up once and stored as the tag.
        if (convertView==null){
            switch (type){
                case TYPE_ONE:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_gather, null);
                    holder1=new ViewHolder1();
                    HolderView1(holder1, convertView);
                    convertView.setTag(holder1);
                    break;
                case TYPE_TWO:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_gather_nocar, null);
                    holder2=new ViewHolder2();
                    HolderView2(holder2, convertView);
                    convertView.setTag(holder2);
                    break;
                default:
                    break;
            }
        }else {
            // A recycled view always comes from the pool for the same type, so its tag is the
            // holder class that type created.
            switch (type){
                case TYPE_ONE:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_TWO:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                default:
                    break;
            }

        }
        // Final so the click listener created below can capture the bean for this position.
        final GatherBean gatherBean = mGatherBeanList.get(position);
        switch (type){
            case TYPE_ONE:
                // Tags are rebuilt on every bind because a recycled row still holds the previous
                // row's tags.
                initFilterLabel1(holder1, gatherBean);
                // The listener is replaced on every bind so a recycled row opens the reminder
                // screen for its current bean, not the one it showed before.
                holder1.gather_filater_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        setGatherNotice(gatherBean);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                holder1.gather_name_tv.setText(gatherBean.getCustomization());
                holder1.gather_car_number_tv.setText(gatherBean.getCarCount());
                String isNewCar = gatherBean.getChanged();
                // The badge shows only when the changed flag is exactly "1". The explicit GONE
                // branch is needed because a recycled row may still have the badge visible.
                if ("1".equals(isNewCar)){
                    holder1.gather_car_isnew_tv.setVisibility(View.VISIBLE);
                }else {
                    holder1.gather_car_isnew_tv.setVisibility(View.GONE);
                }
                // Only the first car of the bean's list fills the detail fields and thumbnail, and
                // only when that list exists, is non-empty and its first entry is non-null.
                if (gatherBean.getCarList()!=null&&gatherBean.getCarList().size()!=0&&gatherBean.getCarList().get(0)!=null){
                    GatherCarBean gatherCarBean = gatherBean.getCarList().get(0);
                    holder1.gather_title_tv.setText(gatherCarBean.getModel());
                    holder1.gather_debutdate_tv.setText(gatherCarBean.getRegDate());
                    holder1.gather_emission_standards_tv.setText(gatherCarBean.getPaiFangDesc());
                    holder1.gather_mileage_tv.setText(gatherCarBean.getMileage());
                    holder1.gather_car_price_tv.setText(gatherCarBean.getFinalOfferDesc());
                    holder1.gather_car_status_tv.setText(gatherCarBean.getRank());
                    ImageHelper.getInstance().load(gatherCarBean.getSmallPhoto(),holder1.gather_iv_itemimg);
                }
                break;
            case TYPE_TWO:
                // No-car rows get the same tags, name, count, badge and click handling as car
                // rows, but no car detail fields.
                initFilterLabel2(holder2, gatherBean);
                holder2.gather_name_tv.setText(gatherBean.getCustomization());
                holder2.gather_car_number_tv.setText(gatherBean.getCarCount());
                String isNewCar2 = gatherBean.getChanged();
                if ("1".equals(isNewCar2)) {
                    holder2.gather_car_isnew_tv.setVisibility(View.VISIBLE);
                } else {
                    holder2.gather_car_isnew_tv.setVisibility(View.GONE);
                }
                holder2.gather_filater_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        setGatherNotice(gatherBean);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Caches every child view the car layout binds, so later binds skip findViewById.
     */
    private void HolderView1(ViewHolder1 holder,View convertView) {
        holder.gather_flowlayout = (FlowLayout) convertView.findViewById(R.id.gather_flowlayout);
        holder.gather_filater_ll = (LinearLayout) convertView.findViewById(R.id.gather_filater_ll);
        holder.gather_iv_itemimg = (ImageView) convertView.findViewById(R.id.gather_iv_itemimg);
        holder.gather_car_status_tv = (TextView) convertView.findViewById(R.id.gather_car_status_tv);
        holder.gather_title_tv = (TextView) convertView.findViewById(R.id.gather_title_tv);
        holder.gather_debutdate_tv = (TextView) convertView.findViewById(R.id.gather_debutdate_tv);
        holder.gather_emission_standards_tv = (TextView) convertView.findViewById(R.id.gather_emission_standards_tv);
        holder.gather_mileage_tv = (TextView) convertView.findViewById(R.id.gather_mileage_tv);
        holder.gather_car_price_tv = (TextView) convertView.findViewById(R.id.gather_car_price_tv);
        holder.gather_name_tv = (TextView) convertView.findViewById(R.id.gather_name_tv);
        holder.gather_car_number_tv = (TextView) convertView.findViewById(R.id.gather_car_number_tv);
        holder.gather_car_isnew_tv = (TextView) convertView.findViewById(R.id.gather_car_isnew_tv);
        holder.gather_ll_content = (LinearLayout) convertView.findViewById(R.id.gather_ll_content);
    }

    /**
     * Caches the smaller set of views in the no-car layout, which has a tip area instead of car
     * details.
     */
    private void HolderView2(ViewHolder2 holder,View convertView) {
        holder.gather_flowlayout = (FlowLayout) convertView.findViewById(R.id.gather_flowlayout);
        holder.gather_filater_ll = (LinearLayout) convertView.findViewById(R.id.gather_filater_ll);
        holder.gather_nocar_tip_ll = (LinearLayout) convertView.findViewById(R.id.gather_nocar_tip_ll);
        holder.gather_name_tv = (TextView) convertView.findViewById(R.id.gather_name_tv);
        holder.gather_car_number_tv = (TextView) convertView.findViewById(R.id.gather_car_number_tv);
        holder.gather_car_isnew_tv = (TextView) convertView.findViewById(R.id.gather_car_isnew_tv);
        holder.gather_ll_content = (LinearLayout) convertView.findViewById(R.id.gather_ll_content);
    }


    /**
     * Holds the cached views of a car row, stored as that row's tag.
     */
    private class ViewHolder1{
        FlowLayout gather_flowlayout;
        TextView gather_name_tv;
        TextView gather_car_number_tv;
        LinearLayout gather_filater_ll;
        ImageView gather_iv_itemimg;
        TextView gather_car_status_tv;
        TextView gather_title_tv;
        TextView gather_debutdate_tv;
        TextView gather_emission_standards_tv;
        TextView gather_mileage_tv;
        TextView gather_car_price_tv;
        TextView gather_car_isnew_tv;
        LinearLayout gather_ll_content;
    }

    /**
     * Holds the cached views of a no-car row, stored as that row's tag.
     */
    private class ViewHolder2{
        FlowLayout gather_flowlayout;
        LinearLayout gather_filater_ll;
        LinearLayout gather_nocar_tip_ll;
        TextView gather_name_tv;
        TextView gather_car_number_tv;
        TextView gather_car_isnew_tv;
        LinearLayout gather_ll_content;
    }

    /**
     * 聚合库有车筛选动态生成标签
     */
    private void  initFilterLabel1(ViewHolder1 holder,GatherBean gatherBean){
        // Clears old tags first; otherwise a recycled row would add to the tags it already shows.
        holder.gather_flowlayout.removeAllViews();
        LayoutInflater inflater =LayoutInflater.from(mContext);
        // Adds one inflated tag per entry of the bean's gather list, labelled with the entry's
        // toString(). For example, three entries give three tags followed by the trailing "..."
        // view, four children in all.
        for (int i = 0; i < gatherBean.getGatherList().size(); i++) {
            TextView subView=(TextView)inflater.inflate(R.layout.gather_filter_textview,holder.gather_flowlayout,false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subView.setLayoutParams(lp);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 5 left, 5 top, 10 right, 5 bottom between tags.
            layoutParams.setMargins(5,5, 10, 5);
            subView.setText((gatherBean.getGatherList().get(i)).toString());
            holder.gather_flowlayout.addView(subView, layoutParams);
        }
        // Every row ends with a "..." text view set 15 pixels from the last tag, even when the
        // gather list is empty.
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 0, 0, 0);
        textView.setText("...");
        holder.gather_flowlayout.addView(textView, layoutParams);
    }

    /**
     * 聚合库无车筛选动态生成标签
     */
    private void  initFilterLabel2(ViewHolder2 holder,GatherBean gatherBean) {
        // Same tag building as initFilterLabel1, but reads the flow layout from the no-car holder.
        holder.gather_flowlayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < gatherBean.getGatherList().size(); i++) {
            TextView subView = (TextView) inflater.inflate(R.layout.gather_filter_textview, holder.gather_flowlayout, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subView.setLayoutParams(lp);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 10, 5);
            subView.setText((gatherBean.getGatherList().get(i)).toString());
            holder.gather_flowlayout.addView(subView, layoutParams);
        }
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 0, 0, 0);
        textView.setText("...");
        holder.gather_flowlayout.addView(textView, layoutParams);
    }

    private void initData() {



    }


    /**
     * Replaces the list reference used by every getter and redraws the rows. The list passed in
     * must not be null.
     */
    public void updateListView(List<GatherBean> mGatherBeanList) {
        this.mGatherBeanList = mGatherBeanList;
        notifyDataSetChanged();
    }

    /**
     * Passes the filter's id, SMS flag, car-listing flag and name to the reminder screen. The cast
     * throws ClassCastException unless the adapter was built with an Activity context.
     */
    private void setGatherNotice(GatherBean gatherBean) {//打开消息提醒页面
        String mGatherID= gatherBean.getCustomizationID();
        String IsRecriveSMS= gatherBean.getIsRecriveSMS();
        String IsUpCar= gatherBean.getIsUpCar();
        String customization= gatherBean.getCustomization();
        RemindSetActivity.startIntentRemindActivity((Activity) mContext,mGatherID, IsRecriveSMS,IsUpCar,customization);


    }
}
