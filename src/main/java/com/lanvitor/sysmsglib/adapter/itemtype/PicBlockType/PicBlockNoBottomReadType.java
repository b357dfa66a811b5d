package com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picBlock" cards without a footer.
 */
public class PicBlockNoBottomReadType extends CardType {
    public PicBlockNoBottomReadType() {
        super("picBlock", true, Boolean.TRUE);
    }
}
