/*
 * Wires the views of a DetailTopTitleFragment layout to that fragment's fields and click handler,
 * and later undoes that wiring. The constructor finds each view by resource id under the given
 * source view, casts it to the field's type and assigns it on the target. Nine of those views also
 * get a debouncing click listener that forwards every click to the one target.onClick method,
 * which has to tell them apart by view id. Those nine views are kept in this object's own fields
 * so unbind can detach their listeners. unbind must run once, after the constructor: it clears the
 * target's view fields, then removes and drops each stored listener.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

/**
 * Holds the bound fragment plus every view that received a click listener; the fragment reference
 * also serves as the bound or unbound flag that unbind checks.
 */
public class DetailTopTitleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind; a null value means the bindings were
   * already released.
   */
  private DetailTopTitleFragment target;

  /**
   * Each field ending in View keeps the raw view a listener was attached to, separate from the
   * target's fields, so unbind can still reach it after clearing the target.
   */
  private View carDetailScrollTopFocusRlytView;

  private View carDetailDefaultTopFocusRlytView;

  private View carDetailBannerShareLlytView;

  private View carDetailBannerBottomShareLlytView;

  private View carDetailBrowseCarNameTvView;

  private View uiBarrageBlackView;

  private View uiBarrageGreyView;

  private View carDetailBannerBackLlytView;

  private View carDetailBrowseBackLlytView;

  /**
   * source is the root view the ids are searched under. Every lookup is required, so a layout
   * missing any of these ids fails here instead of leaving a null field. The quoted description
   * strings only name the field and method for that failure's message.
   */
  public DetailTopTitleFragment_ViewBinding(DetailTopTitleFragment target, View source) {
    this.target = target;

    View view;
    target.detail_title_fg_llyt = Utils.findRequiredViewAsType(source, R.id.detail_title_fg_llyt, "field 'detail_title_fg_llyt'", LinearLayout.class);
    target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
    target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
    target.uiCarIndex = Utils.findRequiredViewAsType(source, R.id.txt_car_index_title, "field 'uiCarIndex'", TextView.class);
    // Views with a click handler are first found as plain View and then cast to the field type,
    // because the same reference is also stored in this binding and given a listener; the local
    // variable view is reused for each such view in turn.
    view = Utils.findRequiredView(source, R.id.car_detail_scroll_top_focus_rlyt, "field 'car_detail_scroll_top_focus_rlyt' and method 'onClick'");
    target.car_detail_scroll_top_focus_rlyt = Utils.castView(view, R.id.car_detail_scroll_top_focus_rlyt, "field 'car_detail_scroll_top_focus_rlyt'", LinearLayout.class);
    carDetailScrollTopFocusRlytView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // to doClick, which forwards the clicked view so target.onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.car_detail_scroll_focus_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_scroll_focus_iv, "field 'car_detail_scroll_focus_iv'", ImageView.class);
    target.car_detail_scroll_focusnum_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_scroll_focusnum_tv, "field 'car_detail_scroll_focusnum_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_default_top_focus_rlyt, "field 'car_detail_default_top_focus_rlyt' and method 'onClick'");
    target.car_detail_default_top_focus_rlyt = Utils.castView(view, R.id.car_detail_default_top_focus_rlyt, "field 'car_detail_default_top_focus_rlyt'", LinearLayout.class);
    carDetailDefaultTopFocusRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.car_detail_default_focus_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_default_focus_iv, "field 'car_detail_default_focus_iv'", ImageView.class);
    target.car_detail_default_focusnum_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_default_focusnum_tv, "field 'car_detail_default_focusnum_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_banner_share_llyt, "field 'carDetailBannerShareLlyt' and method 'onClick'");
    target.carDetailBannerShareLlyt = Utils.castView(view, R.id.car_detail_banner_share_llyt, "field 'carDetailBannerShareLlyt'", LinearLayout.class);
    carDetailBannerShareLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_banner_bottom_share_llyt, "field 'car_detail_banner_bottom_share_llyt' and method 'onClick'");
    target.car_detail_banner_bottom_share_llyt = Utils.castView(view, R.id.car_detail_banner_bottom_share_llyt, "field 'car_detail_banner_bottom_share_llyt'", LinearLayout.class);
    carDetailBannerBottomShareLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_browse_carname_tv, "field 'carDetailBrowseCarNameTv' and method 'onClick'");
    target.carDetailBrowseCarNameTv = Utils.castView(view, R.id.car_detail_browse_carname_tv, "field 'carDetailBrowseCarNameTv'", TextView.class);
    carDetailBrowseCarNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two TextSwitcher views are clickable too and feed the same onClick handler as the
    // layouts and the car name text view.
    view = Utils.findRequiredView(source, R.id.tes_barrage_black, "field 'uiBarrageBlack' and method 'onClick'");
    target.uiBarrageBlack = Utils.castView(view, R.id.tes_barrage_black, "field 'uiBarrageBlack'", TextSwitcher.class);
    uiBarrageBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tes_barrage_grey, "field 'uiBarrageGrey' and method 'onClick'");
    target.uiBarrageGrey = Utils.castView(view, R.id.tes_barrage_grey, "field 'uiBarrageGrey'", TextSwitcher.class);
    uiBarrageGreyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two status bar placeholders are bound as plain View, so no type cast or class check
    // applies to them.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_browse_bar = Utils.findRequiredView(source, R.id.fake_status_browse_bar, "field 'fake_status_browse_bar'");
    target.car_detail_banner_title_bg_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_bg_iv, "field 'car_detail_banner_title_bg_iv'", ImageView.class);
    target.car_detail_banner_title_bg_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_bg_llyt, "field 'car_detail_banner_title_bg_llyt'", LinearLayout.class);
    target.share_car_tv = Utils.findRequiredViewAsType(source, R.id.share_car_tv, "field 'share_car_tv'", TextView.class);
    // The two back layouts get a click listener but no target field; their description names only
    // the method, and afterwards the view is reachable only through this binding's own field.
    view = Utils.findRequiredView(source, R.id.car_detail_banner_back_llyt, "method 'onClick'");
    carDetailBannerBackLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_browse_back_llyt, "method 'onClick'");
    carDetailBrowseBackLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local before nulling the field, so the lines below can still clear its
   * members. A second call finds target null and throws IllegalStateException instead of touching
   * released views.
   */
  @Override
  public void unbind() {
    DetailTopTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to its views so the fragment no longer holds them after
    // unbinding.
    target.detail_title_fg_llyt = null;
    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;
    target.uiCarIndex = null;
    target.car_detail_scroll_top_focus_rlyt = null;
    target.car_detail_scroll_focus_iv = null;
    target.car_detail_scroll_focusnum_tv = null;
    target.car_detail_default_top_focus_rlyt = null;
    target.car_detail_default_focus_iv = null;
    target.car_detail_default_focusnum_tv = null;
    target.carDetailBannerShareLlyt = null;
    target.car_detail_banner_bottom_share_llyt = null;
    target.carDetailBrowseCarNameTv = null;
    target.uiBarrageBlack = null;
    target.uiBarrageGrey = null;
    target.fake_status_bar = null;
    target.fake_status_browse_bar = null;
    target.car_detail_banner_title_bg_iv = null;
    target.car_detail_banner_title_bg_llyt = null;
    target.share_car_tv = null;

    // Each anonymous listener captures the fragment passed to the constructor. Removing the
    // listener stops a later click from calling onClick on a fragment whose view fields are now
    // null. Only after that is the stored view dropped.
    carDetailScrollTopFocusRlytView.setOnClickListener(null);
    carDetailScrollTopFocusRlytView = null;
    carDetailDefaultTopFocusRlytView.setOnClickListener(null);
    carDetailDefaultTopFocusRlytView = null;
    carDetailBannerShareLlytView.setOnClickListener(null);
    carDetailBannerShareLlytView = null;
    carDetailBannerBottomShareLlytView.setOnClickListener(null);
    carDetailBannerBottomShareLlytView = null;
    carDetailBrowseCarNameTvView.setOnClickListener(null);
    carDetailBrowseCarNameTvView = null;
    uiBarrageBlackView.setOnClickListener(null);
    uiBarrageBlackView = null;
    uiBarrageGreyView.setOnClickListener(null);
    uiBarrageGreyView = null;
    carDetailBannerBackLlytView.setOnClickListener(null);
    carDetailBannerBackLlytView = null;
    carDetailBrowseBackLlytView.setOnClickListener(null);
    carDetailBrowseBackLlytView = null;
  }
}
