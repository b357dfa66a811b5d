package com.velvimex.core.base.retrofit.net;

import android.util.Log;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receiver of a client request's results: subclasses take the answer in {@link #onNext}. Errors
 * are logged unless a subclass handles them.
 */
public abstract class CoreBaseSubscriber<T> extends DisposableSubscriber<T> {

    private static final String TAG = "CoreBaseSubscriber";

    @Override
    public void onError(Throwable t) {
        Log.e(TAG, "request failed", t);
    }

    @Override
    public void onComplete() {
    }
}
