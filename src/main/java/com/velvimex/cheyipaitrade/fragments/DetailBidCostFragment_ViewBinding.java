/*
 * Binds the fragment's RecyclerView field from a view tree by id, requiring the view to exist with
 * that type. unbind clears the field and the target, and a second call throws
 * IllegalStateException because the target is already null.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class DetailBidCostFragment_ViewBinding implements Unbinder {
  private DetailBidCostFragment target;

  @UiThread
  public DetailBidCostFragment_ViewBinding(DetailBidCostFragment target, View source) {
    this.target = target;

    target.car_detail_cost_detail_rv = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_rv, "field 'car_detail_cost_detail_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBidCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_detail_cost_detail_rv = null;
  }
}
