/*
 * Base presenter for fragments that keeps the fragment and a subclass-built request behind weak
 * references, and declares the success and failure callbacks that subclasses must supply.
 */
package com.velvimex.ui.servicehall.activitys.countcar.presenter;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.servicehall.activitys.countcar.api.AbsBaseRetrofitRequest;

import java.lang.ref.WeakReference;

public abstract class BaseFragmentPresenter<V extends AbsBaseFragment,M> {
    protected WeakReference<V> viewInstance;

    protected BaseFragmentPresenter(V view){
        viewInstance = new WeakReference<V>(view);
        // initRequest runs inside this constructor, before subclass field initialisers, and the
        // request is only weakly held here, so a subclass must keep its own strong reference.
        networkInstance = new WeakReference<AbsBaseRetrofitRequest>(initRequest());
    }

    public V getViewInstance(){
        return viewInstance == null ? null : viewInstance.get();
    }

    public AbsBaseRetrofitRequest getRequest(){return networkInstance == null ? null : networkInstance.get();};

    protected WeakReference<AbsBaseRetrofitRequest> networkInstance;

    protected abstract AbsBaseRetrofitRequest initRequest();
    public abstract void onSuccess(V v,M m);
    public abstract void onFailure(V v);
}
