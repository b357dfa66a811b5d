/*
 * Binds the three TextViews of a CarConfigItem by id when constructed and nulls them in unbind,
 * which may run only once.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigItem_ViewBinding<T extends CarConfigItem> implements Unbinder {
  protected T target;

  @UiThread
  public CarConfigItem_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an IllegalStateException
    // naming the quoted field.
    target.configItem = Utils.findRequiredViewAsType(source, R.id.config_item_tv, "field 'configItem'", TextView.class);
    target.configValue = Utils.findRequiredViewAsType(source, R.id.config_value_tv, "field 'configValue'", TextView.class);
    target.configCenterValue = Utils.findRequiredViewAsType(source, R.id.config_value_center_tv, "field 'configCenterValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.configItem = null;
    target.configValue = null;
    target.configCenterValue = null;

    this.target = null;
  }
}
