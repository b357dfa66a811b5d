/*
 * Fills GatherCarLvActivity's five bound view fields by looking up each id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.filter.view.FilterCondtionView;

public class GatherCarLvActivity_ViewBinding implements Unbinder {
  private GatherCarLvActivity target;

  public GatherCarLvActivity_ViewBinding(GatherCarLvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GatherCarLvActivity_ViewBinding(GatherCarLvActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
    // names the field in that error.
    target.gatherBackTopIv = Utils.findRequiredViewAsType(source, R.id.gather_back_top_iv, "field 'gatherBackTopIv'", ImageView.class);
    target.gather_hrv = Utils.findRequiredViewAsType(source, R.id.gather_hrv, "field 'gather_hrv'", XRecyclerView.class);
    target.gather_car_list_none_ll = Utils.findRequiredViewAsType(source, R.id.trading_hall_empty_layout, "field 'gather_car_list_none_ll'", RelativeLayout.class);
    target.label_condition = Utils.findRequiredViewAsType(source, R.id.label_condition, "field 'label_condition'", FilterCondtionView.class);
    target.goSubBtn = Utils.findRequiredViewAsType(source, R.id.go_sub_btn, "field 'goSubBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GatherCarLvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind throws IllegalStateException instead of
    // clearing fields twice.
    this.target = null;

    target.gatherBackTopIv = null;
    target.gather_hrv = null;
    target.gather_car_list_none_ll = null;
    target.label_condition = null;
    target.goSubBtn = null;
  }
}
