/*
 * Connects CarShopInfoSelectActivity's back button, title and list to its fields, and sends clicks
 * on back and on list rows to the activity. inject finds and casts each required view. It attaches
 * a debouncing click listener to the back button and an item listener to the list, which forwards
 * only the row position. reset clears the three fields.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CarShopInfoSelectActivity$$ViewInjector<T extends CarShopInfoSelectActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Each view must be present in source, or findRequiredView fails with the given description.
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
        // The list view is cast to AdapterView so a row listener can be set; a plain click
        // listener does not report row clicks.
        view = finder.findRequiredView(source, R.id.car_shop_info_select_lv, "field 'carShopInfoSelectLv' and method 'onItemClick'");
        target.carShopInfoSelectLv = finder.castView(view, R.id.car_shop_info_select_lv, "field 'carShopInfoSelectLv'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
                        // Only the position is passed on, so the activity's onItemClick must look
                        // up the row's data itself; the trace calls wrap the forward so the
                        // tracing tool sees the click.
                        target.onItemClick(p2);
                        NBSEventTraceEngine.onItemClickExit();
                    }
                });
    }

    /**
     * Clears the fields; the listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.llBack = null;
        target.tvTitle = null;
        target.carShopInfoSelectLv = null;
    }
}
