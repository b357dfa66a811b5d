/*
 * Binds four views of ZichanReportActivity by id into its fields and attaches click handling.
 * inject looks each view up in the given source, casts it to the field's type and stores it. For
 * the nav toggle and the complaint button it also installs a debouncing listener that forwards the
 * clicked view to navTotal. reset nulls the same four fields so the target drops its view
 * references.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class ZichanReportActivity$$ViewInjector<T extends ZichanReportActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
    target.navImage = finder.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'");
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the view to navTotal,
    // which tells the two buttons apart by their id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.navTotal(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    target.carDetailBannerTitleLlyt = finder.castView(view, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
    target.carDetailBrowseTitleLlyt = finder.castView(view, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
    target.carReportComplaintIbt = finder.castView(view, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.navTotal(p0);
        }
      });
  }

  /**
   * Clears only the fields; the click listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.navImage = null;
    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;
    target.carReportComplaintIbt = null;
  }
}
