/*
 * Binds and unbinds the banner fragment's five views. The constructor looks each up by id in the
 * given root view and assigns it to the fragment's field, and unbind clears those fields again.
 * Each lookup throws if the view is missing or has the wrong type.
 */
package com.velvimex.ui.bigcircle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class BigCircleBannerFragment_ViewBinding<T extends BigCircleBannerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BigCircleBannerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.car_detail_base_banner_viewpager, "field 'mBanner'", ViewPager.class);
    target.carDetailBannerCurrentTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_current_tv, "field 'carDetailBannerCurrentTv'", TextView.class);
    target.carDetailBannerLineTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_line_tv, "field 'carDetailBannerLineTv'", TextView.class);
    target.carDetailBannerTotalTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_total_tv, "field 'carDetailBannerTotalTv'", TextView.class);
    target.carDetailBannerDescTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_desc_tv, "field 'carDetailBannerDescTv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one so the fragment's fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.carDetailBannerCurrentTv = null;
    target.carDetailBannerLineTv = null;
    target.carDetailBannerTotalTv = null;
    target.carDetailBannerDescTv = null;

    this.target = null;
  }
}
