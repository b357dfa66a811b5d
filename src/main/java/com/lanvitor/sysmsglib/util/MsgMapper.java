/*
 * Copies a server message, with its nested card and footer, into one flat MsgMapperEntity so that
 * display and click code reads a single object. msgEntity must not be null. The message's own
 * fields are copied on every call. Card fields are copied only when a card is present, and a
 * footer object is created only when the card has one. For a message without a card, the card
 * fields keep whatever MsgMapperEntity starts them with.
 */
package com.lanvitor.sysmsglib.util;

import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.entity.MsgMapperEntity;

/**
 * Flattens a message of the list answer into a MsgMapperEntity.
 */
public class MsgMapper {

    public static MsgMapperEntity mapMsg(MsgEntity msgEntity) {
        MsgMapperEntity entity = new MsgMapperEntity();
        entity.setMessageId(msgEntity.messageId);
        entity.setUserId(msgEntity.userId);
        entity.setTraceId(msgEntity.traceId);
        entity.setTimeDisplay(msgEntity.timeDisplay);
        entity.setClick(msgEntity.isClick);
        CardEntity card = msgEntity.cardDef;
        if (card != null) {
            entity.setCardType(card.cardType);
            entity.setTitle(card.title);
            entity.setBodyText(card.bodyText);
            entity.setBodyPicture(card.bodyPicture);
            entity.setBodyLink(card.bodyLink);
            entity.setBodyLinkTemporary(card.bodyLinkTemporary);
            if (card.footer != null) {
                MsgMapperEntity.Footer footer = new MsgMapperEntity.Footer();
                footer.setText(card.footer.text);
                footer.setLink(card.footer.link);
                footer.setLinkTemporary(card.footer.linkTemporary);
                entity.setFooter(footer);
            }
        }
        return entity;
    }
}
