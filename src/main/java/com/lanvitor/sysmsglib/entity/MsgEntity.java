package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * One message of a list: its card, ids, display time and whether it was clicked.
 */
public class MsgEntity implements Serializable {
    public long messageId;
    public String userId;
    public String traceId;
    public String timeDisplay;
    public boolean isClick;
    public CardEntity cardDef;
}
