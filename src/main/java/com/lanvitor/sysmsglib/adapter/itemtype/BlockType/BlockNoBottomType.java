package com.lanvitor.sysmsglib.adapter.itemtype.BlockType;

import com.lanvitor.sysmsglib.adapter.itemtype.CardType;

/**
 * Draws unread "block" cards without a footer.
 */
public class BlockNoBottomType extends CardType {
    public BlockNoBottomType() {
        super("block", false, Boolean.TRUE);
    }
}
