/*
 * Binds views from a source hierarchy into fields of a PrereleaseLookDetailBaseFragment and sends
 * clicks on five of those views to the fragment's single onClick. The constructor looks up each
 * view by resource id and assigns it to the target. It also keeps every clickable view in a
 * private field, because unbind later nulls the target's own fields. unbind clears those target
 * fields, detaches the five listeners and drops the target, so it must follow the constructor
 * exactly once.
 */
package com.velvimex.ui.homepage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class PrereleaseLookDetailBaseFragment_ViewBinding<T extends PrereleaseLookDetailBaseFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * These five private View fields keep the click-bound views apart from the target's fields, so
   * unbind can still reach them to remove listeners, including the two views that have no target
   * field at all.
   */
  private View describeLlView;

  private View aftersaleLlytView;

  private View subscribeBtnView;

  private View remindIvView;

  private View maintainLlytView;

  @UiThread
  public PrereleaseLookDetailBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.carDetailsBaseCarnameTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'", TextView.class);
    target.carDetailsBaseCaryearTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'", TextView.class);
    target.carDetailsBaseCarmileTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'", TextView.class);
    target.carDetailsBaseCaremissionTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'", TextView.class);
    target.carDetailsBaseCarcityTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'", TextView.class);
    target.carDetailsBaseCarlisenceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'", TextView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.view_car_detail_base_subscribe_rlyt = Utils.findRequiredView(source, R.id.view_car_detail_base_subscribe_rlyt, "field 'view_car_detail_base_subscribe_rlyt'");
    target.tv_await = Utils.findRequiredViewAsType(source, R.id.tv_await, "field 'tv_await'", TextView.class);
    target.carDetailsBaseNumericalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'", TextView.class);
    target.carDetailsBaseNumericalDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'", TextView.class);
    target.carDetailsBaseLetterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'", TextView.class);
    target.carDetailsBaseLetterDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'", TextView.class);
    target.carDetailFireWaterLlty = Utils.findRequiredViewAsType(source, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'", LinearLayout.class);
    target.carDetailsBaseWaterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'", TextView.class);
    target.carDetailsBaseFireTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'", TextView.class);
    // The local view is reused for every clickable lookup. Each one is stored both as a typed
    // target field and as an untyped private field.
    View view = Utils.findRequiredView(source, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt' and method 'onClick'");
    target.carDetailBaseDescribeLlyt = Utils.castView(view, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'", LinearLayout.class);
    describeLlView = view;
    // A debouncing listener ignores further clicks until it re-enables itself on a later posted
    // message, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same target.onClick, which must tell the views apart
        // by the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.carDetailBaseDescribeCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_describe_company_tv, "field 'carDetailBaseDescribeCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt' and method 'onClick'");
    target.carDetailBaseAftersaleLlyt = Utils.castView(view, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt'", LinearLayout.class);
    aftersaleLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDetailBaseAftersaleCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_aftersale_company_tv, "field 'carDetailBaseAftersaleCompanyTv'", TextView.class);
    // The id car_detail_maintain_llyt_new backs this field, while the similar
    // car_detail_maintain_llyt below gets only a click listener and no field.
    target.carDetailBaseServiceLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'", LinearLayout.class);
    target.carDetailsBaseInfoRlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'", RelativeLayout.class);
    target.carDetailsBaseStatusLL = Utils.findRequiredViewAsType(source, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'", LinearLayout.class);
    target.carDetailBaseContent = Utils.findRequiredViewAsType(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'", LinearLayout.class);
    target.carDetailsBaseSubscribeCardescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn' and method 'onClick'");
    target.carDetailBaseSubscribeBtn = Utils.castView(view, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn'", TextView.class);
    subscribeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remind and maintain views exist here only to receive clicks; the fragment gets no
    // reference to them.
    view = Utils.findRequiredView(source, R.id.car_details_base_remind_iv, "method 'onClick'");
    remindIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_maintain_llyt, "method 'onClick'");
    maintainLlytView = view;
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
    // A local copy keeps the null check and the clearing below working on one consistent
    // reference.
    T target = this.target;
    // A second unbind, or an unbind after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the fragment outlive its views without holding them.
    target.carDetailsBaseCarnameTv = null;
    target.carDetailsBaseCaryearTv = null;
    target.carDetailsBaseCarmileTv = null;
    target.carDetailsBaseCaremissionTv = null;
    target.carDetailsBaseCarcityTv = null;
    target.carDetailsBaseCarlisenceTv = null;
    target.view_car_detail_base_subscribe_rlyt = null;
    target.tv_await = null;
    target.carDetailsBaseNumericalTv = null;
    target.carDetailsBaseNumericalDescTv = null;
    target.carDetailsBaseLetterTv = null;
    target.carDetailsBaseLetterDescTv = null;
    target.carDetailFireWaterLlty = null;
    target.carDetailsBaseWaterTv = null;
    target.carDetailsBaseFireTv = null;
    target.carDetailBaseDescribeLlyt = null;
    target.carDetailBaseDescribeCompanyTv = null;
    target.carDetailBaseAftersaleLlyt = null;
    target.carDetailBaseAftersaleCompanyTv = null;
    target.carDetailBaseServiceLayout = null;
    target.carDetailsBaseInfoRlyt = null;
    target.carDetailsBaseStatusLL = null;
    target.carDetailBaseContent = null;
    target.carDetailsBaseSubscribeCardescTv = null;
    target.carDetailBaseSubscribeBtn = null;

    // These calls cannot hit null after a normal construction, because the constructor either set
    // all five fields or threw.
    describeLlView.setOnClickListener(null);
    describeLlView = null;
    aftersaleLlytView.setOnClickListener(null);
    aftersaleLlytView = null;
    subscribeBtnView.setOnClickListener(null);
    subscribeBtnView = null;
    remindIvView.setOnClickListener(null);
    remindIvView = null;
    maintainLlytView.setOnClickListener(null);
    maintainLlytView = null;

    // Cleared last, so a later unbind call fails at the check above.
    this.target = null;
  }
}
