/*
 * Fills the three TextView fields of a CarEndResultDialog from a view tree, then clears them
 * again. The constructor looks up each id in source and requires the view to exist and to be a
 * TextView. unbind nulls those fields and drops the held target, so it can run only once.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class CarEndResultDialog_ViewBinding implements Unbinder {
  private CarEndResultDialog target;

  @UiThread
  public CarEndResultDialog_ViewBinding(CarEndResultDialog target, View source) {
    this.target = target;

    target.car_promise_tv = Utils.findRequiredViewAsType(source, R.id.car_promise_tv, "field 'car_promise_tv'", TextView.class);
    target.car_bottom_dialog_cancel_tv = Utils.findRequiredViewAsType(source, R.id.car_bottom_dialog_cancel_tv, "field 'car_bottom_dialog_cancel_tv'", TextView.class);
    target.car_bottom_dialog_confirm_tv = Utils.findRequiredViewAsType(source, R.id.car_bottom_dialog_confirm_tv, "field 'car_bottom_dialog_confirm_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEndResultDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_promise_tv = null;
    target.car_bottom_dialog_cancel_tv = null;
    target.car_bottom_dialog_confirm_tv = null;
  }
}
