/*
 * ButterKnife binding for StatusLayout: the constructor looks up each annotated view by id under
 * the source view and assigns it to the matching field, and unbind later clears those same fields.
 * findRequiredViewAsType fails at bind time if an id is absent or the view has another type, so
 * the layout XML and the field types must stay in step.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class StatusLayout_ViewBinding implements Unbinder {
  private StatusLayout target;

  public StatusLayout_ViewBinding(StatusLayout target) {
    // With one argument, the layout itself is the root searched for the child ids.
    this(target, target);
  }

  public StatusLayout_ViewBinding(StatusLayout target, View source) {
    this.target = target;

    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", LinearLayout.class);
    target.network_error_layout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'network_error_layout'", LinearLayout.class);
    target.trading_hall_empty_layout = Utils.findRequiredViewAsType(source, R.id.trading_hall_empty_layout, "field 'trading_hall_empty_layout'", LinearLayout.class);
    target.no_permission_layout = Utils.findRequiredViewAsType(source, R.id.no_permission_layout, "field 'no_permission_layout'", RelativeLayout.class);
    target.goSubBtn = Utils.findRequiredViewAsType(source, R.id.go_sub_btn, "field 'goSubBtn'", TextView.class);
    target.network_error_setting_tv = Utils.findRequiredViewAsType(source, R.id.network_error_setting_tv, "field 'network_error_setting_tv'", TextView.class);
    target.load_error_try_again_tv = Utils.findRequiredViewAsType(source, R.id.load_error_try_again_tv, "field 'load_error_try_again_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusLayout target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_layout = null;
    target.network_error_layout = null;
    target.trading_hall_empty_layout = null;
    target.no_permission_layout = null;
    target.goSubBtn = null;
    target.network_error_setting_tv = null;
    target.load_error_try_again_tv = null;
  }
}
