/*
 * Binds CouponCarListFilterActivity's Butter Knife fields by finding each view id under a root
 * view and casting it, and unbind sets them back to null.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class CouponCarListFilterActivity_ViewBinding implements Unbinder {
  private CouponCarListFilterActivity target;

  @UiThread
  public CouponCarListFilterActivity_ViewBinding(CouponCarListFilterActivity target) {
    // Defaults the root to the activity window's decor view, which needs the content layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCarListFilterActivity_ViewBinding(CouponCarListFilterActivity target, View source) {
    // Every lookup below is required, so a layout without any one of these ids makes binding fail.
    this.target = target;

    target.organic_up = Utils.findRequiredViewAsType(source, R.id.organic_up, "field 'organic_up'", LinearLayout.class);
    // The field organic_hall_xrv is filled from id organic_hall_hrv; the two names differ, so
    // search by the id when changing the layout.
    target.organic_hall_xrv = Utils.findRequiredViewAsType(source, R.id.organic_hall_hrv, "field 'organic_hall_xrv'", XRecyclerView.class);
    target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'", LinearLayout.class);
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", TextView.class);
    target.organic_voucher_tips_llyt = Utils.findRequiredViewAsType(source, R.id.organic_voucher_tips_llyt, "field 'organic_voucher_tips_llyt'", LinearLayout.class);
    target.coupon_top_title_left_tv = Utils.findRequiredViewAsType(source, R.id.coupon_top_title_left_tv, "field 'coupon_top_title_left_tv'", TextView.class);
    target.coupon_top_title_right_tv = Utils.findRequiredViewAsType(source, R.id.coupon_top_title_right_tv, "field 'coupon_top_title_right_tv'", TextView.class);
    target.organic_voucher_title_tv = Utils.findRequiredViewAsType(source, R.id.organic_voucher_title_tv, "field 'organic_voucher_title_tv'", TextView.class);
    target.organic_voucher_valid_tv = Utils.findRequiredViewAsType(source, R.id.organic_voucher_valid_tv, "field 'organic_voucher_valid_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponCarListFilterActivity target = this.target;
    // Unbinding twice throws; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the views held by the activity once it is finished with them.
    target.organic_up = null;
    target.organic_hall_xrv = null;
    target.organic_empty_layout = null;
    target.find_count_tv = null;
    target.organic_voucher_tips_llyt = null;
    target.coupon_top_title_left_tv = null;
    target.coupon_top_title_right_tv = null;
    target.organic_voucher_title_tv = null;
    target.organic_voucher_valid_tv = null;
  }
}
