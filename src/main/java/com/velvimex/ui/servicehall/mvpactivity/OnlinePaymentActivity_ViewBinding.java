/*
 * Binds the views of an online payment screen to fields of the target activity, wires their
 * listeners, and undoes all of it in unbind. The constructor finds each required view under the
 * source view and casts it into the target's field. For the two checkboxes and five clickable
 * views it also keeps its own reference, so unbind can detach those listeners later. Both
 * checkboxes report to the target's onCheckChanged and all five clickable views report to its
 * single OnClick, so the activity must tell them apart by the view it is given. unbind works once;
 * a second call throws.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class OnlinePaymentActivity_ViewBinding<T extends OnlinePaymentActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here is how unbind detects that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the six view fields below serve
   * the same purpose for their own views.
   */
  private View view2131691714;

  private View view2131691711;

  private View view2131691710;

  private View view2131691707;

  private View view2131690625;

  private View view2131689983;

  private View view2131689987;

  /**
   * Must run on the UI thread. Each lookup names the field or method in its description string, so
   * a missing view or wrong type fails at once with a message saying which binding broke.
   */
  @UiThread
  public OnlinePaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.onlinePaymentTvMoney = Utils.findRequiredViewAsType(source, R.id.online_payment_tv_money, "field 'onlinePaymentTvMoney'", TextView.class);
    target.tvPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_amount, "field 'tvPreferentialAmount'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.payWechatIv = Utils.findRequiredViewAsType(source, R.id.pay_wechat_iv, "field 'payWechatIv'", ImageView.class);
    target.payWechatDescribeTv = Utils.findRequiredViewAsType(source, R.id.pay_wechat_describe_tv, "field 'payWechatDescribeTv'", TextView.class);
    // The view is fetched as a plain View first because the same reference is needed both for the
    // field cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.pay_wechat_cb, "field 'payWechatCb' and method 'onCheckChanged'");
    target.payWechatCb = Utils.castView(view, R.id.pay_wechat_cb, "field 'payWechatCb'", CheckBox.class);
    view2131691714 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state; the WeChat and gold checkboxes both land here, so the
        // target must compare p0 to decide which option changed.
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'OnClick'");
    target.wechatRl = Utils.castView(view, R.id.wechat_rl, "field 'wechatRl'", RelativeLayout.class);
    view2131691711 = view;
    // The debouncing listener lets rapid repeated taps reach OnClick only once, which matters for
    // a payment row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.payGoldIv = Utils.findRequiredViewAsType(source, R.id.pay_gold_iv, "field 'payGoldIv'", ImageView.class);
    target.payGoldDescribeTv = Utils.findRequiredViewAsType(source, R.id.pay_gold_describe_tv, "field 'payGoldDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_gold_cb, "field 'payGoldCb' and method 'onCheckChanged'");
    target.payGoldCb = Utils.castView(view, R.id.pay_gold_cb, "field 'payGoldCb'", CheckBox.class);
    view2131691710 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_rl, "field 'goldRl' and method 'OnClick'");
    target.goldRl = Utils.castView(view, R.id.gold_rl, "field 'goldRl'", RelativeLayout.class);
    view2131691707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view has no field on the target; only its click is bound, so the local reference below
    // is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131690625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_payment_ll_use, "method 'OnClick'");
    view2131689983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_payment_layout_userule, "method 'OnClick'");
    view2131689987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // View fields are nulled first so the activity stops holding views that outlive the bind.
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

    ((CompoundButton) view2131691714).setOnCheckedChangeListener(null);
    view2131691714 = null;
    // Listeners are removed because the anonymous listeners capture target; leaving them on the
    // views would keep the activity reachable through its views.
    view2131691711.setOnClickListener(null);
    view2131691711 = null;
    ((CompoundButton) view2131691710).setOnCheckedChangeListener(null);
    view2131691710 = null;
    view2131691707.setOnClickListener(null);
    view2131691707 = null;
    view2131690625.setOnClickListener(null);
    view2131690625 = null;
    view2131689983.setOnClickListener(null);
    view2131689983 = null;
    view2131689987.setOnClickListener(null);
    view2131689987 = null;

    // Clearing target last makes any later unbind call fail at the null check above.
    this.target = null;
  }
}
