/*
 * Adapter that shows each card of a given list as one line of text, reusing the row views the
 * ListView hands back.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.OrderChangeDataBean;

import java.util.List;

/**
 * One text row per item of the bank cards list of the order change page's pop-up.
 */
public class SelectCardListAdapter extends BaseAdapter {
    private Context context;
    private List<OrderChangeDataBean.DataBean.CardBean> list;

    public SelectCardListAdapter(Context context, List<OrderChangeDataBean.DataBean.CardBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView asks for no rows at all.
        return list == null ? 0 : list.size();
    }

    @Override
    public OrderChangeDataBean.DataBean.CardBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is given for reuse; a reused row just gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.one_text_lv_item_line, parent, false);
        }
        // The text is the pay org name, a space and the card number: name "X" and card "1234" give
        // "X 1234". A null name shows as "null" by string concatenation.
        OrderChangeDataBean.DataBean.CardBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.content_tv)).setText(item.getPayOrgName() + " " + item.getCardNo());
        return convertView;
    }
}
