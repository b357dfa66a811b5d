/*
 * Presenter side of a view pairing: attach receives a BaseView, and detach takes no argument.
 */
package com.velvimex.filter.addfilter;

public interface BasePresenter {
    void attach(BaseView view);

    void detach();
}
