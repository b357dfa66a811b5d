package com.lanvitor.sysmsglib.adapter.itemtype.BlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws read "block" cards without a footer.
 */
public class BlockNoBottomReadType extends CardType {
    public BlockNoBottomReadType() {
        super("block", true, Boolean.TRUE);
    }
}
