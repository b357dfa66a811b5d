package com.lanvitor.android.sdk.shareaction.interfaces;

/**
 * Told how a share ended.
 */
public interface IShareActionCallBack {
    void onComplete();

    void onCancel();

    void onError(String errorMsg);
}
