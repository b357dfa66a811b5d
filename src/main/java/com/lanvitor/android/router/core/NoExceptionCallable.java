/*
 * Narrows both call overloads so callers need not catch checked exceptions.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

/**
 * 不声明受检异常的 {@link Callable}.
 */
public interface NoExceptionCallable<T> extends Callable<T> {

    @Override
    T call(Context context);

    @Override
    T call(Context context, Callback callback);
}
