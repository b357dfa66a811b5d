/*
 * Lists supported bank payment items in a ListView, each row with a check box and the item's
 * issuer name taken from its PayOrg. Which box is ticked comes from the public checkedMap, keyed
 * by position, which starts with only the first row checked. Callers update the map and then
 * redraw the list.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;

import java.util.HashMap;
import java.util.List;

public class SupportBankListViewAdapter extends BaseAdapter {
    private Context context;
    private List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> payItemListBeen;
    /**
     * Each position shown needs an entry, because getView unboxes the value into setChecked and a
     * missing key throws NullPointerException.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();

    public SupportBankListViewAdapter(Context context, List<SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean> dataList) {
        this.context = context;
        this.payItemListBeen = dataList;
        // For a list of two items the map starts as {0=true, 1=false}.
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                checkedMap.put(i, true);
            } else {
                checkedMap.put(i, false);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows.
        return payItemListBeen != null && payItemListBeen.size() > 0 ? payItemListBeen.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return payItemListBeen != null && payItemListBeen.size() > 0 ? payItemListBeen.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_bank_card_listitem, null);
            holder = new ViewHolder();
            holder.bankCb = (CheckBox) convertView.findViewById(R.id.card_cb);
            holder.bankNameTv = (TextView) convertView.findViewById(R.id.card_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SupportBankBean.DataBean.PayItemGroupListBean.PayItemListBean bankBean = payItemListBeen.get(position);
        // A null item leaves the name text unchanged while the check box below is still set from
        // the map; a non-null item must return a non-null PayOrg.
        if (bankBean != null) {
            holder.bankNameTv.setText(bankBean.getPayOrg().getPayOrgName());
        }

        // The check state is set on every bind, so a recycled row does not show the state of the
        // row it last held.
        holder.bankCb.setChecked(checkedMap.get(position));


        return convertView;
    }


    public class ViewHolder {
        public TextView bankNameTv;
        public CheckBox bankCb;
    }
}
