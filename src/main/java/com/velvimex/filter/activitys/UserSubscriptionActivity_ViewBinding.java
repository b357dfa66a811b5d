/*
 * Binds the subscription filter screen's views into fields of a UserSubscriptionActivity and
 * routes clicks from six of them to the activity's single onClick(View) method. The constructor
 * looks up each view by id under a root view: four FilterSimpleView selectors, three
 * FilterRangeView ranges, six FilterGridView grids, a confirm TextView and a reset view. Each
 * clickable view gets a debounced listener that wraps target.onClick between the instrumentation
 * enter and exit calls. The clickable views are also kept in this object so that unbind can detach
 * their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.velvimex.filter.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.filter.R;
import com.velvimex.filter.view.FilterGridView;
import com.velvimex.filter.view.FilterRangeView;
import com.velvimex.filter.view.FilterSimpleView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserSubscriptionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value here is how a second unbind
     * is detected.
     */
    private UserSubscriptionActivity target;

    /**
     * This and the next five View fields hold the views that got click listeners, because unbind
     * must reach them after the activity's own fields are nulled; the reset view is held only
     * here.
     */
    private View storeView;

    private View areaView;

    private View brandView;

    private View registerCityView;

    private View confirmView;

    private View resetView;

    /**
     * Uses the window's decor view as the search root, so every required id must already be in the
     * activity's content when this runs, or the lookups throw.
     */
    public UserSubscriptionActivity_ViewBinding(UserSubscriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing under source. The descriptive string is
     * used only in that error message.
     */
    public UserSubscriptionActivity_ViewBinding(final UserSubscriptionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fsv_filter_car_store, "field 'uiStore' and method 'onClick'");
        target.uiStore = Utils.castView(view, R.id.fsv_filter_car_store, "field 'uiStore'", FilterSimpleView.class);
        storeView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                // The same onClick receives clicks from all six views, so the activity must tell
                // them apart by the clicked view, passed here as p0.
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_filter_car_area, "field 'uiArea' and method 'onClick'");
        target.uiArea = Utils.castView(view, R.id.fsv_filter_car_area, "field 'uiArea'", FilterSimpleView.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_filter_car_brand, "field 'uiBrand' and method 'onClick'");
        target.uiBrand = Utils.castView(view, R.id.fsv_filter_car_brand, "field 'uiBrand'", FilterSimpleView.class);
        brandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_filter_car_register_city, "field 'uiRegisterCity' and method 'onClick'");
        target.uiRegisterCity = Utils.castView(view, R.id.fsv_filter_car_register_city, "field 'uiRegisterCity'", FilterSimpleView.class);
        registerCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The range and grid views are bound without listeners, so unbind only nulls their fields.
        target.uiPrice = Utils.findRequiredViewAsType(source, R.id.frv_filter_car_price, "field 'uiPrice'", FilterRangeView.class);
        target.uiAge = Utils.findRequiredViewAsType(source, R.id.frv_filter_car_age, "field 'uiAge'", FilterRangeView.class);
        target.uiMileage = Utils.findRequiredViewAsType(source, R.id.frv_filter_mileage, "field 'uiMileage'", FilterRangeView.class);
        target.uiCarBasePrice = Utils.findRequiredViewAsType(source, R.id.fsv_filter_car_base_price, "field 'uiCarBasePrice'", FilterGridView.class);
        target.uiEmission = Utils.findRequiredViewAsType(source, R.id.fsv_filter_car_emission, "field 'uiEmission'", FilterGridView.class);
        target.uiRankLevel = Utils.findRequiredViewAsType(source, R.id.fsv_filter_car_rank_level, "field 'uiRankLevel'", FilterGridView.class);
        target.uiRankDes = Utils.findRequiredViewAsType(source, R.id.fsv_filter_car_rank_des, "field 'uiRankDes'", FilterGridView.class);
        target.uiActionModel = Utils.findRequiredViewAsType(source, R.id.fsv_filter_car_action_model, "field 'uiActionModel'", FilterGridView.class);
        target.uiNationalityCode = Utils.findRequiredViewAsType(source, R.id.fsv_filter_nationalitycode, "field 'uiNationalityCode'", FilterGridView.class);
        view = Utils.findRequiredView(source, R.id.txt_filter_car_confirm, "field 'uiConfirm' and method 'onClick'");
        // The confirm view is cast to TextView, so a layout that puts a non-TextView at this id
        // fails here rather than at first use.
        target.uiConfirm = Utils.castView(view, R.id.txt_filter_car_confirm, "field 'uiConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The reset view has no field on the activity; it is only looked up to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.txt_filter_car_reset, "method 'onClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        UserSubscriptionActivity target = this.target;
        // A second call throws instead of silently doing nothing, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so stale views are not
        // reached after unbinding.
        target.uiStore = null;
        target.uiArea = null;
        target.uiBrand = null;
        target.uiRegisterCity = null;
        target.uiPrice = null;
        target.uiAge = null;
        target.uiMileage = null;
        target.uiCarBasePrice = null;
        target.uiEmission = null;
        target.uiRankLevel = null;
        target.uiRankDes = null;
        target.uiActionModel = null;
        target.uiNationalityCode = null;
        target.uiConfirm = null;

        // The anonymous listeners capture target, so each one is removed before its view reference
        // is dropped; otherwise a view would keep the activity reachable.
        storeView.setOnClickListener(null);
        storeView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        brandView.setOnClickListener(null);
        brandView = null;
        registerCityView.setOnClickListener(null);
        registerCityView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
