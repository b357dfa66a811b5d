/*
 * Shows strings in a ListView as single-choice options. The selected row gets red text and a
 * visible underline view, and the others get grey text with the underline hidden. Selection is
 * kept in the public checkedMap, keyed by position, which the constructor fills so that only the
 * first row is selected. Callers change the map directly and then redraw the list.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;

import java.util.HashMap;
import java.util.List;

public class OrderFormTimeListAdapter extends BaseAdapter {
    /**
     * Needs an entry for every position shown, because getView unboxes the value and a missing key
     * throws NullPointerException; the constructor only creates entries for the positions that
     * exist at that time.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
    private Context context;
    private List<String> cardDataList;

    public OrderFormTimeListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.cardDataList = dataList;
        // For three items the map becomes {0=true, 1=false, 2=false}; an empty list leaves it
        // empty.
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                checkedMap.put(i, true);
            } else {
                checkedMap.put(i, false);
            }
        }
    }

    public int getCount() {

        // A null list and an empty list both give 0 rows.
        return this.cardDataList != null && this.cardDataList.size() > 0 ? this.cardDataList
                .size() : 0;
    }

    public Object getItem(int position) {
        return this.cardDataList != null && this.cardDataList.size() > 0 ? this.cardDataList
                .get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.one_text_lv_item_line, null);
            holder = new ViewHolder();
            holder.contentTv = (TextView) convertView
                    .findViewById(R.id.content_tv);
            holder.select = convertView
                    .findViewById(R.id.select_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String cardName = cardDataList.get(position);
        // A null string leaves the text view unchanged, so a recycled row keeps its previous text.
        if (cardName != null) {
            holder.contentTv.setText(cardName);
        }

        // Both branches set the colour and the underline, so a recycled row never keeps the look
        // of a previously selected one.
        if (checkedMap.get(position)) {
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.car_source_red));
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.grey_686975));
            holder.select.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView contentTv;
        View select;
    }
}
