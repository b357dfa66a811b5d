/*
 * Connects CarDetailBaseFragment's fields to views in its layout, wires its click handling, and
 * tears both down on unbind. The constructor resolves each id and throws if a view is absent or of
 * the wrong type. Seven views also get a debounced click listener: six call target.onClick and one
 * calls startCarSourceActivity. Two of those seven are wired for clicks without being stored in
 * any fragment field. Each clickable view is also kept in a field here, so unbind can detach its
 * listener after clearing the fragment's fields.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;

public class CarDetailBaseFragment_ViewBinding<T extends CarDetailBaseFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null means the bindings were already
   * released.
   */
  protected T target;

  /**
   * Each of these fields holds one click-bound view from construction until unbind, which needs it
   * to remove the listener; nothing else here reads them.
   */
  private View view2131690526;

  private View view2131690493;

  private View view2131690484;

  private View view2131690568;

  private View view2131690726;

  private View view2131690558;

  private View view2131690540;

  /**
   * target is final because the anonymous listeners below capture it, so every click calls into
   * this same fragment instance until its listener is removed.
   */
  @UiThread
  public CarDetailBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it in one step; the quoted
    // field name feeds only the exception message.
    target.carDetailsBaseCarnameTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'", TextView.class);
    target.carDetailsBaseCaryearTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'", TextView.class);
    target.carDetailsBaseCarmileTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'", TextView.class);
    target.carDetailsBaseCaremissionTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'", TextView.class);
    target.carDetailsBaseCarcityTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'", TextView.class);
    target.carDetailsBaseCarlisenceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'", TextView.class);
    target.carDetailsBasefinalOfferTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_finalOffer_tv, "field 'carDetailsBasefinalOfferTv'", TextView.class);
    target.carDetailsBaseBasePriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_baseprice_tv, "field 'carDetailsBaseBasePriceTv'", TextView.class);
    target.carDetailsBaseEggPriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_eggprice_tv, "field 'carDetailsBaseEggPriceTv'", TextView.class);
    target.carDetailsBaseEggsTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_Eggs_tv, "field 'carDetailsBaseEggsTv'", TextView.class);
    target.carDetailsBaseReservePriceLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserveprice_llyt, "field 'carDetailsBaseReservePriceLlyt'", LinearLayout.class);
    target.carDetailsBaseNumericalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'", TextView.class);
    target.carDetailsBaseNumericalDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'", TextView.class);
    target.carDetailsBaseLetterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'", TextView.class);
    target.carDetailsBaseLetterDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'", TextView.class);
    target.carDetailFireWaterLlty= Utils.findRequiredViewAsType(source, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'", LinearLayout.class);
    target.carDetailsBaseWaterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'", TextView.class);
    target.carDetailsBaseFireTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'", TextView.class);
    // Click-bound views take two steps: findRequiredView returns the raw View, which is kept for
    // listener removal, and castView narrows it for the fragment field. The one local view is
    // reused for every such binding below.
    View view = Utils.findRequiredView(source, R.id.car_details_base_servicecharge_llyt, "field 'carDetailsBaseServicechargeLlyt' and method 'onClick'");
    target.carDetailsBaseServicechargeLlyt = Utils.castView(view, R.id.car_details_base_servicecharge_llyt, "field 'carDetailsBaseServicechargeLlyt'", LinearLayout.class);
    view2131690526 = view;
    // The debouncing listener lets one tap through, then drops taps on any debounced view until
    // the main thread runs again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and it is the only thing that tells the six onClick
        // bindings apart.
        target.onClick(p0);
      }
    });
    target.carDetailsBaseServicechargeTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_servicecharge_tv, "field 'carDetailsBaseServicechargeTv'", TextView.class);
    // The describe row follows the same pattern as the service-charge row: it is stored in a field
    // and routed to onClick.
    view = Utils.findRequiredView(source, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt' and method 'onClick'");
    target.carDetailBaseDescribeLlyt = Utils.castView(view, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'", LinearLayout.class);
    view2131690493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDetailBaseDescribeCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_describe_company_tv, "field 'carDetailBaseDescribeCompanyTv'", TextView.class);
    // The after-sale row is likewise stored and routed to onClick.
    view = Utils.findRequiredView(source, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt' and method 'onClick'");
    target.carDetailBaseAftersaleLlyt = Utils.castView(view, R.id.car_detail_base_aftersale_llyt, "field 'carDetailBaseAftersaleLlyt'", LinearLayout.class);
    view2131690484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDetailBaseAftersaleCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_aftersale_company_tv, "field 'carDetailBaseAftersaleCompanyTv'", TextView.class);
    target.carDetailsBaseHourTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_hour_tv, "field 'carDetailsBaseHourTv'", TextView.class);
    target.carDetailsBaseMinTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_min_tv, "field 'carDetailsBaseMinTv'", TextView.class);
    target.carDetailsBaseSecondTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_second_tv, "field 'carDetailsBaseSecondTv'", TextView.class);
    target.carDetailsBaseEggLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_egg_llyt, "field 'carDetailsBaseEggLlyt'", LinearLayout.class);
    target.carDetailsBaseReserveLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserve_llyt, "field 'carDetailsBaseReserveLlyt'", LinearLayout.class);
    target.carDetailsBaseLocalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_local_tv, "field 'carDetailsBaseLocalTv'", TextView.class);
    target.carDetailsBaseReservePriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserveprice_tv, "field 'carDetailsBaseReservePriceTv'", TextView.class);
    target.carDetailsBaseEggDesTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_egg_des_tv, "field 'carDetailsBaseEggDesTv'", TextView.class);
    // The id with the _new suffix is bound here only as a layout field; the id without it is wired
    // further down for clicks alone, so these are separate views.
    target.carDetailBaseServiceLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'", LinearLayout.class);
    target.carDetailsBaseInfoRlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'", RelativeLayout.class);
    target.carDetailsBaseStatusLL = Utils.findRequiredViewAsType(source, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'", LinearLayout.class);
    target.carDetailBaseContent= Utils.findRequiredViewAsType(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'", LinearLayout.class);
    target.carDetailsBaseSubscribeCardescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'", TextView.class);
    // Cast to TextView, so the layout may use any TextView subclass for this control, such as a
    // Button.
    view = Utils.findRequiredView(source, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn' and method 'onClick'");
    target.carDetailBaseSubscribeBtn = Utils.castView(view, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn'", TextView.class);
    view2131690568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_tag_flowlayout, "field 'tagLayout'", XCFlowLayout.class);
    // This is the one click binding that goes to startCarSourceActivity rather than onClick.
    view = Utils.findRequiredView(source, R.id.car_source_layout, "field 'carSourceLayout' and method 'startCarSourceActivity'");
    target.carSourceLayout = Utils.castView(view, R.id.car_source_layout, "field 'carSourceLayout'", RelativeLayout.class);
    view2131690726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCarSourceActivity(p0);
      }
    });
    target.carSellInfo = Utils.findRequiredViewAsType(source, R.id.car_sell_tv, "field 'carSellInfo'", TextView.class);
    target.carPriceInfo = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceInfo'", TextView.class);
    // These remaining lookups bind plain fields with no click handling.
    target.carSourceArror = Utils.findRequiredViewAsType(source, R.id.car_source_arrow,"field 'carSourceArror'", ImageView.class);
    target.carDetailBaseLefttimeLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_lefttime_llyt,"field 'carDetailBaseLefttimeLlyt'", LinearLayout.class);
    target.carDetailBaseStartTimeLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_starttime_llyt,"field 'carDetailBaseStartTimeLlyt'", LinearLayout.class);
    target.carDetailsBaseCarstartTimeTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carStartTime_tv,"field 'carDetailsBaseCarstartTimeTv'", TextView.class);
    // The remind icon is click-only: the message names just the method, no fragment field receives
    // it, and only the stored view reference lets unbind reach its listener.
    view = Utils.findRequiredView(source, R.id.car_details_base_remind_iv,"method 'onClick'");
    view2131690558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The maintain row is likewise click-only, and it is distinct from the service layout field
    // bound earlier from the _new id.
    view = Utils.findRequiredView(source, R.id.car_detail_maintain_llyt,"method 'onClick'");
    view2131690540 = view;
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
    // Throws on a second call, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to views of a layout that is going away; code that touches
    // these fields after unbind sees null.
    target.carDetailsBaseCarnameTv = null;
    target.carDetailsBaseCaryearTv = null;
    target.carDetailsBaseCarmileTv = null;
    target.carDetailsBaseCaremissionTv = null;
    target.carDetailsBaseCarcityTv = null;
    target.carDetailsBaseCarlisenceTv = null;
    target.carDetailsBasefinalOfferTv = null;
    target.carDetailsBaseBasePriceTv = null;
    target.carDetailsBaseEggPriceTv = null;
    target.carDetailsBaseEggsTv = null;
    target.carDetailsBaseReservePriceLlyt = null;
    target.carDetailsBaseNumericalTv = null;
    target.carDetailsBaseNumericalDescTv = null;
    target.carDetailsBaseLetterTv = null;
    target.carDetailsBaseLetterDescTv = null;
    target.carDetailFireWaterLlty= null;
    target.carDetailsBaseWaterTv = null;
    target.carDetailsBaseFireTv = null;
    target.carDetailsBaseServicechargeLlyt = null;
    target.carDetailsBaseServicechargeTv = null;
    target.carDetailBaseDescribeLlyt = null;
    target.carDetailBaseDescribeCompanyTv = null;
    target.carDetailBaseAftersaleLlyt = null;
    target.carDetailBaseAftersaleCompanyTv = null;
    target.carDetailsBaseHourTv = null;
    target.carDetailsBaseMinTv = null;
    target.carDetailsBaseSecondTv = null;
    target.carDetailsBaseEggLlyt = null;
    target.carDetailsBaseReserveLlyt = null;
    target.carDetailsBaseLocalTv = null;
    target.carDetailsBaseReservePriceTv = null;
    target.carDetailsBaseEggDesTv = null;
    target.carDetailBaseServiceLayout = null;
    target.carDetailsBaseInfoRlyt = null;
    target.carDetailsBaseStatusLL = null;
    target.carDetailBaseContent = null;
    target.carDetailsBaseSubscribeCardescTv = null;
    target.carDetailBaseSubscribeBtn = null;
    target.tagLayout = null;
    target.carSourceLayout = null;
    target.carSellInfo = null;
    target.carPriceInfo = null;
    target.carSourceArror = null;
    target.carDetailBaseLefttimeLlyt= null;
    target.carDetailBaseStartTimeLlyt = null;
    target.carDetailsBaseCarstartTimeTv = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped; otherwise a view that survives elsewhere would still hold the fragment and could
    // still call into it.
    view2131690526.setOnClickListener(null);
    view2131690526 = null;
    view2131690493.setOnClickListener(null);
    view2131690493 = null;
    view2131690484.setOnClickListener(null);
    view2131690484 = null;
    view2131690568.setOnClickListener(null);
    view2131690568 = null;
    view2131690726.setOnClickListener(null);
    view2131690726 = null;
    view2131690558.setOnClickListener(null);
    view2131690558 = null;
    view2131690540.setOnClickListener(null);
    view2131690540 = null;

    // Marks the bindings as released for the guard at the top of this method.
    this.target = null;
  }
}
