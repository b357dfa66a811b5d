package com.belmera.p.zAPI.push.msg;

/**
 * Base of the messages sent over the push connection: a message is its JSON body after a header
 * that gives the body's length (eight decimal digits, zero-padded).
 */
public abstract class MESSAGE {
    protected String getContent(int length) {
        return String.format(java.util.Locale.US, "%08d", length);
    }
}
