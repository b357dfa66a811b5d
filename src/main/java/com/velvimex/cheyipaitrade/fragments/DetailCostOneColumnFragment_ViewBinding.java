/*
 * Fills the fragment's two view fields from the inflated root view and sets them back to null on
 * unbind. After unbind the fragment must not use those fields.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class DetailCostOneColumnFragment_ViewBinding implements Unbinder {
  private DetailCostOneColumnFragment target;

  public DetailCostOneColumnFragment_ViewBinding(DetailCostOneColumnFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is not in the layout or the view has another type.
    // The quoted string names the field in that message.
    target.car_detail_cost_detail_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_llyt, "field 'car_detail_cost_detail_llyt'", LinearLayout.class);
    target.car_detail_cost_detail_rv = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_rv, "field 'car_detail_cost_detail_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailCostOneColumnFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_detail_cost_detail_llyt = null;
    target.car_detail_cost_detail_rv = null;
  }
}
