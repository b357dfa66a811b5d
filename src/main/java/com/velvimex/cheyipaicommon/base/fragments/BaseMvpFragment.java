package com.velvimex.cheyipaicommon.base.fragments;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;

/**
 * BaseFragment with a presenter: initPresenter builds it when the fragment is created and it is
 * attached to the fragment until the fragment is destroyed.
 */
public abstract class BaseMvpFragment<V, T extends CYPBasePresenter<V>> extends BaseFragment {
    protected T presenter;

    public abstract T initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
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
