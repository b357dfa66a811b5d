/*
 * Binds the activity's setting_push checkbox to the view with id setting_push_switch, and clears
 * it again on unbind.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class AIMessageSettingActivity_ViewBinding implements Unbinder {
  private AIMessageSettingActivity target;

  public AIMessageSettingActivity_ViewBinding(AIMessageSettingActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AIMessageSettingActivity_ViewBinding(AIMessageSettingActivity target, View source) {
    this.target = target;

    target.setting_push = Utils.findRequiredViewAsType(source, R.id.setting_push_switch, "field 'setting_push'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AIMessageSettingActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_push = null;
  }
}
