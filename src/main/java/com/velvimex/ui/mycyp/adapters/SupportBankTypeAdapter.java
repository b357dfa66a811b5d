/*
 * Lists payment organisations on a supported-bank screen, one row per pay item, each showing the
 * organisation name, its group name, the single-payment limit and the daily limit. The adapter
 * keeps a reference to the caller's list and reads it on every call. getView inflates a row or
 * reuses a recycled one, caches its four text views in a ViewHolder through the view tag, and
 * fills them from the item's PayOrg, passing both limits through PriceCalculaterUtils.toWanString.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;

import java.util.List;

public class SupportBankTypeAdapter extends BaseAdapter {

    private Context context;
    private List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> payItemListBeen;

    public SupportBankTypeAdapter(Context context, List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> payItemListBeen) {
        this.context = context;
        this.payItemListBeen = payItemListBeen;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list view never asks getView for any
        // position.
        return payItemListBeen != null && payItemListBeen.size() > 0 ? payItemListBeen.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty; otherwise the position must be below
        // getCount.
        return payItemListBeen != null && payItemListBeen.size() > 0 ? payItemListBeen.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reassigned on every getView call, so it only refers to the row being bound at that moment.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A new row is inflated without a parent. A recycled row reuses the holder stored in
            // its tag, so findViewById runs once per row.
            convertView = LayoutInflater.from(context).inflate(R.layout.support_bank_type_lv_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置所有数据
        final SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean bankBean = payItemListBeen.get(position);
        // A null item skips all four setText calls, so a recycled row keeps its earlier text.
        // getPayOrg is not null-checked here.
        if (bankBean != null) {
            holder.bankNameTv.setText(bankBean.getPayOrg().getPayOrgName());
            holder.bankTypeTv.setText(bankBean.getPayOrg().getPayItemGroupName());
            holder.singleLimitOnceTv.setText(PriceCalculaterUtils.toWanString(bankBean.getPayOrg().getSingleLimit()));
            holder.singleLimitDayTv.setText(PriceCalculaterUtils.toWanString(bankBean.getPayOrg().getDayLimit()));
        }

        return convertView;
    }

    /**
     * ViewHolder 内部类
     */
    class ViewHolder {
        TextView bankNameTv, bankTypeTv, singleLimitOnceTv, singleLimitDayTv;

        /**
         * Looks up the four text views once, so rebinding a recycled row only sets text.
         */
        public ViewHolder(View convertView) {
            bankNameTv = (TextView) convertView.findViewById(R.id.bank_lv_item_name_tv);
            bankTypeTv = (TextView) convertView.findViewById(R.id.bank_lv_item_type_tv);
            singleLimitOnceTv = (TextView) convertView.findViewById(R.id.bank_lv_item_limit_once_tv);
            singleLimitDayTv = (TextView) convertView.findViewById(R.id.bank_lv_item_limit_day_tv);
        }
    }

}
