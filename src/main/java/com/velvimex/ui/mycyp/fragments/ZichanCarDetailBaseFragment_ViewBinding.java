/*
 * Binds the views of a car-detail fragment's layout to the target fragment's fields and sends taps
 * on five views to the target's single onClick handler. The constructor looks up each required
 * view in the source hierarchy and stores it on the target. For each clickable view it also keeps
 * its own reference so that unbind can detach the listener later. unbind reverses all of this: it
 * nulls every bound field, clears each listener and then drops the target, so it can run only once
 * after construction.
 */
package com.velvimex.ui.mycyp.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * T accepts ZichanCarDetailBaseFragment or any subtype, since every binding below only touches
 * fields and onClick declared on that type.
 */
public class ZichanCarDetailBaseFragment_ViewBinding<T extends ZichanCarDetailBaseFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which reads null here as a sign that the
   * bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener; the four fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131690026;

  private View view2131690047;

  private View view2131690367;

  private View view2131691485;

  private View view2131691507;

  @UiThread
  public ZichanCarDetailBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the view has another type, findRequiredViewAsType throws
    // with this description, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.carDetailsBaseCarnameTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'", TextView.class);
    target.carDetailsBaseCaryearTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'", TextView.class);
    target.carDetailsBaseCarmileTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'", TextView.class);
    target.carDetailsBaseCaremissionTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'", TextView.class);
    target.carDetailsBaseCarcityTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'", TextView.class);
    target.carDetailsBaseCarlisenceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'", TextView.class);
    target.carDetailsBaseNumericalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'", TextView.class);
    target.carDetailsBaseNumericalDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'", TextView.class);
    target.carDetailsBaseLetterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'", TextView.class);
    target.carDetailsBaseLetterDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'", TextView.class);
    target.carDetailFireWaterLlty = Utils.findRequiredViewAsType(source, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'", LinearLayout.class);
    target.carDetailsBaseWaterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'", TextView.class);
    target.carDetailsBaseFireTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'", TextView.class);
    // The view is looked up untyped first because it is both a field and a click source; castView
    // then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt' and method 'onClick'");
    target.carDetailBaseDescribeLlyt = Utils.castView(view, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'", LinearLayout.class);
    view2131690026 = view;
    // DebouncingOnClickListener drops further taps until the first one has been handled, so a
    // quick double tap reaches onClick once; every listener passes the tapped view so that onClick
    // can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDetailsBaseDescribeCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_describe_company_tv, "field 'carDetailsBaseDescribeCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt' and method 'onClick'");
    target.carDetailBaseAftersaleLlyt = Utils.castView(view, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt'", LinearLayout.class);
    view2131690047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound as a plain View with no type check, unlike its neighbours.
    target.view_car_detail_base_subscribe_rlyt = Utils.findRequiredView(source, R.id.view_car_detail_base_subscribe_rlyt, "field 'view_car_detail_base_subscribe_rlyt'");
    target.carDetailBaseServiceLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'", LinearLayout.class);
    target.carDetailsBaseInfoRlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'", RelativeLayout.class);
    target.carDetailsBaseStatusLL = Utils.findRequiredViewAsType(source, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'", LinearLayout.class);
    target.carDetailBaseContent = Utils.findRequiredViewAsType(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'", LinearLayout.class);
    target.carDetailsBaseSubscribeCardescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn' and method 'onClick'");
    target.carDetailBaseSubscribeBtn = Utils.castView(view, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn'", TextView.class);
    view2131690367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views are only click sources, so the target has no field for them and this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.car_details_base_remind_iv, "method 'onClick'");
    view2131691485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_maintain_llyt, "method 'onClick'");
    view2131691507 = view;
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
    // Guards against a second unbind, which would otherwise fail on the view references that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the target's references to the view hierarchy so that the views are not kept alive
    // through the fragment.
    target.carDetailsBaseCarnameTv = null;
    target.carDetailsBaseCaryearTv = null;
    target.carDetailsBaseCarmileTv = null;
    target.carDetailsBaseCaremissionTv = null;
    target.carDetailsBaseCarcityTv = null;
    target.carDetailsBaseCarlisenceTv = null;
    target.carDetailsBaseNumericalTv = null;
    target.carDetailsBaseNumericalDescTv = null;
    target.carDetailsBaseLetterTv = null;
    target.carDetailsBaseLetterDescTv = null;
    target.carDetailFireWaterLlty = null;
    target.carDetailsBaseWaterTv = null;
    target.carDetailsBaseFireTv = null;
    target.carDetailBaseDescribeLlyt = null;
    target.carDetailsBaseDescribeCompanyTv = null;
    target.carDetailBaseAftersaleLlyt = null;
    target.view_car_detail_base_subscribe_rlyt = null;
    target.carDetailBaseServiceLayout = null;
    target.carDetailsBaseInfoRlyt = null;
    target.carDetailsBaseStatusLL = null;
    target.carDetailBaseContent = null;
    target.carDetailsBaseSubscribeCardescTv = null;
    target.carDetailBaseSubscribeBtn = null;

    // Each anonymous listener captures target, so the listeners are removed before the references
    // are dropped; otherwise the views would keep the fragment reachable.
    view2131690026.setOnClickListener(null);
    view2131690026 = null;
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
    view2131690367.setOnClickListener(null);
    view2131690367 = null;
    view2131691485.setOnClickListener(null);
    view2131691485 = null;
    view2131691507.setOnClickListener(null);
    view2131691507 = null;

    // This is cleared last because it is the state that the null check at the start of unbind
    // tests.
    this.target = null;
  }
}
