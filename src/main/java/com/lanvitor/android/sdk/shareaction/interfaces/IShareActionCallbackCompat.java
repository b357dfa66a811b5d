package com.lanvitor.android.sdk.shareaction.interfaces;

/**
 * A share callback that also wants the chat app's answer of a completed share.
 */
public interface IShareActionCallbackCompat extends IShareActionCallBack {
    void onComplete(Object resp);
}
