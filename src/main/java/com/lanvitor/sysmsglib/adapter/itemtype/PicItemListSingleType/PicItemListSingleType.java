/*
 * Matches unclicked picItemListSingle cards with or without a footer, because a null noBottom
 * skips both the footer check and the hiding.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListSingleType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picItemListSingle" cards.
 */
public class PicItemListSingleType extends CardType {
    public PicItemListSingleType() {
        super("picItemListSingle", false, null);
    }
}
