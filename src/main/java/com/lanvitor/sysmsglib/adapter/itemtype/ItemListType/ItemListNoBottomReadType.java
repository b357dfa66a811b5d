package com.lanvitor.sysmsglib.adapter.itemtype.ItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "itemList" cards without a footer.
 */
public class ItemListNoBottomReadType extends CardType {
    public ItemListNoBottomReadType() {
        super("itemList", true, Boolean.TRUE);
    }
}
