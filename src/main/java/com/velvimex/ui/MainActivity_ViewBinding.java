/*
 * Binds the views of MainActivity's layout to its fields and releases them again. A constructor
 * looks up each required view by id in a source view, casts it to the field's type and assigns it
 * to the activity. unbind later sets every one of those fields to null and forgets the activity.
 * The binder allows one unbind only, and a second call throws.
 */
package com.velvimex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, and the quoted field description names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tabgroup_voucher_out_tips_llyt = Utils.findRequiredViewAsType(source, R.id.tabgroup_voucher_out_tips_llyt, "field 'tabgroup_voucher_out_tips_llyt'", LinearLayout.class);
    target.home_top_iv = Utils.findRequiredViewAsType(source, R.id.home_top_iv, "field 'home_top_iv'", ImageView.class);
    target.gather_iv = Utils.findRequiredViewAsType(source, R.id.gather_iv, "field 'gather_iv'", ImageView.class);
    target.guide_trading_layout = Utils.findRequiredViewAsType(source, R.id.guide_trading_layout, "field 'guide_trading_layout'", LinearLayout.class);
    target.guide_trading_iv = Utils.findRequiredViewAsType(source, R.id.guide_trading_iv, "field 'guide_trading_iv'", ImageView.class);
    target.guide_mycyp_layout = Utils.findRequiredViewAsType(source, R.id.guide_mycyp_layout, "field 'guide_mycyp_layout'", LinearLayout.class);
    target.guide_mycyp_iv = Utils.findRequiredViewAsType(source, R.id.guide_mycyp_iv, "field 'guide_mycyp_iv'", ImageView.class);
    target.guide_home_layout = Utils.findRequiredViewAsType(source, R.id.guide_home_layout, "field 'guide_home_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the views makes only the first unbind succeed; a repeat call finds
    // null and throws.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.tabgroup_voucher_out_tips_llyt = null;
    target.home_top_iv = null;
    target.gather_iv = null;
    target.guide_trading_layout = null;
    target.guide_trading_iv = null;
    target.guide_mycyp_layout = null;
    target.guide_mycyp_iv = null;
    target.guide_home_layout = null;
  }
}
