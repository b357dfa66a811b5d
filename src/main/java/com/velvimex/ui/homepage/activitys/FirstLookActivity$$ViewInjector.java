/*
 * Binds five FirstLookActivity views by id, casts each into its field, and wires click listeners:
 * tv_focus calls onClick, while both the nav checkbox and the complaint button call navTotal. Each
 * listener is a DebouncingOnClickListener. findRequiredView fails when an id is missing, and its
 * description string names the field and method for that error. reset nulls the five fields again.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class FirstLookActivity$$ViewInjector<T extends com.velvimex.ui.homepage.activitys.FirstLookActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched once. That same View object both becomes the field and receives the
    // listener, so the field and the click target are always the same widget.
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
    target.tv_focus = finder.castView(view, R.id.tv_focus, "field 'tv_focus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
    target.navImage = finder.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navTotal(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
    target.carReportComplaintIbt = finder.castView(view, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navTotal(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    target.carDetailBannerTitleLlyt = finder.castView(view, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
    target.carDetailBrowseTitleLlyt = finder.castView(view, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'");
  }

  /**
   * Only the fields are cleared. The listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tv_focus = null;
    target.navImage = null;
    target.carReportComplaintIbt = null;
    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;
  }
}
