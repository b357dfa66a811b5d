/*
 * Matches sticker cards whose picType is "square", whether read or not and whatever the footer
 * flag; a null card or any other picType is left to other kinds.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.StickerType;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * Sticker cards whose picture is drawn square.
 */
public class StickerSquareType extends StickerBaseType {
    public StickerSquareType() {
        layoutId = R.layout.msgsdk_type_sticker_square;
    }

    @Override
    public boolean match(MsgEntity msgEntity) {
        return msgEntity.cardDef != null && "sticker".equals(msgEntity.cardDef.cardType)
                && "square".equals(msgEntity.cardDef.picType);
    }
}
