/*
 * Binds twelve views from a fragment's layout into fields of HomeSubscribeFragment and routes
 * clicks on five of them to its onViewClicked method. The constructor finds each view by id in
 * source and checks its type. For each clickable view it also keeps the view in a field of this
 * class and attaches a debouncing click listener. unbind reverses all of this, clearing the
 * fragment's fields and detaching the listeners, and it may be called only once.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.CircleImageView;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeSubscribeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it becomes null after the first unbind, and
   * the guard there relies on that.
   */
  private HomeSubscribeFragment target;

  /**
   * This field and the four like it below hold the clickable views only so that unbind can remove
   * their listeners.
   */
  private View view7f0902e9;

  private View view7f0902e5;

  private View view7f0902f3;

  private View view7f0902ec;

  private View view7f09048a;

  public HomeSubscribeFragment_ViewBinding(final HomeSubscribeFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the layout has no view with this id,
    // so a missing view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_maintenance_query, "field 'mLlMaintenanceQuery' and method 'onViewClicked'");
    // castView fails if the found view is not a RelativeLayout; changing the view's type in the
    // layout needs a matching change here.
    target.mLlMaintenanceQuery = Utils.castView(view, R.id.ll_maintenance_query, "field 'mLlMaintenanceQuery'", RelativeLayout.class);
    view7f0902e9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked);
        // All five listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by the view's id.
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_transcation_price, "field 'mLlHistoryTranscationPrice' and method 'onViewClicked'");
    target.mLlHistoryTranscationPrice = Utils.castView(view, R.id.ll_history_transcation_price, "field 'mLlHistoryTranscationPrice'", RelativeLayout.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    // Views with no click handler are found and type-checked in one call and are not stored in
    // this class.
    target.home_subscribe_tips_llty = Utils.findRequiredViewAsType(source, R.id.home_subscribe_tips_llty, "field 'home_subscribe_tips_llty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_platform_rule, "field 'll_platform_rule' and method 'onViewClicked'");
    target.ll_platform_rule = Utils.castView(view, R.id.ll_platform_rule, "field 'll_platform_rule'", LinearLayout.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_subscribe, "field 'mLlMySubscribe' and method 'onViewClicked'");
    target.mLlMySubscribe = Utils.castView(view, R.id.ll_my_subscribe, "field 'mLlMySubscribe'", RelativeLayout.class);
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    target.mRlPointAndCarImg = Utils.findRequiredViewAsType(source, R.id.rl_point_and_car_img, "field 'mRlPointAndCarImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home_subsribe_un, "field 'rl_home_subsribe_un' and method 'onViewClicked'");
    target.rl_home_subsribe_un = Utils.castView(view, R.id.rl_home_subsribe_un, "field 'rl_home_subsribe_un'", RelativeLayout.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    target.tv_subscribe_in = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_in, "field 'tv_subscribe_in'", TextView.class);
    // The field name and the id differ here: iv_subscribe_car_img is bound to
    // R.id.iv_subscribe_car_new_img, so renaming either one must keep this pairing.
    target.iv_subscribe_car_img = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_car_new_img, "field 'iv_subscribe_car_img'", CircleImageView.class);
    target.iv_subscribe_car_img2 = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_car_img2, "field 'iv_subscribe_car_img2'", CircleImageView.class);
    target.iv_subscribe_car_img3 = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_car_img3, "field 'iv_subscribe_car_img3'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HomeSubscribeFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to these views after unbind.
    target.mLlMaintenanceQuery = null;
    target.mLlHistoryTranscationPrice = null;
    target.home_subscribe_tips_llty = null;
    target.ll_platform_rule = null;
    target.mLlMySubscribe = null;
    target.mRlPointAndCarImg = null;
    target.rl_home_subsribe_un = null;
    target.mIvPoint = null;
    target.tv_subscribe_in = null;
    target.iv_subscribe_car_img = null;
    target.iv_subscribe_car_img2 = null;
    target.iv_subscribe_car_img3 = null;

    // Removing each listener drops the anonymous listener, which holds the fragment through the
    // captured target parameter.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
  }
}
