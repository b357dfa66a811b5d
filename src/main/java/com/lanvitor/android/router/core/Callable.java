/*
 * Both overloads may throw checked exceptions; RouteIntent.call rethrows them as RuntimeException.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

/**
 * 一次路由调用. call 执行方法并返回其返回值.
 */
public interface Callable<T> {

    T call(Context context) throws Exception;

    T call(Context context, Callback callback) throws Exception;
}
