/*
 * Each URL is parsed and bound once, in the constructor, through Router.parse, and the resulting
 * RouteIntent is kept for repeated calls. An intent with an error is passed to
 * Router.dispenseInvokeException and yields null instead of throwing.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

/**
 * 由协议地址直接得到调用: <code>IntellijCall.create(url1, url2)[i].call(context)</code>.
 * 地址有误或找不到方法时, call 什么也不做并返回 null.
 */
public final class IntellijCall {

    private final String mUrl;
    private final RouteIntent mIntent;

    private IntellijCall(String url) {
        mUrl = url;
        mIntent = Router.parse(url);
    }

    public static IntellijCall[] create(String... urls) {
        IntellijCall[] calls = new IntellijCall[urls.length];
        for (int i = 0; i < urls.length; i++) {
            calls[i] = new IntellijCall(urls[i]);
        }
        return calls;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isValid() {
        return mIntent.getError() == null;
    }

    public Object call(Context context) {
        return call(context, null);
    }

    public Object call(Context context, Callback callback) {
        // Failures inside the called method still surface, because RouteIntent.call rethrows them
        // as RuntimeException.
        if (!isValid()) {
            Router.dispenseInvokeException(mIntent.getError(), null);
            return null;
        }
        return mIntent.call(context, callback);
    }
}
