/*
 * Wires three views of a CarConfigGroupTextItem to its fields by view id when constructed, and
 * releases them in unbind. The constructor runs first; unbind works only once.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigGroupTextItem_ViewBinding<T extends CarConfigGroupTextItem> implements Unbinder {
  protected T target;

  @UiThread
  public CarConfigGroupTextItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has another type, so a layout lacking any of these ids fails at bind time.
    target.letterTv = Utils.findRequiredViewAsType(source, R.id.city_choose_letter_tv, "field 'letterTv'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.show_service, "field 'detail'", ImageView.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.letterTv = null;
    target.detail = null;
    target.groupLayout = null;

    this.target = null;
  }
}
