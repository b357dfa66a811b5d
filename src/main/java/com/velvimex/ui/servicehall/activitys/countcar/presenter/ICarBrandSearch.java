package com.velvimex.ui.servicehall.activitys.countcar.presenter;

/**
 * The brand search view as its presenters see it (implemented by CarBrandSearchFragment).
 */
public interface ICarBrandSearch {
}
