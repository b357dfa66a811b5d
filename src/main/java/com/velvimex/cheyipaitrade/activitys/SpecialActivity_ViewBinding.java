/*
 * Binds SpecialActivity's view fields to views found by id under a root view, and clears them
 * again. The one-argument constructor uses the window's decor view as the root. Each lookup is
 * required, so a missing id fails at bind time with the field name in the message. unbind nulls
 * each field once.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpecialActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private SpecialActivity target;

  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
    this.target = target;

    target.tv_filter_count = Utils.findRequiredViewAsType(source, R.id.tv_filter_count, "field 'tv_filter_count'", TextView.class);
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.iv_mycyp_back = Utils.findRequiredViewAsType(source, R.id.iv_mycyp_back, "field 'iv_mycyp_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headerLayoutTop = Utils.findRequiredViewAsType(source, R.id.header_layout_top, "field 'headerLayoutTop'", RelativeLayout.class);
    target.iv_right_image1 = Utils.findRequiredViewAsType(source, R.id.iv_right_image1, "field 'iv_right_image1'", ImageView.class);
    target.iv_right_image2 = Utils.findRequiredViewAsType(source, R.id.iv_right_image2, "field 'iv_right_image2'", ImageView.class);
    target.homeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.home_magic_indicator, "field 'homeMagicIndicator'", MagicIndicator.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialActivity target = this.target;
    // A second unbind call throws an IllegalStateException here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so any later use of them in
    // SpecialActivity gets a null.
    target.tv_filter_count = null;
    target.fake_status_bar = null;
    target.llBack = null;
    target.iv_mycyp_back = null;
    target.tvTitle = null;
    target.headerLayoutTop = null;
    target.iv_right_image1 = null;
    target.iv_right_image2 = null;
    target.homeMagicIndicator = null;
    target.homeVp = null;
  }
}
