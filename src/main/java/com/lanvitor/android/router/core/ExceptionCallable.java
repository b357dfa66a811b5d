/*
 * Holds an exception as a Callable so it can be passed around and inspected without being thrown;
 * it only surfaces when one of the call methods runs.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

/**
 * 将异常封装成 {@link Callable}, 不会抛出异常, 只会在 call 时调用 throw
 * 以抛出异常.
 *
 */
public final class ExceptionCallable implements Callable {

    private final Exception mCause;
    private final String mMessage;

    ExceptionCallable(Exception cause) {
        this(cause, cause.getMessage());
    }

    ExceptionCallable(Exception cause, String message) {
        mCause = cause;
        mMessage = message;
    }

    public Exception getCause() {
        return mCause;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public Void call(Context context) throws Exception {
        throw mCause;
    }

    @Override
    public Void call(Context context, Callback callback) {
        // This overload declares no checked exception, so the cause is wrapped in a
        // RuntimeException.
        throw new RuntimeException(mCause);
    }
}
