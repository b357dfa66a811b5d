package com.lanvitor.sysmsglib.adapter.itemtype.PicBlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picBlock" cards with a footer.
 */
public class PicBlockReadType extends CardType {
    public PicBlockReadType() {
        super("picBlock", true, Boolean.FALSE);
    }
}
