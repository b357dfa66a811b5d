/*
 * Backs a RecyclerView of voucher cards built from a list of voucher data beans, one card per
 * entry. onCreateViewHolder inflates the item layout into a VoucherViewHolder. onBindViewHolder
 * fills the amount, label and expiry text, choosing between the price and the discount display by
 * coupon type. It also gives the last card of a list of two or more its own margins and restores
 * the layout's margins when that holder is reused for another row.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class HomeVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final String TAG = "HomePrereleaseAdapter";
    private Activity mContext;
    private List<HomeVoucherInfoBean.DataBean> mDatalist;

    /**
     * Keeps the caller's list reference, so getItemCount and binding read its current contents on
     * every call.
     */
    public HomeVoucherAdapter(Activity context, List<HomeVoucherInfoBean.DataBean> datalist) {
        mContext = context;
        mDatalist = datalist;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the parent supply layout params, while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_voucher_item, parent, false);
        return new VoucherViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatalist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        final VoucherViewHolder viewHolder = (VoucherViewHolder) holder;
        HomeVoucherInfoBean.DataBean dataBean = mDatalist.get(position);
        // Type 30 hides the currency symbol, shows the discount label and prints the discount
        // value. Type 10 and every other type show the symbol, hide the label and print the price.
        if (dataBean.getCouponType() == 30) {
            viewHolder.home_voucher_money_symbol_tv.setVisibility(View.GONE);
            viewHolder.home_voucher_money_discount_tv.setVisibility(View.VISIBLE);
            viewHolder.txt_coupon_money.setText(dataBean.getCouponDiscount() + "");
        } else if (dataBean.getCouponType() == 10) {
            viewHolder.home_voucher_money_symbol_tv.setVisibility(View.VISIBLE);
            viewHolder.home_voucher_money_discount_tv.setVisibility(View.GONE);
            viewHolder.txt_coupon_money.setText(dataBean.getCouponPrice() + "");
        } else {
            viewHolder.home_voucher_money_symbol_tv.setVisibility(View.VISIBLE);
            viewHolder.home_voucher_money_discount_tv.setVisibility(View.GONE);
            viewHolder.txt_coupon_money.setText(dataBean.getCouponPrice() + "");
        }
        // The type line joins the coupon text and the price text with a hyphen.
        viewHolder.txt_coupon_type.setText(dataBean.getCouponText() + "-" + dataBean.getPriceText());
        viewHolder.txt_coupon_expiry.setText(dataBean.getValidTerm());
        // Only the final row of a list with at least two items qualifies. For 3 items, position 2
        // gets the enlarged margins; a one-item list keeps the layout's margins.
        if (mDatalist != null && mDatalist.size() > 1 && position == mDatalist.size() - 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.lil_root.getLayoutParams();
            // Saving only on the first enlargement keeps the layout's margins in savedMargins,
            // rather than the 8dp/20dp values, when the same holder is bound as last again.
            if (!viewHolder.marginsEnlarged) {
                viewHolder.savedMargins = new int[]{layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin};
                viewHolder.marginsEnlarged = true;
            }
            layoutParams.setMargins(0, DeviceUtils.dp2px(mContext, 8), 0, DeviceUtils.dp2px(mContext, 20));
        } else if (viewHolder.marginsEnlarged) {
            // A recycled holder gets the layout's own margins back.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.lil_root.getLayoutParams();
            // Restores the left, top, right, bottom order captured when the margins were enlarged.
            int[] m = viewHolder.savedMargins;
            layoutParams.setMargins(m[0], m[1], m[2], m[3]);
            viewHolder.lil_root.setLayoutParams(layoutParams);
            viewHolder.marginsEnlarged = false;
        }
    }

    /**
     * Looks up each child view once per inflated card, so binding only sets values on the cached
     * views.
     */
    public static class VoucherViewHolder extends RecyclerView.ViewHolder {

        TextView txt_coupon_money;
        TextView txt_coupon_type;
        TextView txt_coupon_expiry;
        TextView home_voucher_money_symbol_tv;
        TextView home_voucher_money_discount_tv;
        LinearLayout lil_root;
        /**
         * The flag and the saved margins live on the holder because holders move between positions
         * when recycled.
         */
        boolean marginsEnlarged;
        int[] savedMargins;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            lil_root = (LinearLayout) itemView.findViewById(R.id.lil_root);
            home_voucher_money_symbol_tv = (TextView) itemView.findViewById(R.id.home_voucher_money_symbol_tv);
            home_voucher_money_discount_tv = (TextView) itemView.findViewById(R.id.home_voucher_money_discount_tv);
            txt_coupon_money = itemView.findViewById(R.id.coupon_money_tv);
            txt_coupon_type = itemView.findViewById(R.id.coupon_type_tv);
            txt_coupon_expiry = itemView.findViewById(R.id.coupon_expiry_tv);
        }
    }


}
