/*
 * Lists the cost lines of a car detail view, one row per bean, showing a name and a value. The
 * list reference is held as given and replaced wholesale by either setter, each of which triggers
 * a full refresh. The mode chosen at construction only changes the colours of the one special cost
 * row that onBindViewHolder matches by name, whose value also gets a minus sign.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.CarCostBean;

import java.util.ArrayList;

public class CarDetailCostAdapter extends RecyclerView.Adapter<CarDetailCostAdapter.BidHistoryViewHolder> {
    private Context mContext;
    private ArrayList<CarCostBean> mData;
    /**
     * Fixed at construction; read only in onBindViewHolder to choose the special row's colours.
     */
    private CostEnum mCostEnum;
    public enum CostEnum {
        Bid,
        Other
    }
    /**
     * Delegates with Other, so a caller that omits the mode gets the theme-coloured special row.
     */
    public CarDetailCostAdapter(Context mContext, ArrayList<CarCostBean> mData) {
        //默认其他
        this(mContext,mData,CostEnum.Other);
    }

    public CarDetailCostAdapter(Context context, ArrayList<CarCostBean> mStaffTimeBeans, CostEnum costEnum) {
        this.mContext = context;
        this.mData = mStaffTimeBeans;
        this.mCostEnum = costEnum;
    }
    /**
     * Swaps the list reference and redraws every row; a null list shows nothing, since
     * getItemCount returns 0.
     */
    public void setAdapterData(ArrayList<CarCostBean> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    class BidHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView detail_cost_name_tv;
        TextView detail_cost_value_tv;

        public BidHistoryViewHolder(View itemView) {
            super(itemView);
            detail_cost_name_tv = (TextView) itemView.findViewById(R.id.detail_cost_name_tv);
            detail_cost_value_tv = (TextView) itemView.findViewById(R.id.detail_cost_value_tv);
        }
    }

    @Override
    public BidHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is passed with attachToRoot false, so the row gets the parent's layout params but
        // RecyclerView attaches it itself.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.cyp_detail_cost_item, parent, false);
        return new BidHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BidHistoryViewHolder holder, int position) {
        CarCostBean bean = mData.get(position);
        holder.detail_cost_name_tv.setText(bean.getCostName());
        holder.detail_cost_value_tv.setText(bean.getCostValue());
        // For the one matching cost name the value is rewritten with a leading minus, so a value
        // of 200 reads -200. Every branch sets both colours because held rows are recycled and
        // would otherwise keep the last row's colours.
        if ("出价券".equals(bean.getCostName())) {
            holder.detail_cost_value_tv.setText("-"+bean.getCostValue());
            // Bid mode gives the special row the same grey and dark colours as ordinary rows;
            // Other mode paints both texts in the theme primary colour.
            if(mCostEnum == CostEnum.Bid) {
                holder.detail_cost_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_B0B1B8));
                holder.detail_cost_value_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_1B1D33));
            }else{
                holder.detail_cost_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.stheme_color_primary));
                holder.detail_cost_value_tv.setTextColor(ContextCompat.getColor(mContext, R.color.stheme_color_primary));
            }

        }else{
            holder.detail_cost_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_B0B1B8));
            holder.detail_cost_value_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_1B1D33));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Same effect as setAdapterData: replaces the reference and redraws all rows.
     */
    public void updateListView(ArrayList<CarCostBean> mStaffTimeBeans) {
        this.mData = mStaffTimeBeans;
        notifyDataSetChanged();
    }
}
