/*
 * Binds the car detail screen's views to fields of a CarDetailActivity and later clears them. The
 * constructor looks up each view by resource id under a root view, which defaults to the window's
 * decor view, and assigns it directly to the matching activity field. unbind nulls the same fields
 * and drops the activity reference. The binding must therefore be built after the activity's
 * layout is set, and it can be unbound only once.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

/**
 *车辆详情页的视图绑定
 * */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private CarDetailActivity target;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: it throws if the id is absent under source or the view is not of
    // the given class, and the quoted field name appears in the error.
    target.detail_activity = Utils.findRequiredViewAsType(source, R.id.detail_activity, "field 'detail_activity'", LinearLayout.class);
    target.car_detail_banner_title_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'car_detail_banner_title_llyt'", LinearLayout.class);
    target.car_detail_banner_title_bg_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_bg_llyt, "field 'car_detail_banner_title_bg_llyt'", LinearLayout.class);
    target.car_detail_banner_title_bg_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_bg_iv, "field 'car_detail_banner_title_bg_iv'", ImageView.class);
    target.car_detail_browse_title_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'car_detail_browse_title_llyt'", LinearLayout.class);
    target.car_detail_browse_back_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_back_iv, "field 'car_detail_browse_back_iv'", ImageView.class);
    target.car_detail_banner_bottom_share_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_bottom_share_iv, "field 'car_detail_banner_bottom_share_iv'", ImageView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // A repeated unbind fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even though the local
    // copy is still used below.
    this.target = null;

    // Nulling each field releases the activity's reference to that view, so any later use of these
    // fields sees null.
    target.detail_activity = null;
    target.car_detail_banner_title_llyt = null;
    target.car_detail_banner_title_bg_llyt = null;
    target.car_detail_banner_title_bg_iv = null;
    target.car_detail_browse_title_llyt = null;
    target.car_detail_browse_back_iv = null;
    target.car_detail_banner_bottom_share_iv = null;
    target.closeTv = null;
    target.guideLayout = null;
  }
}
