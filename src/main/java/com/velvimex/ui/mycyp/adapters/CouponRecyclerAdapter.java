/*
 * Shows a user's coupons, one user_coupon_item row per CouponBean.DataBean.DataListBean, filled
 * with type, amount, validity range, tips, product, area and kind. The coupon state picks the
 * overlay: 30 shows the used mark, 40 shows the expired mark, and any other value hides the
 * overlay layout. updateListView swaps the list reference and redraws, and a null list shows no
 * rows.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.CouponBean;

import java.util.List;

public class CouponRecyclerAdapter extends RecyclerView.Adapter<CouponRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference; null is allowed and counts as empty.
     */
    private List<CouponBean.DataBean.DataListBean> mList;

    public CouponRecyclerAdapter(Context mContext, List<CouponBean.DataBean.DataListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the whole list and redraws every row; no item-level change is signalled.
     */
    public void updateListView(List<CouponBean.DataBean.DataListBean> bean) {
        this.mList = bean;
        notifyDataSetChanged();
    }

    @Override
    public CouponRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.user_coupon_item, parent, false);
        return new CouponRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CouponRecyclerAdapter.ViewHolder holder, int position) {

        CouponBean.DataBean.DataListBean data = mList.get(position);
        holder.user_coupon_type.setText(data.getTypeName());
        // The %,d pattern adds the default locale's grouping separators, so 12000 becomes 12,000
        // in an English locale. It needs getValue to return an integral type, otherwise format
        // throws at bind time.
        holder.coupon_money.setText(String.format("%,d",data.getValue()));
        // Start and end dates are shown as the bean supplies them, joined by a tilde, with no
        // reformatting.
        holder.coupon_time.setText("有效期 : " + data.getStartDate() + " ~ " + data.getEndDate());
        holder.coupon_limit.setText(data.getTips());
        holder.coupon_product.setText("适用产品 : " + data.getSuitProduct());
        holder.coupon_use_area.setText("适用地区 : " + data.getSuitArea());
        holder.coupon_use_kind.setText("适用种类 : " + data.getUseTypeName());

        //30已使用，40已过期
        int state   = data.getState();
        // Every branch sets all three overlay views, so a recycled holder never keeps the marks of
        // the coupon it showed before.
        switch (state){
            case 30:
                holder.user_coupon_outtime_layout.setVisibility(View.VISIBLE);
                holder.user_coupon_used.setVisibility(View.VISIBLE);
                holder.user_coupon_outtime_view.setVisibility(View.GONE );
                break;
            case 40:
                holder.user_coupon_outtime_layout.setVisibility(View.VISIBLE);
                holder.user_coupon_used.setVisibility(View.GONE);
                holder.user_coupon_outtime_view.setVisibility(View.VISIBLE);
                break;
            default:
                holder.user_coupon_outtime_layout.setVisibility(View.GONE);
                holder.user_coupon_used.setVisibility(View.GONE);
                holder.user_coupon_outtime_view.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Caches the row's views once, so onBindViewHolder does not search the view tree on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView user_coupon_type,coupon_money,coupon_time,coupon_limit,coupon_product,coupon_use_area,coupon_use_kind;
        ImageView user_coupon_outtime_view,user_coupon_used;
        LinearLayout user_coupon_content_ll,user_coupon_outtime_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            user_coupon_type             = (TextView) itemView.findViewById(R.id.user_coupon_type);
            coupon_money                 = (TextView) itemView.findViewById(R.id.coupon_money);
            coupon_time                  = (TextView) itemView.findViewById(R.id.coupon_time);
            coupon_limit                 = (TextView) itemView.findViewById(R.id.coupon_limit);
            coupon_product               = (TextView) itemView.findViewById(R.id.coupon_product);
            coupon_use_area              = (TextView) itemView.findViewById(R.id.coupon_use_area);
            coupon_use_kind              = (TextView) itemView.findViewById(R.id.coupon_use_kind);
            user_coupon_outtime_view     = (ImageView)itemView.findViewById(R.id.user_coupon_outtime_view);
            user_coupon_used             = (ImageView)itemView.findViewById(R.id.user_coupon_used);
            user_coupon_content_ll       = (LinearLayout)itemView.findViewById(R.id.user_coupon_content_ll);
            user_coupon_outtime_layout   = (LinearLayout)itemView.findViewById(R.id.user_coupon_outtime_layout);
        }
    }

}
