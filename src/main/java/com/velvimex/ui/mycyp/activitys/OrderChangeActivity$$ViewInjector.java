/*
 * Binds the order change screen's views to fields of an OrderChangeActivity and wires five
 * clickable views to the activity's single onClick handler. inject looks up each view by resource
 * id through the Finder, casts it to the field's declared type and stores it on the target. reset
 * nulls every field that inject set, so the activity drops its view references. Both methods write
 * the fields directly, so they must be accessible from this package rather than private.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.ui.R;

/**
 * T is bounded by OrderChangeActivity, so one injector also serves subclasses and can fill the
 * fields they inherit.
 */
public class OrderChangeActivity$$ViewInjector<T extends OrderChangeActivity>
    implements ButterKnife.Injector<T> {

  /**
   * target is final because the anonymous click listeners below capture it. Each findRequiredView
   * throws when its id is absent from the layout, and the message quotes the description string. A
   * failure therefore stops inject at that step, with the earlier fields already assigned and the
   * later ones untouched.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick binding, so an error says which binding
    // lacks its view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The listener has to be attached now, before view is reassigned by the next lookup.
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a double tap on back runs onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every click binding forwards to this same onClick(View), which has to tell the sources
          // apart by the view it receives.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.car_image_iv, "field 'carImageIv'");
    target.carImageIv = finder.castView(view, R.id.car_image_iv, "field 'carImageIv'");
    view = finder.findRequiredView(source, R.id.car_mode_tv, "field 'carModeTv'");
    target.carModeTv = finder.castView(view, R.id.car_mode_tv, "field 'carModeTv'");
    view = finder.findRequiredView(source, R.id.car_info_tv, "field 'carInfoTv'");
    target.carInfoTv = finder.castView(view, R.id.car_info_tv, "field 'carInfoTv'");
    view = finder.findRequiredView(source, R.id.car_offer_tv, "field 'carOfferTv'");
    target.carOfferTv = finder.castView(view, R.id.car_offer_tv, "field 'carOfferTv'");
    view = finder.findRequiredView(source, R.id.reason_tv, "field 'reasonTv'");
    target.reasonTv = finder.castView(view, R.id.reason_tv, "field 'reasonTv'");
    view = finder.findRequiredView(source, R.id.first_reason_rb, "field 'firstReasonRb'");
    // castView converts to whatever type the field declares. If the layout holds a different
    // widget class at this id, it throws with the field name in the message.
    target.firstReasonRb = finder.castView(view, R.id.first_reason_rb, "field 'firstReasonRb'");
    view = finder.findRequiredView(source, R.id.second_reason_rb, "field 'secondReasonRb'");
    target.secondReasonRb = finder.castView(view, R.id.second_reason_rb, "field 'secondReasonRb'");
    view = finder.findRequiredView(source, R.id.reason_radiogroup, "field 'reasonRadiogroup'");
    target.reasonRadiogroup = finder.castView(view, R.id.reason_radiogroup, "field 'reasonRadiogroup'");
    // Each contract-situation row is clickable through its container. Its text and image views
    // below are bound as fields only.
    view = finder.findRequiredView(source, R.id.break_contract_situation_rl1, "field 'breakContractSituationRl1' and method 'onClick'");
    target.breakContractSituationRl1 = finder.castView(view, R.id.break_contract_situation_rl1, "field 'breakContractSituationRl1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.break_contract_situation_tv1, "field 'breakContractSituationTv1'");
    target.breakContractSituationTv1 = finder.castView(view, R.id.break_contract_situation_tv1, "field 'breakContractSituationTv1'");
    view = finder.findRequiredView(source, R.id.break_contract_situation_iv1, "field 'breakContractSituationIv1'");
    target.breakContractSituationIv1 = finder.castView(view, R.id.break_contract_situation_iv1, "field 'breakContractSituationIv1'");
    view = finder.findRequiredView(source, R.id.break_contract_situation_rl2, "field 'breakContractSituationRl2' and method 'onClick'");
    target.breakContractSituationRl2 = finder.castView(view, R.id.break_contract_situation_rl2, "field 'breakContractSituationRl2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.break_contract_situation_tv2, "field 'breakContractSituationTv2'");
    target.breakContractSituationTv2 = finder.castView(view, R.id.break_contract_situation_tv2, "field 'breakContractSituationTv2'");
    view = finder.findRequiredView(source, R.id.break_contract_situation_iv2, "field 'breakContractSituationIv2'");
    target.breakContractSituationIv2 = finder.castView(view, R.id.break_contract_situation_iv2, "field 'breakContractSituationIv2'");
    view = finder.findRequiredView(source, R.id.deal_amount_tv, "field 'dealAmountTv'");
    target.dealAmountTv = finder.castView(view, R.id.deal_amount_tv, "field 'dealAmountTv'");
    view = finder.findRequiredView(source, R.id.deal_bank_tv, "field 'dealBankTv'");
    target.dealBankTv = finder.castView(view, R.id.deal_bank_tv, "field 'dealBankTv'");
    view = finder.findRequiredView(source, R.id.use_card_info_tv, "field 'useCardInfoTv'");
    target.useCardInfoTv = finder.castView(view, R.id.use_card_info_tv, "field 'useCardInfoTv'");
    view = finder.findRequiredView(source, R.id.unbind_card_tv, "field 'unbindCardTv'");
    target.unbindCardTv = finder.castView(view, R.id.unbind_card_tv, "field 'unbindCardTv'");
    // The operate-card button shares the same onClick as the back view and the rows.
    view = finder.findRequiredView(source, R.id.operate_card_btn, "field 'operateCardBtn' and method 'onClick'");
    target.operateCardBtn = finder.castView(view, R.id.operate_card_btn, "field 'operateCardBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.deal_area_rl, "field 'dealAreaRl'");
    target.dealAreaRl = finder.castView(view, R.id.deal_area_rl, "field 'dealAreaRl'");
    // The submit button is the last click binding, and it also ends in onClick.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_order_change_reason_ll, "field 'selectOrderChangeReasonLl'");
    target.selectOrderChangeReasonLl = finder.castView(view, R.id.select_order_change_reason_ll, "field 'selectOrderChangeReasonLl'");
    // The three reason lines skip castView because their fields accept a plain View, which means
    // they are declared as View or Object.
    view = finder.findRequiredView(source, R.id.reason_line1, "field 'reasonLine1'");
    target.reasonLine1 = view;
    view = finder.findRequiredView(source, R.id.reason_line2, "field 'reasonLine2'");
    target.reasonLine2 = view;
    view = finder.findRequiredView(source, R.id.reason_line3, "field 'reasonLine3'");
    target.reasonLine3 = view;
  }

  /**
   * Nulls the same 27 fields that inject set. The listeners attached in inject are not removed,
   * and they still reference target.
   */
  @Override public void reset(T target) {
    target.llBack = null;
    target.tvTitle = null;
    target.carImageIv = null;
    target.carModeTv = null;
    target.carInfoTv = null;
    target.carOfferTv = null;
    target.reasonTv = null;
    target.firstReasonRb = null;
    target.secondReasonRb = null;
    target.reasonRadiogroup = null;
    target.breakContractSituationRl1 = null;
    target.breakContractSituationTv1 = null;
    target.breakContractSituationIv1 = null;
    target.breakContractSituationRl2 = null;
    target.breakContractSituationTv2 = null;
    target.breakContractSituationIv2 = null;
    target.dealAmountTv = null;
    target.dealBankTv = null;
    target.useCardInfoTv = null;
    target.unbindCardTv = null;
    target.operateCardBtn = null;
    target.dealAreaRl = null;
    target.submitBtn = null;
    target.selectOrderChangeReasonLl = null;
    target.reasonLine1 = null;
    target.reasonLine2 = null;
    target.reasonLine3 = null;
  }
}
