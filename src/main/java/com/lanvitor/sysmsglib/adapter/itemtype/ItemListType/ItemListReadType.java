package com.lanvitor.sysmsglib.adapter.itemtype.ItemListType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "itemList" cards with a footer.
 */
public class ItemListReadType extends CardType {
    public ItemListReadType() {
        super("itemList", true, Boolean.FALSE);
    }
}
