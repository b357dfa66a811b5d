package com.lanvitor.android.router.core;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * MethodCallable<br>
 * MethodCallable 是方法调用的中间对象, 调用它的 call 方法执行相应的功能,
 * 并获取该功能的返回值.
 *
 * 此类不是线程安全的, 不应该有多线程同时访问, 如果有此需求, 先持有锁.
 */
public class MethodCallable<T> implements NoExceptionCallable<T> {

    protected final MethodInfo mMethodInfo;
    protected final Map<String, Object> mParams;

    MethodCallable(MethodInfo methodInfo, Map<String, Object> params) {
        //放入RouterId
        params.put("__RouterId__",
               Router.getRequestCodeGenerator().requestCodeOf(methodInfo));

        mMethodInfo = methodInfo;
        mParams = params;
    }

    /**
     * 执行方法.
     *
     * @param context 当前调用方法的 Context
     * @return 方法返回值
     */
    @Override
    public T call(Context context) {
        // Context sits in params only while invoke runs; the finally block removes it even on
        // failure.
        mParams.put(Router.Param.Context, context);
        try {
            return (T) mMethodInfo.invoke(mParams);
        } catch (Exception e) {
            // The failure is reported to the router first and then rethrown to the caller.
            Router.dispenseInvokeException(e, mMethodInfo);
            throw e;
        } finally {
            mParams.remove(Router.Param.Context);
        }
    }

    /**
     * 以 requestCode 注册回调后执行方法.
     *
     * @param context  同 call(Context)
     * @param callback 方法的回调
     * @return 方法返回值
     */
    @Override
    public T call(Context context, Callback callback) {
        // The callback is registered under the request code before invoking, so a result delivered
        // during the call can find it.
        Router.CallbackManager.addCallback((Integer) mParams.get("__RouterId__"), callback);
        return call(context);
    }

    /**
     * 获取真正执行方法的对象
     *
     * @return 真正执行方法的对象
     */
    public final MethodInfo getMethodInfo() {
        return mMethodInfo;
    }

    final Map<String, Object> getParams() {
        return mParams;
    }

    public final Type getReturnType() {
        return mMethodInfo.returnType();
    }

    /**
     * RequestCode 写在参数中, Key 为 "__RouterId__".
     *
     * @return 参数中设置的 RequestCode
     */
    public int requestCode() {
        return (int) mParams.get("__RouterId__");
    }
}
