/*
 * ButterKnife binder for HomeYCPRecommendCarFragment. The constructor looks up five views by id in
 * the inflated layout and stores them in the fragment's @BindView fields, and unbind clears them
 * again.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class HomeYCPRecommendCarFragment_ViewBinding implements Unbinder {
  private HomeYCPRecommendCarFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type; the message names the
   * field.
   */
  public HomeYCPRecommendCarFragment_ViewBinding(HomeYCPRecommendCarFragment target, View source) {
    this.target = target;

    target.homeRecommendXrv = Utils.findRequiredViewAsType(source, R.id.home_recommend_xrv, "field 'homeRecommendXrv'", XRecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", NestedScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.home_car_message_tv = Utils.findRequiredViewAsType(source, R.id.home_car_message_tv, "field 'home_car_message_tv'", TextView.class);
    target.txt_custom__empty = Utils.findRequiredViewAsType(source, R.id.txt_custom__empty, "field 'txt_custom__empty'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeYCPRecommendCarFragment target = this.target;
    // A second unbind throws. The target is dropped before the fields are cleared, so the binder
    // no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecommendXrv = null;
    target.ll_more = null;
    target.ll_empty = null;
    target.home_car_message_tv = null;
    target.txt_custom__empty = null;
  }
}
