package com.lanvitor.android.sdk.naughty.core;

/**
 * The answer of an RNBundleManager call.
 */
public interface LambdaCallback<T> {
    void onCallback(T data);
}
