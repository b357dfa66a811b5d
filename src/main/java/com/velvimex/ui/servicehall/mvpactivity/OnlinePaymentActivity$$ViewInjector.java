/*
 * Binds OnlinePaymentActivity's amount texts and its two payment options into fields by resource
 * id; each option has an icon, a description, a check box and a row. User actions go to two
 * handlers. Both check boxes feed onCheckChanged. The two rows, ll_back, online_payment_ll_use and
 * online_payment_layout_userule all feed OnClick, so each handler must branch on the view it is
 * given. inject needs the inflated layout, and reset drops the twelve field references.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class OnlinePaymentActivity$$ViewInjector<T extends com.velvimex.ui.servicehall.mvpactivity.OnlinePaymentActivity> implements ButterKnife.Injector<T> {
  /**
   * Any id absent from source throws at its lookup and halts injection, leaving only the earlier
   * fields assigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.online_payment_tv_money, "field 'onlinePaymentTvMoney'");
    target.onlinePaymentTvMoney = finder.castView(view, R.id.online_payment_tv_money, "field 'onlinePaymentTvMoney'");
    // The id here is tv_preferential_amount, while the query screen's binding uses
    // tv_preferentialAmount, so each layout must declare its own spelling.
    view = finder.findRequiredView(source, R.id.tv_preferential_amount, "field 'tvPreferentialAmount'");
    target.tvPreferentialAmount = finder.castView(view, R.id.tv_preferential_amount, "field 'tvPreferentialAmount'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.pay_wechat_iv, "field 'payWechatIv'");
    target.payWechatIv = finder.castView(view, R.id.pay_wechat_iv, "field 'payWechatIv'");
    view = finder.findRequiredView(source, R.id.pay_wechat_describe_tv, "field 'payWechatDescribeTv'");
    target.payWechatDescribeTv = finder.castView(view, R.id.pay_wechat_describe_tv, "field 'payWechatDescribeTv'");
    // The plain CompoundButton cast below throws ClassCastException if the view is not a
    // CompoundButton; castView has already matched it to the field's type.
    view = finder.findRequiredView(source, R.id.pay_wechat_cb, "field 'payWechatCb' and method 'onCheckChanged'");
    target.payWechatCb = finder.castView(view, R.id.pay_wechat_cb, "field 'payWechatCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Check-change events are not debounced and fire on every state change, including
        // setChecked calls from code. p1 is the new checked state in either case.
        @Override public void onCheckedChanged(
          CompoundButton p0, boolean p1
        ) {
          target.onCheckChanged(p0, p1);
        }
      });
    // The handler here is OnClick with a capital O, a separate method from onClick; every click in
    // this class goes to it.
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'OnClick'");
    target.wechatRl = finder.castView(view, R.id.wechat_rl, "field 'wechatRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_gold_iv, "field 'payGoldIv'");
    target.payGoldIv = finder.castView(view, R.id.pay_gold_iv, "field 'payGoldIv'");
    view = finder.findRequiredView(source, R.id.pay_gold_describe_tv, "field 'payGoldDescribeTv'");
    target.payGoldDescribeTv = finder.castView(view, R.id.pay_gold_describe_tv, "field 'payGoldDescribeTv'");
    // The second check box shares the first one's handler, and onCheckChanged gets the button as
    // p0 to tell which option changed.
    view = finder.findRequiredView(source, R.id.pay_gold_cb, "field 'payGoldCb' and method 'onCheckChanged'");
    target.payGoldCb = finder.castView(view, R.id.pay_gold_cb, "field 'payGoldCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0, boolean p1
        ) {
          target.onCheckChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.gold_rl, "field 'goldRl' and method 'OnClick'");
    target.goldRl = finder.castView(view, R.id.gold_rl, "field 'goldRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The last three click targets get listeners only and no fields, so reset leaves them as they
    // are.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.online_payment_ll_use, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.online_payment_layout_userule, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Nulls the twelve fields only; the check and click listeners stay registered on the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.onlinePaymentTvMoney = null;
    target.tvPreferentialAmount = null;
    target.tvPayMoney = null;
    target.payWechatIv = null;
    target.payWechatDescribeTv = null;
    target.payWechatCb = null;
    target.wechatRl = null;
    target.payGoldIv = null;
    target.payGoldDescribeTv = null;
    target.payGoldCb = null;
    target.goldRl = null;
  }
}
