package com.lanvitor.sysmsglib.entity;

/**
 * The extras of a pushed message; protocol is the router address the message opens, businessType
 * the message type it belongs to.
 */
public class MessageExtra {
    private String protocol;
    private BusinessType businessType;

    public String getProtocol() {
        return protocol;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }
}
