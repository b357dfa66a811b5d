package com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picBlock" cards without a footer.
 */
public class PicBlockNoBottomType extends CardType {
    public PicBlockNoBottomType() {
        super("picBlock", false, Boolean.TRUE);
    }
}
