package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picText" cards with a footer.
 */
public class PicTextType extends CardType {
    public PicTextType() {
        super("picText", false, Boolean.FALSE);
    }
}
