package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picText" cards without a footer.
 */
public class PicTextNoBottomType extends CardType {
    public PicTextNoBottomType() {
        super("picText", false, Boolean.TRUE);
    }
}
