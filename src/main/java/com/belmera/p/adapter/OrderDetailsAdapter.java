/*
 * Draws an order's tracking steps as a timeline. Each row pairs a TimeView with a status text and
 * a connecting line. unfilledCount splits the rows into a grey leading part and a black part. The
 * row at index unfilledCount is highlighted in orange unless realStatusCount is 4. getView
 * recycles convertView through a tagged ViewHolder.
 */
package com.belmera.p.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.OrderDetailsEntity;
import com.belmera.p.view.TimeView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<OrderDetailsEntity.OrderInfo> data=new ArrayList<>();
    /**
     * Rows with an index below this value are drawn grey and show only their status description.
     */
    int unfilledCount;
    /**
     * Only the value 4 is tested. It turns the orange highlight of the row at unfilledCount into
     * black.
     */
    int realStatusCount;
    Context context;

    public OrderDetailsAdapter(Context context,List<OrderDetailsEntity.OrderInfo> data,int unfilledCount,int realStatusCount) {
        this.context=context;
        this.data=data;
        this.unfilledCount=unfilledCount;
        this.realStatusCount=realStatusCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_track_list_item, null);
            holder = new ViewHolder(convertView, data.size());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The last row hides its connecting line; INVISIBLE keeps that row's layout the same as
        // the others.
        if (position == data.size() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        if (position < unfilledCount) {
            holder.orderStatus.setTextColor(Color.GRAY);
            holder.orderStatus.setText(data.get(position).getStatusDesc());
            holder.timeView.setSize(position, Color.GRAY, Color.GRAY, Color.GRAY, 8);
        } else {
            holder.orderStatus.setTextColor(Color.BLACK);
            // Rows with parentId 0 pass 8 as setSize's last argument and other rows pass 6. The
            // colours are chosen the same way in both branches.
            if (data.get(position).getParentId() == 0) {
                // Example with unfilledCount 2 and realStatusCount 3: rows 0 and 1 are grey, row 2
                // gets an orange third colour and orange text, and rows from 3 on are black.
                if (position == unfilledCount) {
                    if (realStatusCount == 4) {
                        holder.timeView.setSize(position, Color.GRAY, Color.BLACK, Color.BLACK,
                                8);
                    } else {
                        holder.timeView.setSize(position, Color.GRAY, Color.BLACK,
                                context.getResources().getColor(R.color.orange),
                                8);
                        holder.orderStatus.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                } else {

                    holder.timeView.setSize(position, Color.BLACK, Color.BLACK, Color.BLACK, 8);
                }
            } else {
                if (position == unfilledCount) {
                    if (realStatusCount == 4) {
                        holder.timeView.setSize(position, Color.GRAY, Color.BLACK, Color.BLACK, 6);
                    } else {
                        holder.orderStatus.setTextColor(context.getResources().getColor(R.color.orange));
                        holder.timeView.setSize(position, Color.GRAY, Color.BLACK, context.getResources().getColor(R.color.orange), 6);
                    }
                } else {
                    holder.timeView.setSize(position, Color.BLACK, Color.BLACK, Color.BLACK, 6);
                }
            }
            String moreInfoString = data.get(position).getMoreInfo();
            // Each piece split on "<br/>" is appended after a newline. For example, "a<br/>b"
            // gives "\na\nb", and the full text becomes desc, time, a and b on separate lines. An
            // empty string still yields one empty piece, which adds one trailing newline.
            String[] moreInfoArrays = moreInfoString.split("<br/>");
            String moreInfo = "";
            for (int i = 0; i < moreInfoArrays.length; i++) {
                moreInfo += "\n" + moreInfoArrays[i];
            }
            holder.orderStatus.setText(data.get(position).getStatusDesc() + "\n" + data.get(position).getStatusTime() + moreInfo);
        }
        return convertView;
    }

    class ViewHolder {
        TimeView timeView;
        TextView orderStatus;
        View lineView;

        public ViewHolder(View view, int count) {
            this.timeView = (TimeView) view.findViewById(R.id.timeview);
            this.orderStatus = (TextView) view.findViewById(R.id.tv_order_status);
            this.lineView = view.findViewById(R.id.lineview);
            // The TimeView's count is set from the list size only once, when the row is inflated.
            this.timeView.setCount(count);
        }
    }
}
