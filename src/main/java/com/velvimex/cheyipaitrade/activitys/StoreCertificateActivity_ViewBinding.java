/*
 * Assigns StoreCertificateActivity's certificate image and text fields from the decor view or a
 * given view, and throws if either id is missing or has the wrong type. unbind nulls both fields
 * and throws on a second call.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class StoreCertificateActivity_ViewBinding implements Unbinder {
  private StoreCertificateActivity target;

  public StoreCertificateActivity_ViewBinding(StoreCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreCertificateActivity_ViewBinding(StoreCertificateActivity target, View source) {
    this.target = target;

    target.certificate_iv = Utils.findRequiredViewAsType(source, R.id.certificate_iv, "field 'certificate_iv'", ImageView.class);
    target.certificate_tv = Utils.findRequiredViewAsType(source, R.id.certificate_tv, "field 'certificate_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above catch any repeated unbind.
    this.target = null;

    target.certificate_iv = null;
    target.certificate_tv = null;
  }
}
