package com.lanvitor.sysmsglib.entity;

/**
 * The extras of a pushed message; protocol is the router address the message opens.
 */
public class MessageExtra {
    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
