/*
 * Binds the container view of CarResourceWebFragment to its field and clears that field again on
 * unbind.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class CarResourceWebFragment_ViewBinding implements Unbinder {
  private CarResourceWebFragment target;

  public CarResourceWebFragment_ViewBinding(CarResourceWebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id, or if that view is not
    // a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.car_resource_fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CarResourceWebFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
