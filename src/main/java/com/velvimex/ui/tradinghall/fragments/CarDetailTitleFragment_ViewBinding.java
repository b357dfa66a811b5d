/*
 * Connects the views of CarDetailTitleFragment to its fields and click handler, and later releases
 * them. The constructor looks up each view by id in the given root, stores ten of them in the
 * fragment's fields, and gives six clickable views a debouncing listener that passes the click to
 * the fragment's onClick. Those six views are also kept in fields here so that unbind can remove
 * their listeners. unbind clears the fragment's fields and the listeners, then drops the target,
 * so a second call throws.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarDetailTitleFragment_ViewBinding<T extends CarDetailTitleFragment> implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is caught.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131690482;

  private View view2131690480;

  private View view2131690474;

  private View view2131690477;

  private View view2131690473;

  private View view2131690479;

  @UiThread
  public CarDetailTitleFragment_ViewBinding(final T target, View source) {
    // The views count as required: any id missing from the chosen layout stops the binding with an
    // exception, so both layouts must contain all of them.
    this.target = target;

    View view;
    target.carDetailBannerTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_title_llyt, "field 'carDetailBannerTitleLlyt'", LinearLayout.class);
    target.carDetailBrowseTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_title_llyt, "field 'carDetailBrowseTitleLlyt'", LinearLayout.class);
    target.carDetailBrowsePriceTv = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_price_tv, "field 'carDetailBrowsePriceTv'", TextView.class);
    // Views that are both fields and click targets are found once, then cast to their field type,
    // so they use one lookup for both uses.
    view = Utils.findRequiredView(source, R.id.car_detail_browse_lefttime_tv, "field 'carDetailBrowseLeftTimeTv' and method 'onClick'");
    target.carDetailBrowseLeftTimeTv = Utils.castView(view, R.id.car_detail_browse_lefttime_tv, "field 'carDetailBrowseLeftTimeTv'", TextView.class);
    view2131690482 = view;
    // The debouncing listener drops clicks that come in quick succession, then forwards each
    // accepted click to the fragment's onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_browse_carname_tv, "field 'carDetailBrowseCarNameTv' and method 'onClick'");
    target.carDetailBrowseCarNameTv = Utils.castView(view, R.id.car_detail_browse_carname_tv, "field 'carDetailBrowseCarNameTv'", TextView.class);
    view2131690480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDetailBrowseRegistDateTv = Utils.findRequiredViewAsType(source, R.id.car_detail_browse_registdate_tv, "field 'carDetailBrowseRegistDateTv'", TextView.class);
    target.carDetailBannerFocusCountTv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_focuscount_tv, "field 'carDetailBannerFocusCountTv'", TextView.class);
    target.carDetailBannerFocusIv = Utils.findRequiredViewAsType(source, R.id.car_detail_banner_focus_iv, "field 'carDetailBannerFocusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_banner_focus_llyt, "field 'carDetailBannerFocusLlyt' and method 'onClick'");
    target.carDetailBannerFocusLlyt = Utils.castView(view, R.id.car_detail_banner_focus_llyt, "field 'carDetailBannerFocusLlyt'", LinearLayout.class);
    view2131690474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_banner_share_llyt, "field 'carDetailBannerShareLlyt' and method 'onClick'");
    target.carDetailBannerShareLlyt = Utils.castView(view, R.id.car_detail_banner_share_llyt, "field 'carDetailBannerShareLlyt'", LinearLayout.class);
    view2131690477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two back buttons get only a click listener and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.car_detail_banner_back_llyt, "method 'onClick'");
    view2131690473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_browse_back_llyt, "method 'onClick'");
    view2131690479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, since the target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after their layout is released.
    target.carDetailBannerTitleLlyt = null;
    target.carDetailBrowseTitleLlyt = null;
    target.carDetailBrowsePriceTv = null;
    target.carDetailBrowseLeftTimeTv = null;
    target.carDetailBrowseCarNameTv = null;
    target.carDetailBrowseRegistDateTv = null;
    target.carDetailBannerFocusCountTv = null;
    target.carDetailBannerFocusIv = null;
    target.carDetailBannerFocusLlyt = null;
    target.carDetailBannerShareLlyt = null;

    // Each listener holds a reference to the target, so it is removed before the view reference is
    // dropped.
    view2131690482.setOnClickListener(null);
    view2131690482 = null;
    view2131690480.setOnClickListener(null);
    view2131690480 = null;
    view2131690474.setOnClickListener(null);
    view2131690474 = null;
    view2131690477.setOnClickListener(null);
    view2131690477 = null;
    view2131690473.setOnClickListener(null);
    view2131690473 = null;
    view2131690479.setOnClickListener(null);
    view2131690479 = null;

    // Cleared last, so this binding no longer refers to the fragment and a later unbind is caught
    // by the check above.
    this.target = null;
  }
}
