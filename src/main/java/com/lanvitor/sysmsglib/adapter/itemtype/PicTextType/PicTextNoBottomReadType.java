package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picText" cards without a footer.
 */
public class PicTextNoBottomReadType extends CardType {
    public PicTextNoBottomReadType() {
        super("picText", true, Boolean.TRUE);
    }
}
