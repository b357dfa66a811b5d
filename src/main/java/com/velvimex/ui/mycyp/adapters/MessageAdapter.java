/*
 * Shows message rows, each with a type label, a creation date and the message content, colored by
 * read state and message type. setGenren_Entities replaces the list and sets isRefresh. While
 * isRefresh is true, every row's content is greyed whatever its showTagBig value. getView reuses
 * the Holder stored in each recycled row's tag.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument. getCount has no null check, so
     * the list passed in must be non-null.
     */
    List<MyMessageListEntity.DataBean> list = new ArrayList<>();
    /**
     * When true, getView greys every row's content text instead of using each message's
     * showTagBig.
     */
    private boolean isRefresh = false;

    public MessageAdapter(Context activity, List<MyMessageListEntity.DataBean> list) {
        mContext = activity;
        this.list = list;
    }

    public void setGenren_Entities(boolean b, List<MyMessageListEntity.DataBean> genren_Entities) {
        isRefresh = b;
        list = genren_Entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String messageType = null;
        final MyMessageListEntity.DataBean info = list.get(position);
        Holder holder = null;
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.message_list_tv_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (isRefresh) {
            holder.tv_msg_top_content.setTextColor(mContext.getResources().getColor(R.color.grey2));

        } else {
            // A showTagBig of 0 shows the content in black, and any other value shows it in grey2.
            if (info.getShowTagBig() == 0) {
                holder.tv_msg_top_content.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                holder.tv_msg_top_content.setTextColor(mContext.getResources().getColor(R.color.grey2));
            }
        }
        int msgType = info.getMessageType();
        // Types 11 and 12 get an orange label. Type 13 gets black or grey2 depending on
        // showTagBig. Any other type leaves messageType null, so the label is cleared and keeps
        // whatever color the recycled row last had.
        switch (msgType) {
            case 11:
                messageType = "智能报价被超出";
                holder.leftContentTv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                break;
            case 12:
                messageType = "交易成功";
                holder.leftContentTv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                break;
            case 13:
                messageType = "交易失败";
                if (info.getShowTagBig() == 0) {
                    holder.leftContentTv.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    holder.leftContentTv.setTextColor(mContext.getResources().getColor(R.color.grey2));
                }
                break;
            default:
                break;
        }
        // Both fields are made visible again on every bind, so a recycled row never stays hidden.
        holder.tv_msg_top_content.setVisibility(View.VISIBLE);
        holder.rightContentTv.setVisibility(View.VISIBLE);
        holder.leftContentTv.setText(messageType);
        holder.rightContentTv.setText(info.getCreateDate());
        holder.tv_msg_top_content.setText(info.getMsgContentBig());
        return convertView;
    }

    class Holder {
        TextView leftContentTv;
        TextView rightContentTv;
        TextView tv_msg_top_content;

        public Holder(View root) {
            leftContentTv = (TextView) root.findViewById(R.id.tv_msg_content_left);
            rightContentTv = (TextView) root.findViewById(R.id.tv_msg_right_content);
            tv_msg_top_content = (TextView) root.findViewById(R.id.tv_msg_top_content);
        }
    }
}
