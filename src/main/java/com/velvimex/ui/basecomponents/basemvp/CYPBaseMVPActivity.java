package com.velvimex.ui.basecomponents.basemvp;

import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * A CYPActivity with a presenter: the presenter is made and given the screen as its view before
 * the layout is set, and let go when the screen is destroyed.
 *
 * @param <V> the view the presenter drives (implemented by the screen)
 * @param <T> the presenter
 */
public abstract class CYPBaseMVPActivity<V, T extends CYPBasePresenter<V>> extends CYPActivity {

    public T presenter;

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

    public abstract T initPresenter();
}
