/*
 * Binds the indicator and pager fields of the focus activity from the view tree and clears them on
 * unbind. The one-argument constructor looks them up under the window's decor view.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.NoScrollLeftRightViewPager;
import com.velvimex.cheyipaitrade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyFocusLvActivity_ViewBinding implements Unbinder {
  private MyFocusLvActivity target;

  public MyFocusLvActivity_ViewBinding(MyFocusLvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFocusLvActivity_ViewBinding(MyFocusLvActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type.
    target.focus_indicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'focus_indicator'", MagicIndicator.class);
    target.focus_vp = Utils.findRequiredViewAsType(source, R.id.focus_vp, "field 'focus_vp'", NoScrollLeftRightViewPager.class);
  }

  @Override
  public void unbind() {
    MyFocusLvActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focus_indicator = null;
    target.focus_vp = null;
  }
}
