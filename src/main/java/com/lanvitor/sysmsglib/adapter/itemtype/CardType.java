package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;

import java.util.Map;

/**
 * The common form of the built-in card kinds: a kind matches the cards of its cardType that are
 * read or unread as it says, and, for the kinds that tell them apart, shown with or without a
 * footer. It shows time, title, text, the body list or block as "key: value" lines, and the cover.
 */
public class CardType extends AbstractType {
    private final String cardType;
    private final boolean read;
    /**
     * null: the kind draws cards with and without footer alike.
     */
    private final Boolean noBottom;
    protected int layoutId = R.layout.msgsdk_type_card;

    protected CardType(String cardType, boolean read, Boolean noBottom) {
        this.cardType = cardType;
        this.read = read;
        this.noBottom = noBottom;
    }

    @Override
    public boolean match(MsgEntity msgEntity) {
        CardEntity card = msgEntity.cardDef;
        if (card == null || !cardType.equals(card.cardType) || msgEntity.isClick != read) {
            return false;
        }
        return noBottom == null || noBottom != card.isShowFooter;
    }

    @Override
    public View generateConvertView(LayoutInflater layoutInflater, View itemView) {
        View convertView = layoutInflater.inflate(layoutId, null);
        handleViewHolder(new BaseViewHolder(), convertView);
        return convertView;
    }

    @Override
    public void handleData(BaseViewHolder holder, MsgEntity msgEntity, Context mContext, int position) {
        super.handleData(holder, msgEntity, mContext, position);
        CardEntity card = msgEntity.cardDef;
        holder.tv_time.setText(msgEntity.timeDisplay);
        holder.tv_title.setText(card.title);
        StringBuilder text = new StringBuilder(card.bodyText == null ? "" : card.bodyText);
        appendLines(text, card.bodyList);
        appendLines(text, card.bodyBlock);
        holder.tv_msg.setText(text.toString());
        holder.tv_msg.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        displayCover(card.bodyPicture, holder.iv_cover);
        if (noBottom != null && noBottom && holder.footer != null) {
            holder.footer.setVisibility(View.GONE);
        }
    }

    private static void appendLines(StringBuilder text, Map<String, Object>[] rows) {
        if (rows == null) {
            return;
        }
        for (Map<String, Object> row : rows) {
            if (row == null) {
                continue;
            }
            Object key = row.get("key");
            Object value = row.get("value");
            String line = key == null && value == null ? TextUtils.join(" ", row.values())
                    : (key == null ? "" : key + ": ") + (value == null ? "" : value);
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }
}
