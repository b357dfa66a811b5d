/*
 * Matches clicked picItemList cards whatever isShowFooter says, and CardType never hides their
 * footer.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "picItemList" cards.
 */
public class PicItemListReadType extends CardType {
    public PicItemListReadType() {
        super("picItemList", true, null);
    }
}
