/*
 * Binds a message to a card view that shows the time, title, body text, up to three label chips
 * and a cover image. generateConvertView inflates the layout named by layoutId, which a subclass
 * must set, and builds a StickerViewHolder. The common views are prepared by handleViewHolder, and
 * the three chip TextViews are looked up by id. handleData fills the text fields, then hides all
 * chips and shows one chip per sticker in list order, styling each through showSticker. The cover
 * is loaded last through displayCover.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.StickerType;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.StickerViewHolder;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.util.DensityUtils;

import java.util.List;

/**
 * 带标签（最多三个）的消息类型基类
 */
public abstract class StickerBaseType extends AbstractType {

    /**
     * Layout resource inflated by generateConvertView; it has no value here, so each subclass has
     * to assign it before any view is generated.
     */
    protected int layoutId;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    StickerBaseType() {
    }

    @Override
    public void handleData(BaseViewHolder baseViewHolder, MsgEntity msgEntity, Context mContext, int position) {
        super.handleData(baseViewHolder, msgEntity, mContext, position);
        BaseViewHolder holder = baseViewHolder;
        // 时间
        holder.tv_time.setText(msgEntity.timeDisplay);
        // 标题
        holder.tv_title.setText(msgEntity.cardDef.title);
        // 正文
        holder.tv_msg.setText(msgEntity.cardDef.bodyText);
        List<CardEntity.Sticker> stickers = msgEntity.cardDef.stickers;

        // Only a StickerViewHolder has chip views; any other holder gets the text fields and cover
        // but no chips.
        if (holder instanceof StickerViewHolder) {
            StickerViewHolder stickerHolder = (StickerViewHolder) holder;
            // All chips are hidden before any are shown, so a view bound earlier to a message with
            // more stickers does not keep its extra chips.
            stickerHolder.sticker0.setVisibility(View.GONE);
            stickerHolder.sticker1.setVisibility(View.GONE);
            stickerHolder.sticker2.setVisibility(View.GONE);
            if (stickers != null && !stickers.isEmpty()) {
                // Stickers map to chips by index. With four stickers, indexes 0 to 2 fill the
                // three chips and index 3 matches no branch, so it is dropped.
                for (int i = 0; i < stickers.size(); i++) {
                    CardEntity.Sticker sticker = stickers.get(i);
                    if (i == 0) {
                        showSticker(sticker, stickerHolder.sticker0);
                    } else if (i == 1) {
                        showSticker(sticker, stickerHolder.sticker1);
                    } else if (i == 2) {
                        showSticker(sticker, stickerHolder.sticker2);
                    }
                }
            }
        }

        // 封面
        displayCover(msgEntity.cardDef.bodyPicture, holder.iv_cover);
    }

    /**
     * Makes the chip visible and gives it a fresh drawable with 2dp rounded corners, filled with
     * the sticker's background color. If a color string is empty or cannot be parsed, the error is
     * logged and the chip is still shown: the fill stays unset and the text keeps its current
     * color.
     */
    private void showSticker(CardEntity.Sticker sticker, TextView stickerView) {
        stickerView.setVisibility(View.VISIBLE);
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setCornerRadius(DensityUtils.dip2px(stickerView.getContext(), 2));
        if (!TextUtils.isEmpty(sticker.getBackground())) {
            try {
                drawable1.setColor(Color.parseColor(sticker.getBackground()));
            } catch (Exception e) {
                Log.e("SysMsgSdk", "IllegalArgumentException: color can not be parsed as "
                        + sticker.getBackground());
            }
        }
        if (!TextUtils.isEmpty(sticker.getColor())) {
            try {
                stickerView.setTextColor(Color.parseColor(sticker.getColor()));
            } catch (Exception e) {
                Log.e("SysMsgSdk", "IllegalArgumentException: color can not be parsed as "
                        + sticker.getColor());
            }
        }
        // The drawable is set after both color attempts, so a chip whose color failed to parse
        // still gets the rounded background.
        stickerView.setBackground(drawable1);
        stickerView.setText(sticker.getText());
    }

    @Override
    public View generateConvertView(LayoutInflater layoutInflater, View itemView) {
        // The view is inflated with no parent, so it is not attached to a parent here.
        View convertView = layoutInflater.inflate(layoutId, null);
        StickerViewHolder viewHolderEntity = new StickerViewHolder();
        handleViewHolder(viewHolderEntity, convertView);
        viewHolderEntity.sticker0 = (TextView) convertView.findViewById(R.id.tv_sticker0);
        viewHolderEntity.sticker1 = (TextView) convertView.findViewById(R.id.tv_sticker1);
        viewHolderEntity.sticker2 = (TextView) convertView.findViewById(R.id.tv_sticker2);
        return convertView;
    }
}
