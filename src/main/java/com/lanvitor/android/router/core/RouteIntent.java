/*
 * Holds a scheme, module, method and parameter map and is bound lazily by
 * Router.parse(RouteIntent), which stores in mCallable either a method callable or an
 * ExceptionCallable. call binds on first use, then throws the stored error or delegates to the
 * bound callable, rethrowing checked exceptions as RuntimeException.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次路由的意图: 模块名, 方法名和参数. {@link Router#parse(RouteIntent)} 找到方法并转换参数后,
 * call 执行该方法.
 */
public final class RouteIntent implements NoExceptionCallable<Object> {

    private final String mScheme;
    private final String mModule;
    private final String mMethod;
    private final Map<String, Object> mParams;

    /** Router.parse 得出的调用, 未解析时为 null. */
    Callable<?> mCallable;

    RouteIntent(String scheme, String module, String method, Map<String, ?> params) {
        mScheme = scheme;
        mModule = module;
        mMethod = method;
        // The map is copied, so later edits to the caller's map do not reach this intent.
        mParams = params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params);
    }

    public static RouteIntent createWithParams(String module, String method, Map<String, ?> params) {
        return new RouteIntent(null, module, method, params);
    }

    public String getScheme() {
        return mScheme;
    }

    public String getModule() {
        return mModule;
    }

    public String getMethod() {
        return mMethod;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    /**
     * @return 路由失败的原因, 路由成功或尚未解析时为 null
     */
    public Exception getError() {
        return mCallable instanceof ExceptionCallable ? ((ExceptionCallable) mCallable).getCause() : null;
    }

    @Override
    public Object call(Context context) {
        return call(context, null);
    }

    @Override
    public Object call(Context context, Callback callback) {
        if (mCallable == null) {
            // Binding happens once; parse leaves an intent that is already bound untouched.
            Router.parse(this);
        }
        Exception error = getError();
        if (error != null) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        try {
            // A null callback selects the one-argument overload.
            return callback == null ? mCallable.call(context) : mCallable.call(context, callback);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return (mScheme == null ? "" : mScheme + "://") + mMethod + "/" + mModule + " " + mParams;
    }
}
