/*
 * View side of the pairing; it receives its presenter through setPresenter.
 */
package com.velvimex.filter.addfilter;

public interface BaseView {
    void setPresenter(BasePresenter presenter);
}
