package com.lanvitor.sysmsglib.adapter.itemtype.TextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "text" cards without a footer.
 */
public class TextNoBottomReadType extends CardType {
    public TextNoBottomReadType() {
        super("text", true, Boolean.TRUE);
    }
}
