/*
 * Single-choice bank list built on BaseListAdapter: the constructor passes the data and context to
 * it, and inflateView uses its mContext and getItem. Each row shows the organisation name and a
 * check box whose state comes from checkedMap, in which only the first row starts checked.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;
import com.velvimex.ui.mycyp.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class SupportBankListViewAdapter2 extends BaseListAdapter<SupportedBankCardBean2.DataBean> {

    /**
     * Keyed by position; entries exist only for the positions present at construction, the first
     * true and the rest false.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();

    public SupportBankListViewAdapter2(List<SupportedBankCardBean2.DataBean> data, Context context) {
        super(data, context);
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                checkedMap.put(i, true);
            } else {
                checkedMap.put(i, false);
            }
        }
    }

    @Override
    protected View inflateView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; otherwise the existing view is
        // refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_bank_card_listitem, null);
        }
        TextView cardNameTV = ViewHolder.get(convertView, R.id.card_name_tv);
        CheckBox bankCB = ViewHolder.get(convertView, R.id.card_cb);

        SupportedBankCardBean2.DataBean bean = getItem(position);
        // A null item leaves both views untouched, so a recycled row keeps its old name and check
        // state.
        if (bean != null) {
            cardNameTV.setText(bean.orgName);
            bankCB.setChecked(checkedMap.get(position));
        }
        return convertView;
    }
}
