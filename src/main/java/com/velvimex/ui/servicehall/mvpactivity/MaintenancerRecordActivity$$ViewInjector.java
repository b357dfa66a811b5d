/*
 * Binds MaintenancerRecordActivity's views into its fields by resource id: the title, the progress
 * bar, maintenancerWvH5, an error panel and an empty-state panel. Clicks on the subscribe row and
 * the back row go to the activity's onClick, which must tell the two apart by the view passed in.
 * inject needs the layout in place, and reset clears the eleven field references afterwards.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class MaintenancerRecordActivity$$ViewInjector<T extends com.velvimex.ui.servicehall.mvpactivity.MaintenancerRecordActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are looked up in this order. The first id missing from source throws and stops
   * injection, so every field after it stays unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    view = finder.findRequiredView(source, R.id.maintenancer_wv_h5, "field 'maintenancerWvH5'");
    target.maintenancerWvH5 = finder.castView(view, R.id.maintenancer_wv_h5, "field 'maintenancerWvH5'");
    // The error image and both error texts get their own fields alongside their container rlErr.
    view = finder.findRequiredView(source, R.id.iv_history_err, "field 'ivHistoryErr'");
    target.ivHistoryErr = finder.castView(view, R.id.iv_history_err, "field 'ivHistoryErr'");
    view = finder.findRequiredView(source, R.id.tv_history_err, "field 'tvHistoryErr'");
    target.tvHistoryErr = finder.castView(view, R.id.tv_history_err, "field 'tvHistoryErr'");
    view = finder.findRequiredView(source, R.id.tv_history_tip, "field 'tvHistoryTip'");
    target.tvHistoryTip = finder.castView(view, R.id.tv_history_tip, "field 'tvHistoryTip'");
    view = finder.findRequiredView(source, R.id.rl_err, "field 'rlErr'");
    target.rlErr = finder.castView(view, R.id.rl_err, "field 'rlErr'");
    // These empty-state ids match those bound for MaintenanceHistoryActivity, so each layout must
    // define iv_no_data, tv_no_data_big and tv_no_data, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_no_data_big, "field 'tvNoDataBig'");
    target.tvNoDataBig = finder.castView(view, R.id.tv_no_data_big, "field 'tvNoDataBig'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onClick'");
    target.llSubscribe = finder.castView(view, R.id.ll_subscribe, "field 'llSubscribe'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
   * Listeners stay attached and only the fields are cleared; ll_back has no field, so reset does
   * nothing for it.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.myProgressBar = null;
    target.maintenancerWvH5 = null;
    target.ivHistoryErr = null;
    target.tvHistoryErr = null;
    target.tvHistoryTip = null;
    target.rlErr = null;
    target.ivNoData = null;
    target.tvNoDataBig = null;
    target.tvNoData = null;
    target.llSubscribe = null;
  }
}
