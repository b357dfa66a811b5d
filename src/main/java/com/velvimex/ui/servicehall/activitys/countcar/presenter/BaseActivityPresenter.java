/*
 * Holds an activity and its request object behind weak references, so the presenter does not keep
 * either alive, and hands the activity to the request once, during construction.
 */
package com.velvimex.ui.servicehall.activitys.countcar.presenter;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;

import java.lang.ref.WeakReference;

public abstract class BaseActivityPresenter<T,V extends AbsBaseActivity,R extends BaseRetrofitRequest> {
    protected WeakReference<V> viewInstance;
    protected WeakReference<R> networkInstance;
    public T mView;
    protected BaseActivityPresenter(V view, R request){
        viewInstance = new WeakReference<V>(view);
        networkInstance = new WeakReference<R>(request);
        request.atatchActivity(view);
    }
    /**
     * Returns null once the activity has been garbage collected, so callers must check the result.
     */
    public V getViewInstance(){
        return viewInstance.get();
    }

    public R getRequestInstance(){
        return networkInstance.get();
    }

}
