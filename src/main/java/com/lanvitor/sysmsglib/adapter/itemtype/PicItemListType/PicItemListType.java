/*
 * Matches unclicked picItemList cards whatever isShowFooter says, and CardType never hides their
 * footer.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "picItemList" cards.
 */
public class PicItemListType extends CardType {
    public PicItemListType() {
        super("picItemList", false, null);
    }
}
