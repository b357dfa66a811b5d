package com.lanvitor.sysmsglib.adapter.itemtype.ItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "itemList" cards with a footer.
 */
public class ItemListType extends CardType {
    public ItemListType() {
        super("itemList", false, Boolean.FALSE);
    }
}
