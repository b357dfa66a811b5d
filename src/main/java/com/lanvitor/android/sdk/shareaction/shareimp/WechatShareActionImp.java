/*
 * Logs each share outcome under one tag: completion and cancellation at info level, and failure at
 * warning level with the error text. ActionQueue hands out a new one when no callback is waiting.
 */
package com.lanvitor.android.sdk.shareaction.shareimp;

import android.util.Log;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

/**
 * The default share callback: it logs how the share ended.
 */
public class WechatShareActionImp implements IShareActionCallBack {
    private static final String TAG = "ShareAction";

    @Override
    public void onComplete() {
        Log.i(TAG, "share complete");
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "share cancelled");
    }

    @Override
    public void onError(String errorMsg) {
        Log.w(TAG, "share failed: " + errorMsg);
    }
}
