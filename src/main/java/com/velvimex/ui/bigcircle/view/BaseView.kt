/*
 * Declares a view that receives its presenter, or null, through setPresenter.
 */
package com.velvimex.ui.bigcircle.view

import com.velvimex.ui.bigcircle.presenters.BasePresenter

interface BaseView<T : BasePresenter> {
    fun setPresenter(presenter: T?)
}
