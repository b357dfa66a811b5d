/*
 * Binds the car-detail fragment's layout views to its fields and wires its click targets for
 * ButterKnife. inject must run against the inflated content view before the fragment reads any of
 * these fields. Each id is looked up as a required view, cast to the field's type and stored on
 * the target. Three of the views also get debouncing listeners that forward to the fragment's
 * onClick. reset clears the same fields again.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * The type bound T lets inject write the fragment's package-private fields directly and call its
 * onClick, so both classes must stay in the same package.
 */
public class FirstLookCarDetailBaseFragment$$ViewInjector<T extends FirstLookCarDetailBaseFragment>
    implements ButterKnife.Injector<T> {

  /**
   * source is the root view passed to ButterKnife.inject. A required id that is missing from the
   * layout, or a view of the wrong type, fails with an error naming the quoted field or method.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup, so each listener below must be set before the next
    // lookup overwrites view.
    View view;
    // The quoted description only goes into error messages; it must match the field name for those
    // messages to point at the right member.
    view = finder.findRequiredView(source, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'");
    target.carDetailsBaseCarnameTv = (TextView) finder.castView(view, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'");
    target.carDetailsBaseCaryearTv = (TextView) finder.castView(view, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'");
    target.carDetailsBaseCarmileTv = (TextView) finder.castView(view, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'");
    target.carDetailsBaseCaremissionTv = (TextView) finder.castView(view, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'");
    target.carDetailsBaseCarcityTv = (TextView) finder.castView(view, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'");
    target.carDetailsBaseCarlisenceTv = (TextView) finder.castView(view, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'");
    // This field is typed as plain View, so it is stored without castView and any layout type is
    // accepted.
    view = finder.findRequiredView(source, R.id.view_car_detail_base_subscribe_rlyt, "field 'view_car_detail_base_subscribe_rlyt'");
    target.view_car_detail_base_subscribe_rlyt = view;
    view = finder.findRequiredView(source, R.id.tv_await, "field 'tv_await'");
    target.tv_await = (TextView) finder.castView(view, R.id.tv_await, "field 'tv_await'");
    view = finder.findRequiredView(source, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'");
    target.carDetailsBaseNumericalTv = (TextView) finder.castView(view, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'");
    target.carDetailsBaseNumericalDescTv = (TextView) finder.castView(view, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'");
    target.carDetailsBaseLetterTv = (TextView) finder.castView(view, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'");
    target.carDetailsBaseLetterDescTv = (TextView) finder.castView(view, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'");
    view = finder.findRequiredView(source, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'");
    target.carDetailFireWaterLlty = (LinearLayout) finder.castView(view, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'");
    view = finder.findRequiredView(source, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'");
    target.carDetailsBaseWaterTv = (TextView) finder.castView(view, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'");
    view = finder.findRequiredView(source, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'");
    target.carDetailsBaseFireTv = (TextView) finder.castView(view, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'");
    view = finder.findRequiredView(source, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'");
    target.carDetailBaseDescribeLlyt = (LinearLayout) finder.castView(view, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'");
    view = finder.findRequiredView(source, R.id.car_details_base_describe_tv, "field 'carDetailsBaseDescribeTv'");
    target.carDetailsBaseDescribeTv = (TextView) finder.castView(view, R.id.car_details_base_describe_tv, "field 'carDetailsBaseDescribeTv'");
    view = finder.findRequiredView(source, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'");
    target.carDetailBaseServiceLayout = (LinearLayout) finder.castView(view, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'");
    view = finder.findRequiredView(source, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'");
    target.carDetailsBaseInfoRlyt = (RelativeLayout) finder.castView(view, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'");
    view = finder.findRequiredView(source, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'");
    target.carDetailsBaseStatusLL = (LinearLayout) finder.castView(view, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'");
    view = finder.findRequiredView(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'");
    target.carDetailBaseContent = (LinearLayout) finder.castView(view, R.id.car_detail_base_content, "field 'carDetailBaseContent'");
    view = finder.findRequiredView(source, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'");
    target.carDetailsBaseSubscribeCardescTv = (TextView) finder.castView(view, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'");
    // The description names both the field and the method, because this one view backs a field and
    // a click binding.
    view = finder.findRequiredView(source, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn' and method 'onClick'");
    target.carDetailBaseSubscribeBtn = (TextView) finder.castView(view, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn'");
    // DebouncingOnClickListener drops rapid repeated taps, so one tap on subscribe triggers a
    // single addGather run; target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    // The remind icon and the maintain layout are bound only for clicks and are not stored in
    // fields, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.car_details_base_remind_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    // This listener reaches onClick as well, but that branch of the fragment's switch currently
    // does nothing.
    view = finder.findRequiredView(source, R.id.car_detail_maintain_llyt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

  }

  /**
   * reset nulls the 23 fields that inject assigned; the click listeners stay attached to their
   * views.
   */
  @Override
  public void reset(T target) {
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
    target.carDetailsBaseDescribeTv = null;
    target.carDetailBaseServiceLayout = null;
    target.carDetailsBaseInfoRlyt = null;
    target.carDetailsBaseStatusLL = null;
    target.carDetailBaseContent = null;
    target.carDetailsBaseSubscribeCardescTv = null;
    target.carDetailBaseSubscribeBtn = null;
  }
}
