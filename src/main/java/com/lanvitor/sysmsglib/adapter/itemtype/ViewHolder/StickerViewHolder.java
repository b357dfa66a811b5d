package com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder;

import android.widget.TextView;

/**
 * A message row with up to three stickers.
 */
public class StickerViewHolder extends BaseViewHolder {
    public TextView sticker0;
    public TextView sticker1;
    public TextView sticker2;
}
