/*
 * Gives a lazily notified page a presenter: onCreate builds it through initPresenter and attaches
 * the fragment, and onDestroy detaches it before the base teardown.
 */
package com.velvimex.cheyipaicommon.base.fragments;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;

/**
 * BaseLasyFragment with a presenter, attached from onCreate until onDestroy.
 */
public abstract class BaseMvpLazyFragment<V, T extends CYPBasePresenter<V>> extends BaseLasyFragment {
    protected T presenter;

    public abstract T initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            // The cast is unchecked, so a subclass that does not implement V fails only later,
            // where the presenter uses its view.
            presenter.attach((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dettach();
        }
        super.onDestroy();
    }
}
