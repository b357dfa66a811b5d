/*
 * Binds the main text and description TextViews of a CarConfigTextItem by id on construction and
 * nulls them in unbind, which may run only once.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigTextItem_ViewBinding<T extends CarConfigTextItem> implements Unbinder {
  protected T target;

  @UiThread
  public CarConfigTextItem_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the quoted field if the id is absent or the view is
    // not a TextView.
    target.configItem = Utils.findRequiredViewAsType(source, R.id.config_item_tv, "field 'configItem'", TextView.class);
    target.configItemDesc = Utils.findRequiredViewAsType(source, R.id.config_desc_item_tv, "field 'configItemDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.configItem = null;
    target.configItemDesc = null;

    this.target = null;
  }
}
