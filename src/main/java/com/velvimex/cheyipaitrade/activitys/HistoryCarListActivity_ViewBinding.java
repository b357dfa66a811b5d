/*
 * Looks up HistoryCarListActivity's two radio groups, its list view and its empty-state layout by
 * id and assigns them to its fields. A missing or mistyped view throws during binding, and unbind
 * nulls the fields, working once and throwing on a second call.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class HistoryCarListActivity_ViewBinding implements Unbinder {
  private HistoryCarListActivity target;

  public HistoryCarListActivity_ViewBinding(HistoryCarListActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryCarListActivity_ViewBinding(HistoryCarListActivity target, View source) {
    this.target = target;

    target.date_radio_group = Utils.findRequiredViewAsType(source, R.id.date_radio_group, "field 'date_radio_group'", RadioGroup.class);
    target.style_radio_group = Utils.findRequiredViewAsType(source, R.id.style_radio_group, "field 'style_radio_group'", RadioGroup.class);
    target.history_car_list_xrlv = Utils.findRequiredViewAsType(source, R.id.history_car_list_xrlv, "field 'history_car_list_xrlv'", XRecyclerView.class);
    // The empty-state field is bound to the id trading_hall_empty_layout rather than an id
    // matching its name, so the layout must keep that id.
    target.history_car_none_ll = Utils.findRequiredViewAsType(source, R.id.trading_hall_empty_layout, "field 'history_car_none_ll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_radio_group = null;
    target.style_radio_group = null;
    target.history_car_list_xrlv = null;
    target.history_car_none_ll = null;
  }
}
