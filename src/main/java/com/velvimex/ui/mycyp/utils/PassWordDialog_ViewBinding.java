/*
 * The ButterKnife binding for PassWordDialog. The constructor finds each required view in source
 * by id, casts it to the field's type and assigns it to the dialog's package-visible field. It
 * also wires the close icon to target.onClick. unbind clears every field and the listener, and
 * throws if it is called again.
 */
package com.velvimex.ui.mycyp.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.PasswordView;

public class PassWordDialog_ViewBinding<T extends PassWordDialog> implements Unbinder {
  protected T target;

  private View closeView;

  @UiThread
  public PassWordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error.
    target.orderSecurityDialogCloseTv = Utils.castView(view = Utils.findRequiredView(source, R.id.order_security_dialog_close_iv, "field 'orderSecurityDialogCloseTv' and method 'onClick'"), R.id.order_security_dialog_close_iv, "field 'orderSecurityDialogCloseTv'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.orderSecurityDialogTitleTv = Utils.findRequiredViewAsType(source, R.id.order_security_dialog_title_tv, "field 'orderSecurityDialogTitleTv'", TextView.class);

    target.orderSecurityTimecounterTv = Utils.findRequiredViewAsType(source, R.id.order_security_timecounter_tv, "field 'orderSecurityTimecounterTv'", TextView.class);

    target.orderSecurityGetsmsTv = Utils.findRequiredViewAsType(source, R.id.order_security_getsms_tv, "field 'orderSecurityGetsmsTv'", TextView.class);

    target.orderSecurityHintTv = Utils.findRequiredViewAsType(source, R.id.order_security_hint_tv, "field 'orderSecurityHintTv'", TextView.class);

    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderSecurityDialogCloseTv = null;

    target.orderSecurityDialogTitleTv = null;

    target.orderSecurityTimecounterTv = null;

    target.orderSecurityGetsmsTv = null;

    target.orderSecurityHintTv = null;

    target.passwordView = null;

    // Removing the listener stops the close view from keeping a reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
