package com.lanvitor.sysmsglib.adapter.itemtype.TextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "text" cards with a footer.
 */
public class TextType extends CardType {
    public TextType() {
        super("text", false, Boolean.FALSE);
    }
}
