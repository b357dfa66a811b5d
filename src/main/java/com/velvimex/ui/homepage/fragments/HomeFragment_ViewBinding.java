/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * resource id under the given root, casts it to the declared type and stores it in the fragment's
 * field. It also wires nine of those views to the fragment's single onViewClicked handler through
 * debouncing click listeners. Views that carry a listener are also kept in this binding's own
 * fields so that unbind can detach them later. The expected order is one construction per inflated
 * view tree, then at most one unbind call, which nulls every fragment field it set and removes
 * every listener.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private HomeFragment target;

  /**
   * Each of the nine fields below holds a view that received a click listener, kept only so unbind
   * can remove that listener; nothing else in this class reads them.
   */
  private View serchClickView;
  private View ivMessageClickView;
  private View homeWxIvClickView;
  private View llNoticeClickView;
  private View homeFunctionCloseLlytClickView;
  private View newpersonSuspensionIvClickView;
  private View newpersonGuideTipsLlytClickView;
  private View homeJuheIvClickView;
  private View ivNoticeDeleteClickView;

  /**
   * All binding happens here, so the fragment's fields are usable as soon as this returns; source
   * must be a root whose subtree contains every id listed below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, quoting the description string in the message; since the steps run in order,
    // such a failure leaves earlier fields set and later fields, and their listeners, unassigned.
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", StatusLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Plain findRequiredView with no cast, so fake_status_bar only has to be some View.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.rl_serch_all = Utils.findRequiredViewAsType(source, R.id.rl_serch_all, "field 'rl_serch_all'", MaterialToolbar.class);
    // Shared temporary, reused for each view that gets both a fragment field and a click listener.
    View view;
    // The description names both the field and the handler, so a missing-view error says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.serch, "field 'serch' and method 'onViewClicked'");
    // Lookup and cast are separate steps here because the uncast view is also needed below for the
    // listener and for unbind.
    target.serch = Utils.castView(view, R.id.serch, "field 'serch'", LinearLayout.class);
    // Kept so unbind can still reach this view after it has nulled the fragment's field.
    serchClickView = view;
    // Butterknife's debouncing listener ignores further debounced clicks until the main thread has
    // processed the one just delivered, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same handler and passes the clicked view, so that
        // argument is the only thing telling the handler which view was tapped.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as serch: lookup, typed field, kept reference, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onViewClicked'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The unread indicator is only looked up; it gets no listener.
    target.imv_message_unread = Utils.findRequiredViewAsType(source, R.id.imv_message_unread, "field 'imv_message_unread'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_wx_iv, "field 'home_wx_iv' and method 'onViewClicked'");
    target.home_wx_iv = Utils.castView(view, R.id.home_wx_iv, "field 'home_wx_iv'", ImageView.class);
    homeWxIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.banner_cardview = Utils.findRequiredViewAsType(source, R.id.banner_cardview, "field 'banner_cardview'", CardView.class);
    // Field name and resource id differ here: field banner is bound to id home_xbanner, so
    // renaming either side must keep this pairing.
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onViewClicked'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    llNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.home_tv_notice = Utils.findRequiredViewAsType(source, R.id.home_tv_notice, "field 'home_tv_notice'", TextView.class);
    // Three operation slots follow, each bound as a RelativeLayout container plus title, subtitle
    // and image views; none of them gets a click listener here.
    target.home_operation_big_ll = Utils.findRequiredViewAsType(source, R.id.home_operation_big_ll, "field 'home_operation_big_ll'", LinearLayout.class);
    target.home_operational_first_rlyt = Utils.findRequiredViewAsType(source, R.id.home_operational_first_rlyt, "field 'home_operational_first_rlyt'", RelativeLayout.class);
    target.home_operation_first_title_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_first_title_tv, "field 'home_operation_first_title_tv'", TextView.class);
    target.home_operation_first_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_first_subtitle_tv, "field 'home_operation_first_subtitle_tv'", TextView.class);
    target.home_operation_first_iv = Utils.findRequiredViewAsType(source, R.id.home_operation_first_iv, "field 'home_operation_first_iv'", ImageView.class);
    target.home_operational_second_rlyt = Utils.findRequiredViewAsType(source, R.id.home_operational_second_rlyt, "field 'home_operational_second_rlyt'", RelativeLayout.class);
    target.home_operation_second_top_title_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_second_top_title_tv, "field 'home_operation_second_top_title_tv'", TextView.class);
    target.home_operation_second_top_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_second_top_subtitle_tv, "field 'home_operation_second_top_subtitle_tv'", TextView.class);
    target.home_operation_second_iv = Utils.findRequiredViewAsType(source, R.id.home_operation_second_iv, "field 'home_operation_second_iv'", ImageView.class);
    target.home_operational_third_rlyt = Utils.findRequiredViewAsType(source, R.id.home_operational_third_rlyt, "field 'home_operational_third_rlyt'", RelativeLayout.class);
    target.home_operation_third_top_title_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_third_top_title_tv, "field 'home_operation_third_top_title_tv'", TextView.class);
    target.home_operation_third_top_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.home_operation_third_top_subtitle_tv, "field 'home_operation_third_top_subtitle_tv'", TextView.class);
    target.home_operation_third_iv = Utils.findRequiredViewAsType(source, R.id.home_operation_third_iv, "field 'home_operation_third_iv'", ImageView.class);
    target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
    target.function_animtion_llyt = Utils.findRequiredViewAsType(source, R.id.function_animtion_llyt, "field 'function_animtion_llyt'", LinearLayout.class);
    // The close control for the function area forwards its clicks to onViewClicked like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.home_function_close_llyt, "field 'home_function_close_llyt' and method 'onViewClicked'");
    target.home_function_close_llyt = Utils.castView(view, R.id.home_function_close_llyt, "field 'home_function_close_llyt'", LinearLayout.class);
    homeFunctionCloseLlytClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.home_indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'home_indicator'", MagicIndicator.class);
    target.home_car_vp = Utils.findRequiredViewAsType(source, R.id.home_car_vp, "field 'home_car_vp'", ViewPager.class);
    // As with banner, field scroll_view maps to a different id, home_scroll_view.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.home_newperson_gift_llyt = Utils.findRequiredViewAsType(source, R.id.home_newperson_gift_llyt, "field 'home_newperson_gift_llyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newperson_suspension_iv, "field 'newperson_suspension_iv' and method 'onViewClicked'");
    target.newperson_suspension_iv = Utils.castView(view, R.id.newperson_suspension_iv, "field 'newperson_suspension_iv'", ImageView.class);
    newpersonSuspensionIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_newperson_couponTotal = Utils.findRequiredViewAsType(source, R.id.tv_newperson_couponTotal, "field 'tv_newperson_couponTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newperson_guide_tips_llyt, "field 'newperson_guide_tips_llyt' and method 'onViewClicked'");
    target.newperson_guide_tips_llyt = Utils.castView(view, R.id.newperson_guide_tips_llyt, "field 'newperson_guide_tips_llyt'", LinearLayout.class);
    newpersonGuideTipsLlytClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.newperson_guide_tips_tv = Utils.findRequiredViewAsType(source, R.id.newperson_guide_tips_tv, "field 'newperson_guide_tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_juhe_iv, "field 'home_juhe_iv' and method 'onViewClicked'");
    target.home_juhe_iv = Utils.castView(view, R.id.home_juhe_iv, "field 'home_juhe_iv'", ImageView.class);
    homeJuheIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.car_msg_expand_tv = Utils.findRequiredViewAsType(source, R.id.car_msg_expand_tv, "field 'car_msg_expand_tv'", TextView.class);
    target.car_msg_tv = Utils.findRequiredViewAsType(source, R.id.car_msg_tv, "field 'car_msg_tv'", TextView.class);
    target.home_recommend_car_flyt = Utils.findRequiredViewAsType(source, R.id.home_recommend_car_flyt, "field 'home_recommend_car_flyt'", FrameLayout.class);
    target.home_fragment_llyt = Utils.findRequiredViewAsType(source, R.id.home_fragment_llyt, "field 'home_fragment_llyt'", LinearLayout.class);
    // iv_notice_delete has a click handler but no fragment field, so the view is reachable only
    // through ivNoticeDeleteClickView and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_notice_delete, "method 'onViewClicked'");
    ivNoticeDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases every reference the constructor created; it may be called once, after which the
   * fragment's bound fields are null and must not be used.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran; failing here avoids dereferencing the click-view
    // fields, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, while the local copy is still used to null the
    // fields below.
    this.target = null;

    // Every field the constructor assigned is nulled, clickable ones included, so the fragment
    // keeps no reference to the old view tree.
    target.status_layout = null;
    target.coordinator = null;
    target.app_bar_layout = null;
    target.refreshLayout = null;
    target.fake_status_bar = null;
    target.rl_serch_all = null;
    target.serch = null;
    target.iv_message = null;
    target.imv_message_unread = null;
    target.home_wx_iv = null;
    target.banner_cardview = null;
    target.banner = null;
    target.ll_notice = null;
    target.home_tv_notice = null;
    target.home_operation_big_ll = null;
    target.home_operational_first_rlyt = null;
    target.home_operation_first_title_tv = null;
    target.home_operation_first_subtitle_tv = null;
    target.home_operation_first_iv = null;
    target.home_operational_second_rlyt = null;
    target.home_operation_second_top_title_tv = null;
    target.home_operation_second_top_subtitle_tv = null;
    target.home_operation_second_iv = null;
    target.home_operational_third_rlyt = null;
    target.home_operation_third_top_title_tv = null;
    target.home_operation_third_top_subtitle_tv = null;
    target.home_operation_third_iv = null;
    target.function_rv = null;
    target.function_animtion_llyt = null;
    target.home_function_close_llyt = null;
    target.home_indicator = null;
    target.home_car_vp = null;
    target.scroll_view = null;
    target.home_newperson_gift_llyt = null;
    target.newperson_suspension_iv = null;
    target.tv_newperson_couponTotal = null;
    target.newperson_guide_tips_llyt = null;
    target.newperson_guide_tips_tv = null;
    target.home_juhe_iv = null;
    target.car_msg_expand_tv = null;
    target.car_msg_tv = null;
    target.home_recommend_car_flyt = null;
    target.home_fragment_llyt = null;

    // Listeners are detached too, because each anonymous listener captured the constructor's
    // target parameter and would otherwise keep the fragment reachable from these views after the
    // fields above are nulled. The view references are then dropped.
    serchClickView.setOnClickListener(null);
    serchClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
    homeWxIvClickView.setOnClickListener(null);
    homeWxIvClickView = null;
    llNoticeClickView.setOnClickListener(null);
    llNoticeClickView = null;
    homeFunctionCloseLlytClickView.setOnClickListener(null);
    homeFunctionCloseLlytClickView = null;
    newpersonSuspensionIvClickView.setOnClickListener(null);
    newpersonSuspensionIvClickView = null;
    newpersonGuideTipsLlytClickView.setOnClickListener(null);
    newpersonGuideTipsLlytClickView = null;
    homeJuheIvClickView.setOnClickListener(null);
    homeJuheIvClickView = null;
    ivNoticeDeleteClickView.setOnClickListener(null);
    ivNoticeDeleteClickView = null;
  }
}
