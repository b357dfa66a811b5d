/*
 * Connects CarShopNameActivity's back button, title and name input field to its fields, and sends
 * back-button clicks to the activity's onClick through a debouncing listener. reset nulls the
 * three fields again.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.ui.R;

public class CarShopNameActivity$$ViewInjector<T extends CarShopNameActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Fails with the description if any of the three ids is missing from source.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.car_shop_name_et, "field 'carShopNameEt'");
        target.carShopNameEt = finder.castView(view, R.id.car_shop_name_et, "field 'carShopNameEt'");
    }

    /**
     * Clears the view references so the activity no longer holds them.
     */
    @Override public void reset(T target) {
        target.llBack = null;
        target.tvTitle = null;
        target.carShopNameEt = null;
    }
}
