/*
 * Binds the views of a FastAuctionBaseFragment layout to the fragment's fields and click handlers
 * with ButterKnife, and undoes that binding in unbind. The constructor looks each view up by id
 * under the given source view and writes it into the matching target field. For seven of the views
 * it also installs a DebouncingOnClickListener: six forward to target.onClick and one to
 * target.startCarSourceActivity. Those seven views are kept in this object's view fields because
 * unbind needs them to detach the listeners. The lifecycle order is to construct once with the
 * inflated view, then call unbind once when the views go away; unbind clears every field it set,
 * and calling it again throws.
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

public class FastAuctionBaseFragment_ViewBinding<T extends FastAuctionBaseFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null value is the marker unbind
   * checks to reject a second call. It is protected so a subclass binding can reach the same
   * fragment.
   */
  protected T target;

  /**
   * Each of these seven fields holds a view that received a click listener, including the four
   * with no matching fragment field, so unbind can remove the listener later; they are set in the
   * constructor and nulled in unbind.
   */
  private View view2131690558;

  private View view2131690568;

  private View view2131690726;

  private View view2131690493;

  private View view2131690540;

  private View view2131690526;

  private View view2131690484;

  /**
   * Must run on the UI thread because it reads views and sets listeners. Every lookup is required:
   * if an id is not found under source, or the view found is not the requested class, ButterKnife
   * throws an IllegalStateException. Its message includes the quoted description, such as field
   * 'carDetailsBaseCarnameTv', so a layout lacking any of these ids fails here at bind time
   * instead of leaving a null field to fail later.
   */
  @UiThread
  public FastAuctionBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.carDetailsBaseCarnameTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carname_tv, "field 'carDetailsBaseCarnameTv'", TextView.class);
    target.carDetailsBaseCaryearTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caryear_tv, "field 'carDetailsBaseCaryearTv'", TextView.class);
    target.carDetailsBaseCarmileTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carmile_tv, "field 'carDetailsBaseCarmileTv'", TextView.class);
    target.carDetailsBaseCaremissionTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_caremission_tv, "field 'carDetailsBaseCaremissionTv'", TextView.class);
    target.carDetailsBaseCarcityTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carcity_tv, "field 'carDetailsBaseCarcityTv'", TextView.class);
    target.carDetailsBaseCarlisenceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carLisence_tv, "field 'carDetailsBaseCarlisenceTv'", TextView.class);
    target.carDetailsBasefinalOfferTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_finalOffer_tv, "field 'carDetailsBasefinalOfferTv'", TextView.class);
    target.carDetailsBaseCarstartTimeTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_carStartTime_tv, "field 'carDetailsBaseCarstartTimeTv'", TextView.class);
    target.carDetailsBaseCarTypeLogoIv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_cartype_logo_iv, "field 'carDetailsBaseCarTypeLogoIv'", ImageView.class);
    target.carDetailsBaseOfferLogoIv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_offer_logo_iv, "field 'carDetailsBaseOfferLogoIv'", ImageView.class);
    target.carDetailsBaseBasePriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_baseprice_tv, "field 'carDetailsBaseBasePriceTv'", TextView.class);
    target.carDetailsBaseEggPriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_eggprice_tv, "field 'carDetailsBaseEggPriceTv'", TextView.class);
    target.carDetailsBaseEggsTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_Eggs_tv, "field 'carDetailsBaseEggsTv'", TextView.class);
    target.carDetailsBaseOfferingTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_offering_tv, "field 'carDetailsBaseOfferingTv'", TextView.class);
    target.carDetailsBaseReservePriceLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserveprice_llyt, "field 'carDetailsBaseReservePriceLlyt'", LinearLayout.class);
    target.carDetailsBaseNumericalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_tv, "field 'carDetailsBaseNumericalTv'", TextView.class);
    target.carDetailsBaseNumericalDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_numerical_desc_tv, "field 'carDetailsBaseNumericalDescTv'", TextView.class);
    target.carDetailsBaseLetterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_tv, "field 'carDetailsBaseLetterTv'", TextView.class);
    target.carDetailsBaseLetterDescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_letter_desc_tv, "field 'carDetailsBaseLetterDescTv'", TextView.class);
    target.carDetailFireWaterLlty = Utils.findRequiredViewAsType(source, R.id.car_detail_fire_water_llty, "field 'carDetailFireWaterLlty'", LinearLayout.class);
    target.carDetailsBaseWaterTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_water_tv, "field 'carDetailsBaseWaterTv'", TextView.class);
    target.carDetailsBaseFireTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_fire_tv, "field 'carDetailsBaseFireTv'", TextView.class);
    target.carDetailsBaseServicechargeTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_servicecharge_tv, "field 'carDetailsBaseServicechargeTv'", TextView.class);
    // For views that need both a field and a click handler, the view is found once with
    // findRequiredView and then cast separately. The same instance is stored in the view field for
    // unbind and in the fragment field, and the description names both the field and the method
    // for error messages.
    view2131690493 = Utils.findRequiredView(source, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt' and method 'onClick'");
    target.carDetailBaseDescribeLlyt = Utils.castView(view2131690493, R.id.car_detail_base_describe_ll, "field 'carDetailBaseDescribeLlyt'", LinearLayout.class);
    // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables them
    // until a post to the main thread re-enables them. Because that flag is shared, a second tap
    // landing before the post runs is dropped, even when it hits another bound view.
    view2131690493.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured final constructor parameter, not this.target, so the listener keeps
        // reaching the fragment until unbind removes it. The clicked view is passed through so the
        // single onClick shared by six views can tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.carDetailsBaseDescribeCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_detail_base_describe_company_tv, "field 'carDetailsBaseDescribeCompanyTv'", TextView.class);
    target.carDetailsBaseHourTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_hour_tv, "field 'carDetailsBaseHourTv'", TextView.class);
    target.carDetailsBaseMinTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_min_tv, "field 'carDetailsBaseMinTv'", TextView.class);
    target.carDetailsBaseSecondTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_second_tv, "field 'carDetailsBaseSecondTv'", TextView.class);
    target.carDetailsBaseEggLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_egg_llyt, "field 'carDetailsBaseEggLlyt'", LinearLayout.class);
    target.carDetailsBaseReserveLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserve_llyt, "field 'carDetailsBaseReserveLlyt'", LinearLayout.class);
    target.carDetailsBaseLocalTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_local_tv, "field 'carDetailsBaseLocalTv'", TextView.class);
    target.carDetailsBaseReservePriceTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_reserveprice_tv, "field 'carDetailsBaseReservePriceTv'", TextView.class);
    target.carDetailsBaseEggDesTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_egg_des_tv, "field 'carDetailsBaseEggDesTv'", TextView.class);
    // This field takes the car_detail_maintain_llyt_new view; the separate
    // car_detail_maintain_llyt view further down is bound for clicks only, so both ids must exist
    // in the layout.
    target.carDetailBaseServiceLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_maintain_llyt_new, "field 'carDetailBaseServiceLayout'", LinearLayout.class);
    target.carDetailBaseLefttimeLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_lefttime_llyt, "field 'carDetailBaseLefttimeLlyt'", LinearLayout.class);
    target.carDetailBaseStartTimeLlyt = Utils.findRequiredViewAsType(source, R.id.car_details_base_starttime_llyt, "field 'carDetailBaseStartTimeLlyt'", LinearLayout.class);
    target.carDetailReduceLogoIv = Utils.findRequiredViewAsType(source, R.id.car_detail_reduce_logo_iv, "field 'carDetailReduceLogoIv'", ImageView.class);
    target.carDetailsBaseInfoRlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_base_info_rlyt, "field 'carDetailsBaseInfoRlyt'", RelativeLayout.class);
    target.carDetailsBaseStatusLL = Utils.findRequiredViewAsType(source, R.id.car_detail_base_status_ll, "field 'carDetailsBaseStatusLL'", LinearLayout.class);
    target.carDetailBaseContent = Utils.findRequiredViewAsType(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'", LinearLayout.class);
    target.carDetailsBaseSubscribeCardescTv = Utils.findRequiredViewAsType(source, R.id.car_details_base_subscribe_cardesc_tv, "field 'carDetailsBaseSubscribeCardescTv'", TextView.class);
    view2131690568 = Utils.findRequiredView(source, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn' and method 'onClick'");
    target.carDetailBaseSubscribeBtn = Utils.castView(view2131690568, R.id.car_detail_base_subscribe_btn, "field 'carDetailBaseSubscribeBtn'", TextView.class);
    view2131690568.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.car_detail_tag_flowlayout, "field 'tagLayout'", XCFlowLayout.class);
    // This is the only view routed to startCarSourceActivity instead of onClick.
    view2131690726 = Utils.findRequiredView(source, R.id.car_source_layout, "field 'carSourceLayout' and method 'startCarSourceActivity'");
    target.carSourceLayout = Utils.castView(view2131690726, R.id.car_source_layout, "field 'carSourceLayout'", RelativeLayout.class);
    view2131690726.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCarSourceActivity(p0);
      }
    });
    target.carSellInfo = Utils.findRequiredViewAsType(source, R.id.car_sell_tv, "field 'carSellInfo'", TextView.class);
    target.carPriceInfo = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceInfo'", TextView.class);
    target.carSourceArror = Utils.findRequiredViewAsType(source, R.id.car_source_arrow, "field 'carSourceArror'", ImageView.class);
    target.carDetailCouponsLlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_coupons_llyt, "field 'carDetailCouponsLlyt'", LinearLayout.class);
    target.carDetailCouponsFirstTv = Utils.findRequiredViewAsType(source, R.id.car_details_coupons_first_tv, "field 'carDetailCouponsFirstTv'", TextView.class);
    target.carDetailCouponsSecondTv = Utils.findRequiredViewAsType(source, R.id.car_details_coupons_second_tv, "field 'carDetailCouponsSecondTv'", TextView.class);
    target.carDetailCouponsThirdTv = Utils.findRequiredViewAsType(source, R.id.car_details_coupons_third_tv, "field 'carDetailCouponsThirdTv'", TextView.class);
    // From here on the views are bound for clicks only. No fragment field receives them, so the
    // view fields are the only references, and the fragment sees these views solely as the
    // argument of onClick.
    view2131690558 = Utils.findRequiredView(source, R.id.car_details_base_remind_iv, "method 'onClick'");
    view2131690558.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690540 = Utils.findRequiredView(source, R.id.car_detail_maintain_llyt, "method 'onClick'");
    view2131690540.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690526 = Utils.findRequiredView(source, R.id.car_details_base_servicecharge_llyt, "method 'onClick'");
    view2131690526.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690484 = Utils.findRequiredView(source, R.id.car_detail_base_aftersale_llyt, "method 'onClick'");
    view2131690484.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds the target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carDetailsBaseCarnameTv = null;
    target.carDetailsBaseCaryearTv = null;
    target.carDetailsBaseCarmileTv = null;
    target.carDetailsBaseCaremissionTv = null;
    target.carDetailsBaseCarcityTv = null;
    target.carDetailsBaseCarlisenceTv = null;
    target.carDetailsBasefinalOfferTv = null;
    target.carDetailsBaseCarstartTimeTv = null;
    target.carDetailsBaseCarTypeLogoIv = null;
    target.carDetailsBaseOfferLogoIv = null;
    target.carDetailsBaseBasePriceTv = null;
    target.carDetailsBaseEggPriceTv = null;
    target.carDetailsBaseEggsTv = null;
    target.carDetailsBaseOfferingTv = null;
    target.carDetailsBaseReservePriceLlyt = null;
    target.carDetailsBaseNumericalTv = null;
    target.carDetailsBaseNumericalDescTv = null;
    target.carDetailsBaseLetterTv = null;
    target.carDetailsBaseLetterDescTv = null;
    target.carDetailFireWaterLlty = null;
    target.carDetailsBaseWaterTv = null;
    target.carDetailsBaseFireTv = null;
    target.carDetailsBaseServicechargeTv = null;
    target.carDetailBaseDescribeLlyt = null;
    target.carDetailsBaseDescribeCompanyTv = null;
    target.carDetailsBaseHourTv = null;
    target.carDetailsBaseMinTv = null;
    target.carDetailsBaseSecondTv = null;
    target.carDetailsBaseEggLlyt = null;
    target.carDetailsBaseReserveLlyt = null;
    target.carDetailsBaseLocalTv = null;
    target.carDetailsBaseReservePriceTv = null;
    target.carDetailsBaseEggDesTv = null;
    target.carDetailBaseServiceLayout = null;
    target.carDetailBaseLefttimeLlyt = null;
    target.carDetailBaseStartTimeLlyt = null;
    target.carDetailReduceLogoIv = null;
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
    target.carDetailCouponsLlyt = null;
    target.carDetailCouponsFirstTv = null;
    target.carDetailCouponsSecondTv = null;
    target.carDetailCouponsThirdTv = null;

    // Each listener is removed before its reference is dropped. Nulling only the field would leave
    // the anonymous listener attached to the view, still holding the fragment and forwarding
    // clicks to it.
    view2131690493.setOnClickListener(null);
    view2131690493 = null;
    view2131690568.setOnClickListener(null);
    view2131690568 = null;
    view2131690726.setOnClickListener(null);
    view2131690726 = null;
    view2131690558.setOnClickListener(null);
    view2131690558 = null;
    view2131690540.setOnClickListener(null);
    view2131690540 = null;
    view2131690526.setOnClickListener(null);
    view2131690526 = null;
    view2131690484.setOnClickListener(null);
    view2131690484 = null;

    // Cleared last, so the null guard above rejects any later unbind call.
    this.target = null;
  }
}
