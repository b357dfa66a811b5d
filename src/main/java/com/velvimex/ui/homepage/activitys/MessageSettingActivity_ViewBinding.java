/*
 * Binds MessageSettingActivity's annotated view fields and click handler by resource id. The
 * constructor looks up each view as required, failing if it is missing or of the wrong type. It
 * assigns the activity's fields and attaches click listeners on the recharge text and the bottom
 * layout. Both listeners route to onViewClicked inside instrumentation enter/exit hooks. unbind
 * reverses this by nulling the fields and removing the listeners, and it can run only once.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Nulling it marks the binding as cleared.
   */
  private MessageSettingActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View rechargeTvView;
  private View bottomLlytView;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // With no explicit root, views are found under the window's decor view, which covers the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    target.setting_sound = Utils.findRequiredViewAsType(source, R.id.setting_sound_switch, "field 'setting_sound'", CheckBox.class);
    target.setting_shake = Utils.findRequiredViewAsType(source, R.id.setting_shake_switch, "field 'setting_shake'", CheckBox.class);
    target.setting_push = Utils.findRequiredViewAsType(source, R.id.setting_push_switch, "field 'setting_push'", CheckBox.class);
    target.cyp_gather_hall_bottom_tip_tv = Utils.findRequiredViewAsType(source, R.id.cyp_gather_hall_bottom_tip_tv, "field 'cyp_gather_hall_bottom_tip_tv'", TextView.class);
    target.cypGatherHallBottomRechargeTv = Utils.findRequiredViewAsType(source, R.id.cyp_gather_hall_bottom_recharge_tv, "field 'cypGatherHallBottomRechargeTv'", TextView.class);
    target.cypGatherHallBottomLlyt = Utils.findRequiredViewAsType(source, R.id.cyp_gather_hall_bottom_llyt, "field 'cypGatherHallBottomLlyt'", LinearLayout.class);
    target.app_close_msg_tv = Utils.findRequiredViewAsType(source, R.id.app_close_msg_tv, "field 'app_close_msg_tv'", TextView.class);
    target.app_opened_msg_tv = Utils.findRequiredViewAsType(source, R.id.app_opened_msg_tv, "field 'app_opened_msg_tv'", TextView.class);
    // The description string identifies the bound method in the error the lookup reports if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.cyp_gather_hall_bottom_recharge_tv, "method 'onViewClicked'");
    rechargeTvView = view;
    // The debouncing base class suppresses rapid repeated clicks, so onViewClicked is not called
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cyp_gather_hall_bottom_llyt, "method 'onViewClicked'");
    bottomLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_sound = null;
    target.setting_shake = null;
    target.setting_push = null;
    target.cyp_gather_hall_bottom_tip_tv = null;
    target.cypGatherHallBottomRechargeTv = null;
    target.cypGatherHallBottomLlyt = null;
    target.app_close_msg_tv = null;
    target.app_opened_msg_tv = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    bottomLlytView.setOnClickListener(null);
    bottomLlytView = null;
  }
}
