/*
 * Binds six views of a NewGatherRegionFragment to its fields: a drawer, two GloriousRecyclerView
 * lists, a centre letter text view, a letter sidebar and a title text view. The constructor finds
 * each one in the source view by resource id. unbind sets the same six fields back to null.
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

public class NewGatherRegionFragment_ViewBinding implements Unbinder {
  private NewGatherRegionFragment target;

  public NewGatherRegionFragment_ViewBinding(NewGatherRegionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source view or names a view of
    // another type. So the inflated layout must provide all six ids with matching types.
    target.gather_register_area_drawer = Utils.findRequiredViewAsType(source, R.id.gather_register_area_drawer, "field 'gather_register_area_drawer'", DrawerLayout.class);
    target.gather_register_province_lv = Utils.findRequiredViewAsType(source, R.id.gather_register_province_lv, "field 'gather_register_province_lv'", GloriousRecyclerView.class);
    target.gather_register_citys_xrv = Utils.findRequiredViewAsType(source, R.id.gather_register_citys_xrv, "field 'gather_register_citys_xrv'", GloriousRecyclerView.class);
    target.gather_register_area_center_letter_tv = Utils.findRequiredViewAsType(source, R.id.gather_register_area_center_letter_tv, "field 'gather_register_area_center_letter_tv'", TextView.class);
    target.gather_register_area_letter_sbl = Utils.findRequiredViewAsType(source, R.id.gather_register_area_letter_sbl, "field 'gather_register_area_letter_sbl'", SideBarLetter.class);
    target.gather_register_citys_title_tv = Utils.findRequiredViewAsType(source, R.id.gather_register_citys_title_tv, "field 'gather_register_citys_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewGatherRegionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind finds null and throws
    // IllegalStateException. This gives each binding a single use.
    this.target = null;

    target.gather_register_area_drawer = null;
    target.gather_register_province_lv = null;
    target.gather_register_citys_xrv = null;
    target.gather_register_area_center_letter_tv = null;
    target.gather_register_area_letter_sbl = null;
    target.gather_register_citys_title_tv = null;
  }
}
