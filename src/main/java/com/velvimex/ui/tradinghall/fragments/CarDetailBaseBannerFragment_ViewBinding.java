/*
 * Connects CarDetailBaseBannerFragment's annotated fields to views in its inflated layout and
 * later disconnects them. The constructor looks up the pager and four TextViews by id and throws
 * if one is missing or of the wrong type, so init can use them right after binding. unbind nulls
 * every field and the stored target, so a second call throws.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarDetailBaseBannerFragment_ViewBinding<T extends CarDetailBaseBannerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the already-cleared flag.
   */
  protected T target;

  @UiThread
  public CarDetailBaseBannerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the lookup or cast fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.car_detail_base_banner_viewpager, "field 'mBanner'", ViewPager.class);
    target.carDetailBannerCurrentTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_current_tv, "field 'carDetailBannerCurrentTv'", TextView.class);
    target.carDetailBannerLineTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_line_tv, "field 'carDetailBannerLineTv'", TextView.class);
    target.carDetailBannerTotalTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_total_tv, "field 'carDetailBannerTotalTv'", TextView.class);
    target.carDetailBannerDescTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_desc_tv, "field 'carDetailBannerDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.carDetailBannerCurrentTv = null;
    target.carDetailBannerLineTv = null;
    target.carDetailBannerTotalTv = null;
    target.carDetailBannerDescTv = null;

    this.target = null;
  }
}
