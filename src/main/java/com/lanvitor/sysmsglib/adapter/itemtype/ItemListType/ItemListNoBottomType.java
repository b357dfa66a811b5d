package com.lanvitor.sysmsglib.adapter.itemtype.ItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "itemList" cards without a footer.
 */
public class ItemListNoBottomType extends CardType {
    public ItemListNoBottomType() {
        super("itemList", false, Boolean.TRUE);
    }
}
