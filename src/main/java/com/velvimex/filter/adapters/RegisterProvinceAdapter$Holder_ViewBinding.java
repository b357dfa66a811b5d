/*
 * Wires the province name text of a RegisterProvinceAdapter.Holder to its view in the row, and
 * unbind releases it, which may happen only once.
 */
package com.velvimex.filter.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class RegisterProvinceAdapter$Holder_ViewBinding implements Unbinder {
  private RegisterProvinceAdapter.Holder target;

  public RegisterProvinceAdapter$Holder_ViewBinding(RegisterProvinceAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or holds a view of another type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.province_name_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterProvinceAdapter.Holder target = this.target;
    // The first call clears the target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
