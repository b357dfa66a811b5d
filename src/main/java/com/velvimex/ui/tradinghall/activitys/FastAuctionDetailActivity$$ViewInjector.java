/*
 * Binds four views from the detail layout onto fields of a FastAuctionDetailActivity and routes
 * clicks on two of them to its navTotal method. inject looks up each view by id with the Finder
 * from the given source, casts it to the field's declared type and attaches click handlers. reset
 * clears the same four fields.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class FastAuctionDetailActivity$$ViewInjector<T extends FastAuctionDetailActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the nav checkbox and the complaint button get a DebouncingOnClickListener that calls
    // the same navTotal(View), which tells them apart by view id; the quoted strings only describe
    // the binding for the finder's messages.
    view = finder.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
    target.navImage = (CheckBox) finder.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.navTotal(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
    target.carReportComplaintIbt = (ImageButton) finder.castView(view, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.navTotal(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    target.carDetailBannerTitleLlyt = (LinearLayout) finder.castView(view, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
    target.carDetailBrowseTitleLlyt = (LinearLayout) finder.castView(view, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
  }

  /**
   * Sets every field that inject assigned back to null, so the target no longer refers to the
   * views; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.navImage = null;
    target.carReportComplaintIbt = null;
    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;
  }
}
