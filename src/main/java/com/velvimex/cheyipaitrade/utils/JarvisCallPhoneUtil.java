/*
 * Places a phone call to the given number by passing it to DirectCall.callPhone with 0 as the last
 * argument.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import com.velvimex.android.sdk.directcall.DirectCall;

public class JarvisCallPhoneUtil {
    public static void open(Context activity,String phone) {
        DirectCall.callPhone(activity, phone, 0);
    }
}
