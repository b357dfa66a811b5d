// Stand-in for the old Alipay SDK (com.alipay), not served in this shape by any registry (the served
// 15.8.12 lacks H5PayActivity.signalWaiter, AuthTask.lock and TokenInitializer).
// The device token comes from Alipay's security servers, which can't be had: initialisation fails
// with a non-zero code and no token is stored.
package com.alipay.apmobilesecuritysdk.core;

import android.content.Context;

import java.util.Map;

public class TokenInitializer {
    /** Returned by initToken when the token could not be obtained. */
    static final int CODE_FAILED = 1;

    private final Context context;

    public TokenInitializer(Context context) {
        this.context = context;
    }

    /** 0 when the token is ready, non-zero otherwise. */
    public int initToken(Map extras) {
        return CODE_FAILED;
    }

    /** The stored token for key, "" when there is none. */
    public static String getToken(Context context, String key) {
        return "";
    }
}
