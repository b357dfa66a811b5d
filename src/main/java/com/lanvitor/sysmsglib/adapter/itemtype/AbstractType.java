package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One kind of message card in the list: which messages it draws (match), the row it inflates
 * (generateConvertView) and how it fills the row (handleData). A host may add its own kinds through
 * SysMsgSdk.MsgSDKListener.getCustomTypeList.
 */
public abstract class AbstractType {

    public interface OnItemClickListener {
        void onItemClick(View view, MsgEntity msgEntity);
    }

    protected OnItemClickListener onItemClickListener;

    private ColorStateList footerDefaultColors;

    public abstract boolean match(MsgEntity msgEntity);

    /**
     * Inflates the row; the row's tag must be the BaseViewHolder that handleViewHolder filled.
     */
    public abstract View generateConvertView(LayoutInflater layoutInflater, View itemView);

    /**
     * Fills the parts every card shares: a read card's title is greyed, and the footer shows its
     * text when the card has one.
     */
    public void handleData(BaseViewHolder baseViewHolder, MsgEntity msgEntity, Context mContext, int position) {
        if (baseViewHolder.tv_title != null) {
            baseViewHolder.tv_title.setTextColor(msgEntity.isClick ? Color.parseColor("#AFB2BA") : Color.parseColor("#1A1A1A"));
        }
        if (baseViewHolder.footer instanceof TextView) {
            CardEntity.Footer footer = msgEntity.cardDef == null ? null : msgEntity.cardDef.footer;
            if (footer != null && !TextUtils.isEmpty(footer.text)) {
                baseViewHolder.footer.setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.footer).setText(footer.text);
                if (footerDefaultColors != null) {
                    ((TextView) baseViewHolder.footer).setTextColor(footerDefaultColors);
                }
                if (!TextUtils.isEmpty(footer.color)) {
                    try {
                        ((TextView) baseViewHolder.footer).setTextColor(Color.parseColor(footer.color));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            } else {
                baseViewHolder.footer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the shared views of a row and keeps the holder as the row's tag.
     */
    protected void handleViewHolder(BaseViewHolder holder, View convertView) {
        holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_msg = (TextView) convertView.findViewById(R.id.tv_msg);
        holder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
        holder.title = holder.tv_title;
        holder.body = convertView.findViewById(R.id.ll_card_body);
        holder.footer = convertView.findViewById(R.id.tv_footer);
        if (footerDefaultColors == null && holder.footer instanceof TextView) {
            footerDefaultColors = ((TextView) holder.footer).getTextColors();
        }
        convertView.setTag(holder);
    }

    /**
     * Called after the adapter has set its click listeners on the row.
     */
    public void afterBasicInitial(Context context, BaseViewHolder baseViewHolder, View convertView,
                                  final MsgEntity msgEntity, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the picture at url in the cover view, or hides the cover when there is none.
     */
    protected void displayCover(String url, ImageView cover) {
        if (cover == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            cover.setVisibility(View.GONE);
            return;
        }
        cover.setVisibility(View.VISIBLE);
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(url, cover);
        }
    }
}
