/*
 * match always answers false, so this kind never claims a message by matching, and its row shows
 * nothing of the message but its time.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * A message no kind draws: the row asks the user to upgrade the app.
 */
public class UnknownType extends AbstractType {

    @Override
    public boolean match(MsgEntity msgEntity) {
        return false;
    }

    @Override
    public View generateConvertView(LayoutInflater layoutInflater, View itemView) {
        View convertView = layoutInflater.inflate(R.layout.msgsdk_type_unknown, null);
        handleViewHolder(new BaseViewHolder(), convertView);
        return convertView;
    }

    /**
     * super.handleData is not called, so the title colour and the footer stay as inflated; tv_time
     * is null when the unknown layout has no view with that id.
     */
    @Override
    public void handleData(BaseViewHolder holder, MsgEntity msgEntity, Context mContext, int position) {
        if (holder.tv_time != null) {
            holder.tv_time.setText(msgEntity.timeDisplay);
        }
    }
}
