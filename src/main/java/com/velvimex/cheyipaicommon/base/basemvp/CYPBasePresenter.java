/*
 * Base MVP presenter: attach stores the view in mView and dettach sets it back to null. The
 * Context constructor keeps only a weak reference, which the no-arg constructor leaves null.
 */
package com.velvimex.cheyipaicommon.base.basemvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 描述 : 基类的Presenter
 */
public abstract class CYPBasePresenter<T> {
    public T mView;

    protected WeakReference<Context> contextWeakReference;

    public CYPBasePresenter() {}

    public CYPBasePresenter(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public void attach(T mView) {
        this.mView = mView;
    }

    public void dettach() {
        this.mView = null;
    }
}
