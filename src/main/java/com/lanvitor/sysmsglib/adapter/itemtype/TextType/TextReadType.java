package com.lanvitor.sysmsglib.adapter.itemtype.TextType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "text" cards with a footer.
 */
public class TextReadType extends CardType {
    public TextReadType() {
        super("text", true, Boolean.FALSE);
    }
}
