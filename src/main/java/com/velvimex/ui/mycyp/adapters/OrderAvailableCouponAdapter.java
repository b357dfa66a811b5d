/*
 * Lists the vouchers available for an order in a ListView and marks the one whose id equals the
 * selected id held in mId. Callers set that id through setSelectFlag or the public field and must
 * refresh the list themselves, because setSelectFlag does not call notifyDataSetChanged. getView
 * recycles rows through a ViewHolder tag. fillData writes the voucher's type, value, validity
 * range, tips, product, area and use kind, then picks the selected or unselected image.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.CashiesDataBean;

import java.util.List;

public class OrderAvailableCouponAdapter extends BaseAdapter {

    private Context mContext;
    private List<CashiesDataBean.VoucherBean> mDataBean;
    /**
     * -1 is the starting value before any selection; it marks no row unless some voucher's id is
     * itself -1.
     */
    public int mId = -1;

    public OrderAvailableCouponAdapter(Context context, List<CashiesDataBean.VoucherBean> dataBeanList) {
        this.mContext = context;
        this.mDataBean = dataBeanList;
    }


    /**
     * Only stores the id; rows already on screen keep their old image until the ListView redraws
     * them, for example after notifyDataSetChanged.
     */
    public void setSelectFlag(int id) {
        this.mId = id;
    }

    @Override
    public int getCount() {
        return mDataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon, null);

            holder.couponType = (TextView) convertView.findViewById(R.id.user_coupon_type);
            holder.couponMoney = (TextView) convertView.findViewById(R.id.coupon_money);
            holder.couponTime = (TextView) convertView.findViewById(R.id.coupon_time);
            holder.couponLimit = (TextView) convertView.findViewById(R.id.coupon_limit);
            holder.couponProduct = (TextView) convertView.findViewById(R.id.coupon_product);
            holder.couponArea = (TextView) convertView.findViewById(R.id.coupon_use_area);
            holder.couponUseKind = (TextView) convertView.findViewById(R.id.coupon_use_kind);
            holder.user_coupon_selected = (ImageView) convertView.findViewById(R.id.user_coupon_selected);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the row's views untouched, so a recycled row keeps showing the
        // voucher it last held.
        if (mDataBean.get(position) != null) {
            fillData(holder, mDataBean.get(position), position);
        }

        return convertView;
    }

    private void fillData(ViewHolder holder, CashiesDataBean.VoucherBean coupon, int position) {

        holder.couponType.setText(coupon.getTypeName());
        // The value is passed through String.valueOf because an int given to setText would be
        // taken as a string resource id.
        holder.couponMoney.setText(String.valueOf(coupon.getValue()));
        // The validity line is the fixed label, the start date, " ~ ", then the end date, joined
        // by string concatenation.
        holder.couponTime.setText("有效期 : " + coupon.getStartDate() + " ~ " + coupon.getEndDate());
        holder.couponLimit.setText(coupon.getTips());
        holder.couponProduct.setText("适用产品 : " + coupon.getSuitProduct());
        holder.couponArea.setText("适用地区 : " + coupon.getSuitArea());
        holder.couponUseKind.setText("适用种类 : " + coupon.getUseTypeName());

        //显示优惠券被选择情况
        int id = coupon.getId();
        // Selection is matched by voucher id rather than by position, so the mark stays with the
        // same voucher if the list order changes.
        if (mId == id) {
            holder.user_coupon_selected.setImageResource(R.mipmap.user_coupon_selected);
        } else {
            holder.user_coupon_selected.setImageResource(R.mipmap.user_coupon_unselected2);
        }

    }

    class ViewHolder {
        TextView couponType;
        TextView couponMoney;
        TextView couponTime;
        TextView couponLimit;
        TextView couponProduct;
        TextView couponArea;
        TextView couponUseKind;
        ImageView user_coupon_selected;

    }
}
