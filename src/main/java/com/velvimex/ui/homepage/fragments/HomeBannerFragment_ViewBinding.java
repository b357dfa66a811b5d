/*
 * ButterKnife binder that looks up home_xbanner in the constructor and assigns it to
 * HomeBannerFragment's banner field. unbind clears that field, and a second unbind call throws
 * IllegalStateException because the target is cleared the first time.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.stx.xhb.xbanner.XBanner;

public class HomeBannerFragment_ViewBinding implements Unbinder {
  private HomeBannerFragment target;

  public HomeBannerFragment_ViewBinding(HomeBannerFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'banner'", XBanner.class);
  }

  @Override
  public void unbind() {
    HomeBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
