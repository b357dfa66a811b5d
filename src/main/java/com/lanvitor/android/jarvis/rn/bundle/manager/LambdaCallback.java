package com.lanvitor.android.jarvis.rn.bundle.manager;

/**
 * The answer of a bundle operation, given on the main thread; the value may be null.
 */
public interface LambdaCallback<T> {
    void onCallback(T nullableData);
}
