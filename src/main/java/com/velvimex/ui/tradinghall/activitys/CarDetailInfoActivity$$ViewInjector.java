/*
 * Binds the car detail screen's views to fields on its activity and wires up their clicks. inject
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. The nav checkbox and the complaint button both send clicks to the single navTotal
 * method, which tells them apart by view id. reset nulls the same four fields. inject has to run
 * before the target reads any of these fields.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class CarDetailInfoActivity$$ViewInjector<T extends CarDetailInfoActivity> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    //查找控件，绑定到对应字段并设置点击事件
    View view = finder.findRequiredView(source, R.id.car_detail_show_nav_cb, "field 'navImage' and method 'navTotal'");
    target.navImage = ((CheckBox)finder.castView(view, R.id.car_detail_show_nav_cb, "field 'navImage'"));
    // The listener is ButterKnife's debouncing kind, so a quick repeat click on the same view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.navTotal(p1);
      }
    });
    // This button reuses navTotal rather than having its own handler, so navTotal must keep a case
    // for this id.
    view = finder.findRequiredView(source, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt' and method 'navTotal'");
    target.carReportComplaintIbt = ((ImageButton)finder.castView(view, R.id.car_report_complaint_ibt, "field 'carReportComplaintIbt'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.navTotal(p1);
      }
    });

    // The two title layouts are bound as fields only and get no click handler.
    view = finder.findRequiredView(source,R.id.car_detail_banner_title_llyt,"field 'carDetailBannerTitleLlyt'");
    target.carDetailBannerTitleLlyt = ((LinearLayout) finder.castView(view,R.id.car_detail_banner_title_llyt,"field 'carDetailBannerTitleLlyt'"));
    view = finder.findRequiredView(source,R.id.car_detail_browse_title_llyt,"field 'carDetailBrowseTitleLlyt'");
    target.carDetailBrowseTitleLlyt = ((LinearLayout) finder.castView(view,R.id.car_detail_browse_title_llyt,"field 'carDetailBrowseTitleLlyt'"));


  }

  @Override
  public void reset(T target)
  {//清理控件引用
    // reset clears only the field references; the click listeners set in inject stay attached to
    // the views.
    target.navImage = null;
    target.carReportComplaintIbt = null;

    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;

  }
}
