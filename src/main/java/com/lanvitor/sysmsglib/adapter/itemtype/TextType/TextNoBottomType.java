package com.lanvitor.sysmsglib.adapter.itemtype.TextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "text" cards without a footer.
 */
public class TextNoBottomType extends CardType {
    public TextNoBottomType() {
        super("text", false, Boolean.TRUE);
    }
}
