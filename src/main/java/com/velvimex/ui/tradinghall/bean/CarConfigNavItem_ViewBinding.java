/*
 * Binds the title TextView and the selection-marker ImageView of a CarConfigNavItem by id on
 * construction, and nulls both in unbind.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigNavItem_ViewBinding<T extends CarConfigNavItem> implements Unbinder {
  protected T target;

  @UiThread
  public CarConfigNavItem_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view type
    // differs.
    target.config = Utils.findRequiredViewAsType(source, R.id.nav_value_tv, "field 'config'", TextView.class);
    target.selectedItem = Utils.findRequiredViewAsType(source, R.id.nav_selected, "field 'selectedItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.config = null;
    target.selectedItem = null;

    this.target = null;
  }
}
