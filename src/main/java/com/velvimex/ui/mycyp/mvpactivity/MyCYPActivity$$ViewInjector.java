/*
 * Binds the views of a MyCYPActivity layout to the activity's fields, and unbinds them again. The
 * Butter Knife Injector contract drives it through two methods. inject asks the supplied Finder to
 * look up each resource id in the source, casts the result to the field's declared widget type and
 * stores it on the target. reset writes null to the same 45 fields in the same order. The fields
 * are assigned directly, so they must stay non-private and visible within this package.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.ui.basecomponents.view.BaseScrollView;
import com.velvimex.cheyipaicommon.base.views.CircleImageView;

/**
 * Bound to T extends MyCYPActivity, so a subclass instance can also be passed and gets the
 * inherited fields filled. Each id and description string here must match the layout and the field
 * declarations. Renaming a field or id in one place without the others breaks the lookup or the
 * cast when the screen is bound.
 */
public class MyCYPActivity$$ViewInjector<T extends MyCYPActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs top to bottom, one find-then-cast pair per field, on whatever source the finder
   * understands (an activity or a view). Every lookup is required, so a layout lacking any of
   * these ids makes the finder report an error naming that field. If a pair fails partway, the
   * fields before it are already assigned and the ones after it keep their previous values. The
   * pairs do not depend on each other, so reordering them changes only which fields are set before
   * such a failure.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused by every pair. Each cast must read it before the next lookup
    // overwrites it, which holds because each find is immediately followed by its own cast.
    View view;
    // The quoted description travels with both the lookup and the cast, so an error message can
    // say which field had a missing or wrongly typed view. Keep it in step with the field name
    // when either changes.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.fl_message_id, "field 'flMessage'");
    target.flMessage = (FrameLayout) finder.castView(view, com.velvimex.ui.R.id.fl_message_id, "field 'flMessage'");
    // CircleImageView is a project widget rather than a platform one. The cast succeeds only if
    // the layout declares exactly this class or a subclass of it at cyp_user_image.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_image, "field 'cyp_user_image'");
    target.cyp_user_image = (CircleImageView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_image, "field 'cyp_user_image'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_image_viplevel, "field 'cyp_user_image_viplevel'");
    target.cyp_user_image_viplevel = (TextView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_image_viplevel, "field 'cyp_user_image_viplevel'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_userid, "field 'cyp_user_userid'");
    target.cyp_user_userid = (TextView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_userid, "field 'cyp_user_userid'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_userphone, "field 'cyp_user_userphone'");
    target.cyp_user_userphone = (TextView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_userphone, "field 'cyp_user_userphone'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.user_basic_info_ll, "field 'userBasicInfoLl'");
    target.userBasicInfoLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.user_basic_info_ll, "field 'userBasicInfoLl'");
    // The scroll container is cast to the project's BaseScrollView. Swapping the layout element
    // for a plain ScrollView would make this cast fail.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_sv, "field 'cypuserScrollView'");
    target.cypuserScrollView = (BaseScrollView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_sv, "field 'cypuserScrollView'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_identity, "field 'cypUserIdentity'");
    target.cypUserIdentity = (TextView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_identity, "field 'cypUserIdentity'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.cyp_user_name_anthen_status, "field 'cypUserNameAnthenStatus'");
    target.cypUserNameAnthenStatus = (TextView) finder.castView(view, com.velvimex.ui.R.id.cyp_user_name_anthen_status, "field 'cypUserNameAnthenStatus'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.look_all_order_tv, "field 'lookAllOrderTv'");
    target.lookAllOrderTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.look_all_order_tv, "field 'lookAllOrderTv'");
    // Order-status entries come as a RelativeLayout container plus a TextView holding a number.
    // Both halves are bound separately, so each id must exist even if one of them is hidden.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.wait_confirm_rl, "field 'waitConfirmRl'");
    target.waitConfirmRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.wait_confirm_rl, "field 'waitConfirmRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.wait_confirm_num_tv, "field 'waitConfirmNumTv'");
    target.waitConfirmNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.wait_confirm_num_tv, "field 'waitConfirmNumTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.wait_pay_rl, "field 'waitPayRl'");
    target.waitPayRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.wait_pay_rl, "field 'waitPayRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.wait_pay_num_tv, "field 'waitPayNumTv'");
    target.waitPayNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.wait_pay_num_tv, "field 'waitPayNumTv'");
    // This count-before-container order differs from the neighbouring pairs. That is harmless,
    // because no pair reads a field another pair set.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.in_delivery_num_tv, "field 'inDeliveryNumTv'");
    target.inDeliveryNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.in_delivery_num_tv, "field 'inDeliveryNumTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.in_delivery_rl, "field 'inDeliveryRl'");
    target.inDeliveryRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.in_delivery_rl, "field 'inDeliveryRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.trading_complete_num_tv, "field 'tradingCompleteNumTv'");
    target.tradingCompleteNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.trading_complete_num_tv, "field 'tradingCompleteNumTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.trading_complete_rl, "field 'tradingCompleteRl'");
    target.tradingCompleteRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.trading_complete_rl, "field 'tradingCompleteRl'");
    // Unlike the other status rows, the closed-trading row binds only its container and no number
    // text view.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.trading_closed_rl, "field 'tradingClosedRl'");
    target.tradingClosedRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.trading_closed_rl, "field 'tradingClosedRl'");
    // These five TextViews carry values shown on the screen. Their LinearLayout wrappers are bound
    // separately further down, so the text and its surrounding row can be handled independently.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.margin_tv, "field 'marginTv'");
    target.marginTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.margin_tv, "field 'marginTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.gold_tv, "field 'goldTv'");
    target.goldTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.gold_tv, "field 'goldTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.coupon_tv, "field 'couponTv'");
    target.couponTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.coupon_tv, "field 'couponTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.integral_tv, "field 'integralTv'");
    target.integralTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.integral_tv, "field 'integralTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.credit_tv, "field 'creditTv'");
    target.creditTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.credit_tv, "field 'creditTv'");
    // Each LinearLayout here wraps one of the five value texts bound above. The two groups use
    // different ids, so one id must not be reused for both.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_margin_ll, "field 'myMarginLl'");
    target.myMarginLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.my_margin_ll, "field 'myMarginLl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_gold_ll, "field 'myGoldLl'");
    target.myGoldLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.my_gold_ll, "field 'myGoldLl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_coupon_ll, "field 'myCouponLl'");
    target.myCouponLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.my_coupon_ll, "field 'myCouponLl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_integral_ll, "field 'myIntegralLl'");
    target.myIntegralLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.my_integral_ll, "field 'myIntegralLl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_credit_ll, "field 'myCreditLl'");
    target.myCreditLl = (LinearLayout) finder.castView(view, com.velvimex.ui.R.id.my_credit_ll, "field 'myCreditLl'");
    // Attention and bank-card rows follow the same container-plus-number pattern as the order
    // statuses.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_attention_num_tv, "field 'myAttentionNumTv'");
    target.myAttentionNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.my_attention_num_tv, "field 'myAttentionNumTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_attention_rl, "field 'myAttentionRl'");
    target.myAttentionRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_attention_rl, "field 'myAttentionRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_bank_card_num_tv, "field 'myBankCardNumTv'");
    target.myBankCardNumTv = (TextView) finder.castView(view, com.velvimex.ui.R.id.my_bank_card_num_tv, "field 'myBankCardNumTv'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_bank_card_rl, "field 'myBankCardRl'");
    target.myBankCardRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_bank_card_rl, "field 'myBankCardRl'");
    // From here to the end, the bindings are RelativeLayout rows with no accompanying text field.
    // Anything they display is not reachable through fields assigned here.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_history_auction_rl, "field 'myHistoryAuctionRl'");
    target.myHistoryAuctionRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_history_auction_rl, "field 'myHistoryAuctionRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_history_order_rl, "field 'myHistoryOrderRl'");
    target.myHistoryOrderRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_history_order_rl, "field 'myHistoryOrderRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_selled_cars_rl, "field 'mySelledCarsRl'");
    target.mySelledCarsRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_selled_cars_rl, "field 'mySelledCarsRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_garage_rl, "field 'myGarageRl'");
    target.myGarageRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_garage_rl, "field 'myGarageRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_car_shop_rl, "field 'myCarShopRl'");
    target.myCarShopRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_car_shop_rl, "field 'myCarShopRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_adviser_rl, "field 'myAdviserRl'");
    target.myAdviserRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_adviser_rl, "field 'myAdviserRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.suggested_feedback_rl, "field 'suggestedFeedbackRl'");
    target.suggestedFeedbackRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.suggested_feedback_rl, "field 'suggestedFeedbackRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.custom_service_center_rl, "field 'customServiceCenterRl'");
    target.customServiceCenterRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.custom_service_center_rl, "field 'customServiceCenterRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.help_center_rl, "field 'helpCenterRl'");
    target.helpCenterRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.help_center_rl, "field 'helpCenterRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.app_setting_rl, "field 'appSettingRl'");
    target.appSettingRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.app_setting_rl, "field 'appSettingRl'");
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.introduce_cyp_rl, "field 'introduceCypRl'");
    target.introduceCypRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.introduce_cyp_rl, "field 'introduceCypRl'");
    // The last lookup. Once it returns, every field listed in reset refers to a view from the
    // current source, assuming no earlier pair failed.
    view = finder.findRequiredView(source, com.velvimex.ui.R.id.my_wallet_rl, "field 'myWalletRl'");
    target.myWalletRl = (RelativeLayout) finder.castView(view, com.velvimex.ui.R.id.my_wallet_rl, "field 'myWalletRl'");
  }

  /**
   * Counterpart to inject: clears each view reference so the target no longer holds onto views
   * from the source it was bound to. Reading any of these fields afterwards yields null until
   * inject runs again. It touches only fields, not the views themselves, so calling it twice, or
   * before any inject, simply leaves them null.
   */
  @Override public void reset(T target) {
    // Nulling follows the same order as inject, which makes it easy to check that no binding is
    // missing from this list. A field added to inject but not here would keep its view reference
    // after reset.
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
    // After this line none of the 45 bound fields refers to a view. Any code that still touches
    // them must check for null or bind again first.
    target.myWalletRl = null;
  }
}
