/*
 * Binds six views of a BrandSeriesFragment (a drawer, two lists, two text views and a letter
 * sidebar) to its fields, then clears them. The constructor looks each view up inside the given
 * source view by resource id. unbind nulls the same six fields and works once per binding.
 */
package com.velvimex.filter.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.filter.R;
import com.velvimex.filter.view.DrawerLayout;
import com.velvimex.filter.view.GloriousRecyclerView;

public class BrandSeriesFragment_ViewBinding implements Unbinder {
  private BrandSeriesFragment target;

  public BrandSeriesFragment_ViewBinding(BrandSeriesFragment target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which fails when the id is not in the source view
    // or the view has another type. So the layout must contain all six ids with matching view
    // types.
    target.gather_brand_series_drawer = Utils.findRequiredViewAsType(source, R.id.gather_brand_series_drawer, "field 'gather_brand_series_drawer'", DrawerLayout.class);
    target.gather_brand_lv = Utils.findRequiredViewAsType(source, R.id.gather_brand_lv, "field 'gather_brand_lv'", GloriousRecyclerView.class);
    target.gather_series_xrv = Utils.findRequiredViewAsType(source, R.id.gather_series_xrv, "field 'gather_series_xrv'", GloriousRecyclerView.class);
    target.gather_brand_center_letter_tv = Utils.findRequiredViewAsType(source, R.id.gather_brand_center_letter_tv, "field 'gather_brand_center_letter_tv'", TextView.class);
    target.gather_brand_letter_sbl = Utils.findRequiredViewAsType(source, R.id.gather_brand_letter_sbl, "field 'gather_brand_letter_sbl'", SideBarLetter.class);
    target.gather_brand_series_title_tv = Utils.findRequiredViewAsType(source, R.id.gather_brand_series_title_tv, "field 'gather_brand_series_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call meets a null target and
    // throws IllegalStateException instead of touching the fragment again.
    this.target = null;

    target.gather_brand_series_drawer = null;
    target.gather_brand_lv = null;
    target.gather_series_xrv = null;
    target.gather_brand_center_letter_tv = null;
    target.gather_brand_letter_sbl = null;
    target.gather_brand_series_title_tv = null;
  }
}
