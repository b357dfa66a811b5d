package com.lanvitor.sysmsglib.adapter.itemtype.BlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "block" cards with a footer.
 */
public class BlockReadType extends CardType {
    public BlockReadType() {
        super("block", true, Boolean.FALSE);
    }
}
