package com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picBlock" cards with a footer.
 */
public class PicBlockType extends CardType {
    public PicBlockType() {
        super("picBlock", false, Boolean.FALSE);
    }
}
