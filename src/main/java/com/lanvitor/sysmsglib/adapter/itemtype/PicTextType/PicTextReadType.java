package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picText" cards with a footer.
 */
public class PicTextReadType extends CardType {
    public PicTextReadType() {
        super("picText", true, Boolean.FALSE);
    }
}
