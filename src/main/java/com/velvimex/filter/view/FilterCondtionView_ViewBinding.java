/*
 * Glue that looks up four child views of a FilterCondtionView by resource id and assigns them
 * straight into its fields; Utils.findRequiredViewAsType fails if an id is absent or has the wrong
 * type. unbind nulls those fields again and may run only once.
 */
package com.velvimex.filter.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class FilterCondtionView_ViewBinding implements Unbinder {
  private FilterCondtionView target;

  public FilterCondtionView_ViewBinding(FilterCondtionView target) {
    // With no separate root given, the target view itself is searched for the child views.
    this(target, target);
  }

  public FilterCondtionView_ViewBinding(FilterCondtionView target, View source) {
    this.target = target;

    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLayout'", LinearLayout.class);
    target.transCbSwitch = Utils.findRequiredViewAsType(source, R.id.trans_cb_switch, "field 'transCbSwitch'", CheckBox.class);
    target.transTvAdd = Utils.findRequiredViewAsType(source, R.id.trans_tv_add, "field 'transTvAdd'", TextView.class);
    target.trans_tv_reset = Utils.findRequiredViewAsType(source, R.id.trans_tv_reset, "field 'trans_tv_reset'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterCondtionView target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.transCbSwitch = null;
    target.transTvAdd = null;
    target.trans_tv_reset = null;
  }
}
