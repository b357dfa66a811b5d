/*
 * Runs a list of callables one by one and keeps, for each position, the return value, the
 * exception caught and any callback result, so a caller can read each outcome after the batch. The
 * three arrays are sized from the list at construction and indexed the same as the list, so the
 * list must not change size afterwards. A failure never stops the loop; each one is recorded and
 * left out of the count.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多 Callable 的包裹对象. call 时依次执行其中的每个 Callable,
 * 并分别记录结果、异常和回调结果, 返回执行成功的个数.
 *
 */
public final class MultiCallable implements NoExceptionCallable {

    private final List<Callable<?>> mCallableList;
    private final Object[] mResults;
    private final Map<String, Object>[] mCallbackResults;
    private final Exception[] mExceptions;

    MultiCallable(List<Callable<?>> callableList) {
        mCallableList = callableList;
        mResults = new Object[callableList.size()];
        // A raw HashMap array is used because Java cannot create a generic array; its slots stay
        // null until a callback fires.
        mCallbackResults = new HashMap[callableList.size()];
        mExceptions = new Exception[callableList.size()];
    }

    @Override
    public Integer call(Context context) {
        // Counts the slots that returned without throwing; for example, three callables where the
        // second is an ExceptionCallable give 2.
        int success = 0;
        for (int i = 0; i < mCallableList.size(); i++) {
            if (call(context, i)) {
                ++success;
            }
        }
        return success;
    }

    @Override
    public Integer call(final Context context, final Callback callback) {
        int success = 0;
        for (int i = 0; i < mCallableList.size(); i++) {
            if (call(context, i, callback)) {
                ++success;
            }
        }
        return success;
    }

    public MethodInfo getMethodInfo(int index) {
        Callable<?> callable = mCallableList.get(index);
        // Returns null for callables that are not MethodCallable, such as ExceptionCallable.
        return callable instanceof MethodCallable ? ((MethodCallable) callable).getMethodInfo() : null;
    }

    Callable<?> getCallable(int index) {
        return mCallableList.get(index);
    }

    Map<String, Object> getParams(int index) {
        Callable<?> callable = mCallableList.get(index);
        return callable instanceof MethodCallable ? ((MethodCallable) callable).getParams() : null;
    }

    public boolean call(Context context, int index) {
        try {
            Callable<?> callable = mCallableList.get(index);
            // An ExceptionCallable is not invoked; its stored cause is recorded as this slot's
            // failure.
            if (callable instanceof ExceptionCallable) {
                mResults[index] = null;
                mExceptions[index] = ((ExceptionCallable) callable).getCause();
                return false;
            } else {
                mResults[index] = callable.call(context);
                // Clears any exception left from an earlier call at this index, so rerunning a
                // slot overwrites its old outcome.
                mExceptions[index] = null;
            }
        } catch (Exception e) {
            mResults[index] = null;
            mExceptions[index] = e;
            return false;
        }
        return true;
    }

    public boolean call(final Context context, final int i, final Callback callback) {
        try {
            Callable<?> callable = mCallableList.get(i);
            if (callable instanceof ExceptionCallable) {
                mResults[i] = null;
                mExceptions[i] = ((ExceptionCallable) callable).getCause();
                return false;
            } else {
                // The wrapper stores the result under index i before forwarding it, so
                // getCallbackResult works even when callback is null; the result may arrive after
                // this method returns.
                mResults[i] = callable.call(context, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        mCallbackResults[i] = result;
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
                mExceptions[i] = null;
            }

        } catch (Exception e) {
            mResults[i] = null;
            mExceptions[i] = e;
            return false;
        }
        return true;
    }

    public int size() {
        return mCallableList.size();
    }

    public Class<? extends Callable> getCallableType(int i) {
        return (Class<? extends Callable>) mCallableList.get(i).getClass();
    }

    public Object getResult(int index) {
        return mResults[index];
    }

    public Exception getException(int index) {
        return mExceptions[index];
    }

    /**
     * Null until the callable at this index has delivered a callback result.
     */
    public Map<String, Object> getCallbackResult(int index) {
        return mCallbackResults[index];
    }
}
