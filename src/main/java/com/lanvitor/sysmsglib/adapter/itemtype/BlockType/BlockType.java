package com.lanvitor.sysmsglib.adapter.itemtype.BlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "block" cards with a footer.
 */
public class BlockType extends CardType {
    public BlockType() {
        super("block", false, Boolean.FALSE);
    }
}
