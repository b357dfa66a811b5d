package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * What the host learns of a tapped message card.
 */
public class CardClickEntity implements Serializable {
    public long messageId;
    public String messageTitle;
    public String messageType;
    public String protocol;
    public String traceId;
}
