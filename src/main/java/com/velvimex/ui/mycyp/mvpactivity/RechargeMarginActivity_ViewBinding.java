/*
 * Binds the recharge screen: looks up views in a source view, stores them in the target activity's
 * fields, and routes events to it. Text changes in the amount input go to onTextChanged, and
 * clicks on the confirm button, coupon row and back button all go to one onClick. The binding
 * keeps its own reference to each view that got a listener so unbind can detach them. Build it
 * once after the layout exists; unbind then clears every field, and calling it a second time
 * throws.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.newtask.fragments.BaseListView;

public class RechargeMarginActivity_ViewBinding<T extends RechargeMarginActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value means the bindings are already
   * released.
   */
  protected T target;

  /**
   * These view references exist only so unbind can remove listeners; the target's fields are
   * nulled separately.
   */
  private View etInputView;
  private TextWatcher etInputTextWatcher;
  private View rechargeConfirmView;
  private View useCouponLlView;
  private View llBackView;

  @UiThread
  public RechargeMarginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view has another type, so the layout must contain each of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvRechargemoney = Utils.findRequiredViewAsType(source, R.id.gv_rechargemoney, "field 'gvRechargemoney'", BaseGridView.class);
    View view;
    // Looked up generically because the same view is both cast into the field and given a watcher.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // Only onTextChanged is forwarded to the activity; the before and after callbacks are left
    // empty.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    target.lvNote = Utils.findRequiredViewAsType(source, R.id.lv_note, "field 'lvNote'", BaseListView.class);
    view = Utils.findRequiredView(source, R.id.recharge_confirm, "field 'rechargeConfirm' and method 'onClick'");
    target.rechargeConfirm = Utils.castView(view, R.id.recharge_confirm, "field 'rechargeConfirm'", TextView.class);
    rechargeConfirmView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_coupon_ll, "field 'useCouponLl' and method 'onClick'");
    target.useCouponLl = Utils.castView(view, R.id.use_coupon_ll, "field 'useCouponLl'", LinearLayout.class);
    useCouponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couponLl = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    // The back button gets a click handler but has no field on the target, so only this binding
    // keeps its view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind fails here instead of failing on
    // already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.gvRechargemoney = null;
    target.etInput = null;
    target.lvNote = null;
    target.rechargeConfirm = null;
    target.useCouponLl = null;
    target.couponLl = null;

    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
    rechargeConfirmView.setOnClickListener(null);
    rechargeConfirmView = null;
    useCouponLlView.setOnClickListener(null);
    useCouponLlView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
