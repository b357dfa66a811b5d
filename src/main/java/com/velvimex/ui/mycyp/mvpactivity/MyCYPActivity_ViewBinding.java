/*
 * Looks up the profile screen's views under a source root and stores each one in a field of the
 * target activity, then clears those fields again on unbind. No listeners are attached here, so
 * any click handling on these rows has to be set up by the target itself after binding. Because
 * there are no listeners, unbind only needs to null the fields and mark the binding as cleared.
 * The constructor has to run on the UI thread before the target reads any of these fields.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.BaseScrollView;
import com.velvimex.cheyipaicommon.base.views.CircleImageView;

/**
 * T lets a subclass of MyCYPActivity be bound with the same set of fields.
 */
public class MyCYPActivity_ViewBinding<T extends MyCYPActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call fails with an exception if its id is absent or the view is
   * not of the given class. For example, cyp_user_image must be a CircleImageView, so any layout
   * change has to keep every id and type listed here.
   */
  @UiThread
  public MyCYPActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The id name fl_message_id differs from the field name; the quoted text only names the field
    // in the failure message.
    target.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_message_id, "field 'flMessage'", FrameLayout.class);
    target.cyp_user_image = Utils.findRequiredViewAsType(source, R.id.cyp_user_image, "field 'cyp_user_image'", CircleImageView.class);
    target.cyp_user_image_viplevel = Utils.findRequiredViewAsType(source, R.id.cyp_user_image_viplevel, "field 'cyp_user_image_viplevel'", TextView.class);
    target.cyp_user_userid = Utils.findRequiredViewAsType(source, R.id.cyp_user_userid, "field 'cyp_user_userid'", TextView.class);
    target.cyp_user_userphone = Utils.findRequiredViewAsType(source, R.id.cyp_user_userphone, "field 'cyp_user_userphone'", TextView.class);
    target.userBasicInfoLl = Utils.findRequiredViewAsType(source, R.id.user_basic_info_ll, "field 'userBasicInfoLl'", LinearLayout.class);
    // The view with this id must be the app's BaseScrollView, not a plain ScrollView, or the cast
    // fails.
    target.cypuserScrollView = Utils.findRequiredViewAsType(source, R.id.cyp_user_sv, "field 'cypuserScrollView'", BaseScrollView.class);
    target.cypUserIdentity = Utils.findRequiredViewAsType(source, R.id.cyp_user_identity, "field 'cypUserIdentity'", TextView.class);
    target.cypUserNameAnthenStatus = Utils.findRequiredViewAsType(source, R.id.cyp_user_name_anthen_status, "field 'cypUserNameAnthenStatus'", TextView.class);
    target.lookAllOrderTv = Utils.findRequiredViewAsType(source, R.id.look_all_order_tv, "field 'lookAllOrderTv'", TextView.class);
    // Order-status entries come in pairs of a RelativeLayout row and a count TextView, except
    // tradingClosedRl, which has no count view.
    target.waitConfirmRl = Utils.findRequiredViewAsType(source, R.id.wait_confirm_rl, "field 'waitConfirmRl'", RelativeLayout.class);
    target.waitConfirmNumTv = Utils.findRequiredViewAsType(source, R.id.wait_confirm_num_tv, "field 'waitConfirmNumTv'", TextView.class);
    target.waitPayRl = Utils.findRequiredViewAsType(source, R.id.wait_pay_rl, "field 'waitPayRl'", RelativeLayout.class);
    target.waitPayNumTv = Utils.findRequiredViewAsType(source, R.id.wait_pay_num_tv, "field 'waitPayNumTv'", TextView.class);
    target.inDeliveryNumTv = Utils.findRequiredViewAsType(source, R.id.in_delivery_num_tv, "field 'inDeliveryNumTv'", TextView.class);
    target.inDeliveryRl = Utils.findRequiredViewAsType(source, R.id.in_delivery_rl, "field 'inDeliveryRl'", RelativeLayout.class);
    target.tradingCompleteNumTv = Utils.findRequiredViewAsType(source, R.id.trading_complete_num_tv, "field 'tradingCompleteNumTv'", TextView.class);
    target.tradingCompleteRl = Utils.findRequiredViewAsType(source, R.id.trading_complete_rl, "field 'tradingCompleteRl'", RelativeLayout.class);
    target.tradingClosedRl = Utils.findRequiredViewAsType(source, R.id.trading_closed_rl, "field 'tradingClosedRl'", RelativeLayout.class);
    // These five value labels pair with the five LinearLayout rows below: margin, gold, coupon,
    // integral and credit.
    target.marginTv = Utils.findRequiredViewAsType(source, R.id.margin_tv, "field 'marginTv'", TextView.class);
    target.goldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'goldTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.creditTv = Utils.findRequiredViewAsType(source, R.id.credit_tv, "field 'creditTv'", TextView.class);
    target.myMarginLl = Utils.findRequiredViewAsType(source, R.id.my_margin_ll, "field 'myMarginLl'", LinearLayout.class);
    target.myGoldLl = Utils.findRequiredViewAsType(source, R.id.my_gold_ll, "field 'myGoldLl'", LinearLayout.class);
    target.myCouponLl = Utils.findRequiredViewAsType(source, R.id.my_coupon_ll, "field 'myCouponLl'", LinearLayout.class);
    target.myIntegralLl = Utils.findRequiredViewAsType(source, R.id.my_integral_ll, "field 'myIntegralLl'", LinearLayout.class);
    target.myCreditLl = Utils.findRequiredViewAsType(source, R.id.my_credit_ll, "field 'myCreditLl'", LinearLayout.class);
    // Attention and bank card each have a count label plus a row, like the order-status entries.
    target.myAttentionNumTv = Utils.findRequiredViewAsType(source, R.id.my_attention_num_tv, "field 'myAttentionNumTv'", TextView.class);
    target.myAttentionRl = Utils.findRequiredViewAsType(source, R.id.my_attention_rl, "field 'myAttentionRl'", RelativeLayout.class);
    target.myBankCardNumTv = Utils.findRequiredViewAsType(source, R.id.my_bank_card_num_tv, "field 'myBankCardNumTv'", TextView.class);
    target.myBankCardRl = Utils.findRequiredViewAsType(source, R.id.my_bank_card_rl, "field 'myBankCardRl'", RelativeLayout.class);
    // The remaining twelve entries are RelativeLayout rows with no count text bound.
    target.myHistoryAuctionRl = Utils.findRequiredViewAsType(source, R.id.my_history_auction_rl, "field 'myHistoryAuctionRl'", RelativeLayout.class);
    target.myHistoryOrderRl = Utils.findRequiredViewAsType(source, R.id.my_history_order_rl, "field 'myHistoryOrderRl'", RelativeLayout.class);
    target.mySelledCarsRl = Utils.findRequiredViewAsType(source, R.id.my_selled_cars_rl, "field 'mySelledCarsRl'", RelativeLayout.class);
    target.myGarageRl = Utils.findRequiredViewAsType(source, R.id.my_garage_rl, "field 'myGarageRl'", RelativeLayout.class);
    target.myCarShopRl = Utils.findRequiredViewAsType(source, R.id.my_car_shop_rl, "field 'myCarShopRl'", RelativeLayout.class);
    target.myAdviserRl = Utils.findRequiredViewAsType(source, R.id.my_adviser_rl, "field 'myAdviserRl'", RelativeLayout.class);
    target.suggestedFeedbackRl = Utils.findRequiredViewAsType(source, R.id.suggested_feedback_rl, "field 'suggestedFeedbackRl'", RelativeLayout.class);
    target.customServiceCenterRl = Utils.findRequiredViewAsType(source, R.id.custom_service_center_rl, "field 'customServiceCenterRl'", RelativeLayout.class);
    target.helpCenterRl = Utils.findRequiredViewAsType(source, R.id.help_center_rl, "field 'helpCenterRl'", RelativeLayout.class);
    target.appSettingRl = Utils.findRequiredViewAsType(source, R.id.app_setting_rl, "field 'appSettingRl'", RelativeLayout.class);
    target.introduceCypRl = Utils.findRequiredViewAsType(source, R.id.introduce_cyp_rl, "field 'introduceCypRl'", RelativeLayout.class);
    target.myWalletRl = Utils.findRequiredViewAsType(source, R.id.my_wallet_rl, "field 'myWalletRl'", RelativeLayout.class);
  }

  /**
   * Nulls all 45 target fields set by the constructor, so the activity drops its view references;
   * there are no listeners to detach.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flMessage = null;
    target.cyp_user_image = null;
    target.cyp_user_image_viplevel = null;
    target.cyp_user_userid = null;
    target.cyp_user_userphone = null;
    target.userBasicInfoLl = null;
    target.cypuserScrollView = null;
    target.cypUserIdentity = null;
    target.cypUserNameAnthenStatus = null;
    target.lookAllOrderTv = null;
    target.waitConfirmRl = null;
    target.waitConfirmNumTv = null;
    target.waitPayRl = null;
    target.waitPayNumTv = null;
    target.inDeliveryNumTv = null;
    target.inDeliveryRl = null;
    target.tradingCompleteNumTv = null;
    target.tradingCompleteRl = null;
    target.tradingClosedRl = null;
    target.marginTv = null;
    target.goldTv = null;
    target.couponTv = null;
    target.integralTv = null;
    target.creditTv = null;
    target.myMarginLl = null;
    target.myGoldLl = null;
    target.myCouponLl = null;
    target.myIntegralLl = null;
    target.myCreditLl = null;
    target.myAttentionNumTv = null;
    target.myAttentionRl = null;
    target.myBankCardNumTv = null;
    target.myBankCardRl = null;
    target.myHistoryAuctionRl = null;
    target.myHistoryOrderRl = null;
    target.mySelledCarsRl = null;
    target.myGarageRl = null;
    target.myCarShopRl = null;
    target.myAdviserRl = null;
    target.suggestedFeedbackRl = null;
    target.customServiceCenterRl = null;
    target.helpCenterRl = null;
    target.appSettingRl = null;
    target.introduceCypRl = null;
    target.myWalletRl = null;

    // Cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
