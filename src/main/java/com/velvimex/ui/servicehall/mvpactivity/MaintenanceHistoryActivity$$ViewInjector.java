/*
 * Binds MaintenanceHistoryActivity's views from source by resource id into the activity's fields.
 * Clicks on the subscribe row and the back row both go to the activity's single onClick, so that
 * method must branch on the view it receives. inject must run once the layout is in place, and
 * reset drops the field references when the views are no longer needed.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class MaintenanceHistoryActivity$$ViewInjector<T extends com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in this order, and any id missing from source throws at its lookup. Fields
   * assigned before that point stay set, and the rest stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_no_data_big, "field 'tvNoDataBig'");
    target.tvNoDataBig = finder.castView(view, R.id.tv_no_data_big, "field 'tvNoDataBig'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onClick'");
    target.llSubscribe = finder.castView(view, R.id.ll_subscribe, "field 'llSubscribe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialact_layout, "field 'specialactLayout'");
    target.specialactLayout = finder.castView(view, R.id.specialact_layout, "field 'specialactLayout'");
    // ll_back is wired for clicks only and has no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ivNoData = null;
    target.tvNoDataBig = null;
    target.tvNoData = null;
    target.llSubscribe = null;
    target.specialactLayout = null;
  }
}
