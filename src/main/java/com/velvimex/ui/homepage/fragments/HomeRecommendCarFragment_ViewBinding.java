/*
 * Looks up the fragment's five bound views by id in the given root view and assigns them to its
 * fields, throwing if any view is missing or has the wrong type; unbind clears the same fields.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.ui.R;

public class HomeRecommendCarFragment_ViewBinding implements Unbinder {
  private HomeRecommendCarFragment target;

  public HomeRecommendCarFragment_ViewBinding(HomeRecommendCarFragment target, View source) {
    this.target = target;

    target.homeRecommendXrv = Utils.findRequiredViewAsType(source, R.id.home_recommend_xrv, "field 'homeRecommendXrv'", XRecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.look_more_tv = Utils.findRequiredViewAsType(source, R.id.look_more_tv, "field 'look_more_tv'", TextView.class);
    target.txt_custom__empty = Utils.findRequiredViewAsType(source, R.id.txt_custom__empty, "field 'txt_custom__empty'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendCarFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecommendXrv = null;
    target.ll_more = null;
    target.ll_empty = null;
    target.look_more_tv = null;
    target.txt_custom__empty = null;
  }
}
