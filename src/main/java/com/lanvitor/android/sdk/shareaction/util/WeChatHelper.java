package com.lanvitor.android.sdk.shareaction.util;

public class WeChatHelper {
    /** A transaction id for a WeChat request: its type and the time. */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
