/*
 * Connects the activity's annotated fields to views found by id in the layout, and routes clicks
 * on five of them to its onClick. Each click view is kept in its own field so unbind can detach
 * its listener. unbind then clears every bound field and the target, and may run only once.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  private View storeFocusIvClick;
  private View storeRuleIvClick;
  private View storeRuleTvClick;

  private View storeNameTvClick;

  private View storeDetailFocusTvClick;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // names the field in the message.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view;
    // Each click view is found once, cast to the field type and stored for unbind. It then gets a
    // debouncing listener that drops clicks arriving in quick succession before calling onClick.
    view = Utils.findRequiredView(source, R.id.store_focus_iv, "field 'store_focus_iv' and method 'onClick'");
    target.store_focus_iv = Utils.castView(view, R.id.store_focus_iv, "field 'store_focus_iv'", ImageView.class);
    storeFocusIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_rule_iv, "field 'store_rule_iv' and method 'onClick'");
    target.store_rule_iv = Utils.castView(view, R.id.store_rule_iv, "field 'store_rule_iv'", ImageView.class);
    storeRuleIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_rule_tv, "field 'store_rule_tv' and method 'onClick'");
    target.store_rule_tv = Utils.castView(view, R.id.store_rule_tv, "field 'store_rule_tv'", TextView.class);
    storeRuleTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.store_rule_pop_tv = Utils.findRequiredViewAsType(source, R.id.store_rule_pop_tv, "field 'store_rule_pop_tv'", TextView.class);
    target.store_head_img = Utils.findRequiredViewAsType(source, R.id.store_head_img, "field 'store_head_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_name_tv, "field 'store_name_tv' and method 'onClick'");
    target.store_name_tv = Utils.castView(view, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    storeNameTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
    target.store_indicator = Utils.findRequiredViewAsType(source, R.id.store_indicator, "field 'store_indicator'", MagicIndicator.class);
    target.store_vp = Utils.findRequiredViewAsType(source, R.id.store_vp, "field 'store_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.store_detail_focus_tv, "field 'store_detail_focus_tv' and method 'onClick'");
    target.store_detail_focus_tv = Utils.castView(view, R.id.store_detail_focus_tv, "field 'store_detail_focus_tv'", TextView.class);
    storeDetailFocusTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching the fields again.
    StoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_bar_layout = null;
    target.iv_back = null;
    target.store_focus_iv = null;
    target.store_rule_iv = null;
    target.store_rule_tv = null;
    target.store_rule_pop_tv = null;
    target.store_head_img = null;
    target.store_name_tv = null;
    target.tv_lable = null;
    target.store_indicator = null;
    target.store_vp = null;
    target.store_detail_focus_tv = null;
    target.title_tv = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    storeFocusIvClick.setOnClickListener(null);
    storeFocusIvClick = null;
    storeRuleIvClick.setOnClickListener(null);
    storeRuleIvClick = null;
    storeRuleTvClick.setOnClickListener(null);
    storeRuleTvClick = null;
    storeNameTvClick.setOnClickListener(null);
    storeNameTvClick = null;
    storeDetailFocusTvClick.setOnClickListener(null);
    storeDetailFocusTvClick = null;
  }
}
