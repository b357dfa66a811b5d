/*
 * Binds the confirm and cancel text views of ScanSuccessActivity by id, searching either the decor
 * view or a given root. Binding throws if either view is missing or has the wrong type.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class ScanSuccessActivity_ViewBinding implements Unbinder {
  private ScanSuccessActivity target;

  public ScanSuccessActivity_ViewBinding(ScanSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanSuccessActivity_ViewBinding(ScanSuccessActivity target, View source) {
    this.target = target;

    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.loginCancelTv = Utils.findRequiredViewAsType(source, R.id.login_cancel_tv, "field 'loginCancelTv'", TextView.class);
  }

  /**
   * Clears both fields; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ScanSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.loginCancelTv = null;
  }
}
