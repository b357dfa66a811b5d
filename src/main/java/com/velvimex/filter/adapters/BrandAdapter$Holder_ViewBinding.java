/*
 * Fills a BrandAdapter.Holder's logo image and name text fields from a row view, and nulls them on
 * unbind.
 */
package com.velvimex.filter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class BrandAdapter$Holder_ViewBinding implements Unbinder {
  private BrandAdapter.Holder target;

  /**
   * Both ids are required; a missing or wrongly typed view throws during the bind.
   */
  public BrandAdapter$Holder_ViewBinding(BrandAdapter.Holder target, View source) {
    this.target = target;

    target.brand_logo_iv = Utils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brand_logo_iv'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandAdapter.Holder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand_logo_iv = null;
    target.mTextView = null;
  }
}
