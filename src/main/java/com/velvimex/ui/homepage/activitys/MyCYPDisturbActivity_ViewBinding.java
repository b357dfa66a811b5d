/*
 * Connects the activity's checkbox field to the view with id setting_disturb_switch, looking it up
 * in the given view or, by default, the window's decor view.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class MyCYPDisturbActivity_ViewBinding implements Unbinder {
  private MyCYPDisturbActivity target;

  public MyCYPDisturbActivity_ViewBinding(MyCYPDisturbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCYPDisturbActivity_ViewBinding(MyCYPDisturbActivity target, View source) {
    this.target = target;

    target.setting_disturb_switch = Utils.findRequiredViewAsType(source, R.id.setting_disturb_switch, "field 'setting_disturb_switch'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MyCYPDisturbActivity target = this.target;
    // Unbinding twice throws; the first call clears both the target reference and the checkbox
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_disturb_switch = null;
  }
}
