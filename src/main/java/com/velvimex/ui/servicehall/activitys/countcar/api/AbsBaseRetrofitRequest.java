package com.velvimex.ui.servicehall.activitys.countcar.api;

import com.velvimex.ui.servicehall.activitys.countcar.presenter.BaseFragmentPresenter;

/**
 * A request made for a fragment's presenter: the answer goes to the presenter's onSuccess / onFailure
 * with the presenter's fragment (null once the fragment is gone).
 *
 * @param <T> the answer's type
 */
public abstract class AbsBaseRetrofitRequest<T> extends BaseRetrofitRequest<BaseFragmentPresenter, T> {

    protected AbsBaseRetrofitRequest(BaseFragmentPresenter presenter) {
        super(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccess(BaseFragmentPresenter presenter, T data) {
        if (presenter != null) {
            presenter.onSuccess(presenter.getViewInstance(), data);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onFailure(BaseFragmentPresenter presenter, String msg) {
        if (presenter != null) {
            presenter.onFailure(presenter.getViewInstance());
        }
    }

    @Override
    protected BaseRetrofitRequest getReqtestInstance() {
        return this;
    }
}
