package com.velvimex.cheyipaicommon.base.activitys;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;

/**
 * BaseActivity with a presenter: initPresenter builds it and it is attached to this screen
 * before init runs, and detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<V, T extends CYPBasePresenter<V>> extends BaseActivity {
    protected T presenter;

    /**
     * Builds this screen's presenter; called once, before init.
     */
    public abstract T initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.dettach();
        }
        super.onDestroy();
    }
}
