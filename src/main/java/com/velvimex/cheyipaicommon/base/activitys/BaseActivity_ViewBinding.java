/*
 * Binds toolbar_bottom_line_llyt from a source view (the activity's decor view by default) into
 * the activity field. unbind clears that field and throws if it is called a second time, because
 * the first call nulls the target.
 */
package com.velvimex.cheyipaicommon.base.activitys;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbar_bottom_line_llyt = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_line_llyt, "field 'toolbar_bottom_line_llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_bottom_line_llyt = null;
  }
}
