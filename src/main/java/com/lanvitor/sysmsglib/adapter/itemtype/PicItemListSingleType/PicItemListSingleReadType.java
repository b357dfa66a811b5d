/*
 * Matches clicked picItemListSingle cards with or without a footer, because a null noBottom skips
 * both the footer check and the hiding.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListSingleType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picItemListSingle" cards.
 */
public class PicItemListSingleReadType extends CardType {
    public PicItemListSingleReadType() {
        super("picItemListSingle", true, null);
    }
}
