/*
 * Fills the view fields of a StoreCarListFragment from its inflated layout and clears them again
 * on unbind. The constructor looks each view up by id and expected class and fails if one is
 * missing or of another type; unbind nulls the same five fields.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.widgets.CarCountView;

public class StoreCarListFragment_ViewBinding implements Unbinder {
  private StoreCarListFragment target;

  public StoreCarListFragment_ViewBinding(StoreCarListFragment target, View source) {
    this.target = target;

    target.organic_up = Utils.findRequiredViewAsType(source, R.id.organic_up, "field 'organic_up'", LinearLayout.class);
    // The field organic_hall_xrv is filled from the id organic_hall_hrv, so the field name and the
    // id are not the same text.
    target.organic_hall_xrv = Utils.findRequiredViewAsType(source, R.id.organic_hall_hrv, "field 'organic_hall_xrv'", XRecyclerView.class);
    target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'", LinearLayout.class);
    target.nocar_msg_tv = Utils.findRequiredViewAsType(source, R.id.nocar_msg_tv, "field 'nocar_msg_tv'", TextView.class);
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", CarCountView.class);
  }

  @Override
  public void unbind() {
    StoreCarListFragment target = this.target;
    // Only the first unbind succeeds; target is cleared here, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organic_up = null;
    target.organic_hall_xrv = null;
    target.organic_empty_layout = null;
    target.nocar_msg_tv = null;
    target.find_count_tv = null;
  }
}
