/*
 * Declares a presenter that can be attached to a view and later detached.
 */
package com.velvimex.ui.bigcircle.presenters

import com.velvimex.ui.bigcircle.view.BaseView

interface BasePresenter {
    fun attach(view: BaseView<in BasePresenter>)

    fun detach()
}
