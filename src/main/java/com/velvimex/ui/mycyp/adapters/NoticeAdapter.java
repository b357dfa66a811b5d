/*
 * Shows notices in a ListView, one row each, with the title on a single truncated line, the
 * creation text on the right and an icon only for entries whose top tag is 1. Tapping a row's
 * container opens NewNoticeActivity with the notice contents in the "noticecontent" extra.
 * setGenren_Entities replaces the backing list and refreshes the view.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.mycyp.activitys.NewNoticeActivity;
import com.velvimex.ui.mycyp.models.bean.NoticeListBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor always overwrites this empty list with its argument, so passing null leaves
     * list null and getCount then fails.
     */
    List<NoticeListBean.DataBean> list = new ArrayList<>();

    public NoticeAdapter(Context mContext,
                         List<NoticeListBean.DataBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps in the new list by reference and calls notifyDataSetChanged, so the ListView asks
     * getCount again and redraws the visible rows.
     */
    public void setGenren_Entities(List<NoticeListBean.DataBean> genren_Entities) {
        this.list = genren_Entities;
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
        // The item is fetched first and declared final so that the click listener created below
        // can capture it.
        final NoticeListBean.DataBean info = list.get(position);

        Holder holder = null;
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.message_list_tv_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Both branches set visibility because rows are recycled; a row first used for a notice
        // with topTag 1 and then reused for topTag 0 would otherwise keep showing the icon.
        if (info.getTopTag() == 1) {
            holder.iv_msg_icon.setVisibility(View.VISIBLE);
        } else {
            holder.iv_msg_icon.setVisibility(View.GONE);
        }

        // A single line with an end ellipsis makes a long title stop in "…" instead of wrapping.
        holder.contentTv.setSingleLine();
        holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        holder.contentTv.setText(info.getTitle());
        holder.contentRightTv.setVisibility(View.VISIBLE);
        holder.contentRightTv.setText(info.getCreated());


        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so a recycled row opens the notice it currently shows.
        holder.msg_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,
                        NewNoticeActivity.class);
                intent.putExtra("noticecontent", info.getContents());
                IntentUtil.startIntent(mContext, intent);

            }
        });
        return convertView;
    }

    /**
     * Finds the row's four child views once, in its constructor, for reuse on every later bind.
     */
    class Holder {
        TextView contentTv, contentRightTv;
        LinearLayout msg_ll;
        ImageView iv_msg_icon;

        public Holder(View view) {
            msg_ll = (LinearLayout) view.findViewById(R.id.msg_ll);
            contentTv = (TextView) view.findViewById(R.id.tv_msg_content_left);
            contentRightTv = (TextView) view.findViewById(R.id.tv_msg_right_content);

            iv_msg_icon = (ImageView) view.findViewById(R.id.iv_msg_icon);

        }

    }
}
