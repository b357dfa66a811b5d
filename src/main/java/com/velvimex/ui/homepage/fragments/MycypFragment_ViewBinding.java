/*
 * Binds views from the fragment's layout to fields of MycypFragment and routes clicks on 40 of
 * those views to the fragment's single onClick method, using ButterKnife's Unbinder contract. The
 * constructor does all the work in one pass over the inflated view tree. For each ID it looks up
 * the view, casts it to the field's declared type and stores it on the target. For a clickable
 * view it also caches the view here, so its listener can be removed later. unbind may be called
 * once; afterwards the fragment's view fields are null and none of the 40 views keeps a listener
 * that reaches the fragment. Construct only after a layout containing every listed ID has been
 * inflated into source.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.UpglideStopScrollView;
import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Links one fragment instance to one view tree, so each newly inflated layout needs a new
 * instance; the cached views belong to that layout only.
 */
public class MycypFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  private MycypFragment target;

  /**
   * These 40 fields hold each view that got a listener from this class. unbind can then detach
   * those listeners, including the 19 views that are never stored on the fragment.
   */
  private View imvScanView;
  private View pointFloatView;
  private View messagesView;
  private View newTaskView;
  private View wechatGroupInView;
  private View portraitView;
  private View nameView;
  private View nameAuthenView;
  private View loginRegisterView;
  private View coinLayoutView;
  private View couponLayoutView;
  private View depositBalanceLayoutView;
  private View frozenDepositLayoutView;
  private View waitConfirmOrderView;
  private View waitPaymentOrderView;
  private View deliveryOrderView;
  private View allOrdersView;
  private View customServiceView;
  private View evaluateQtyView;
  private View debtAmountView;
  private View markupView;
  private View signView;
  private View waitConfirmRlView;
  private View orderFinishedImvView;
  private View orderFinishedTvView;
  private View consultantView;
  private View matchOrderView;
  private View bankCardView;
  private View platformRulesView;
  private View platformGuideView;
  private View bidHistoryView;
  private View roastView;
  private View settingView;
  private View wxView;
  private View platformWechatView;
  private View customerView;
  private View quotationView;
  private View evaluationView;
  private View trafficView;
  private View weibaoView;

  /**
   * Every lookup is required. If an ID is absent from source, or the view found is not of the
   * expected class, the constructor throws and leaves the fragment partly bound, with earlier
   * fields already set. The quoted description strings only serve to make such exceptions name the
   * field or method whose binding failed.
   */
  public MycypFragment_ViewBinding(final MycypFragment target, View source) {
    this.target = target;

    // Layout-only views are bound with a single lookup-and-cast call. They get no listener, so
    // this class keeps no field for them.
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", StatusLayout.class);
    target.base_layout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'base_layout'", FrameLayout.class);
    target.uiTitleBar = Utils.findRequiredViewAsType(source, R.id.frl_title, "field 'uiTitleBar'", LinearLayout.class);
    target.uiUserLayout = Utils.findRequiredViewAsType(source, R.id.usv_user_layout, "field 'uiUserLayout'", UpglideStopScrollView.class);
    // Stored as a plain View with no cast, so any view class with this ID is accepted.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    // One local is reused for every clickable view, because each found View is needed for three
    // steps: casting onto the fragment, caching here, and attaching the listener.
    View view;
    // Lookup and cast are split so the uncast View can be cached and given a listener. A missing
    // ID fails here; a view of the wrong type fails in castView on the next line.
    view = Utils.findRequiredView(source, R.id.imv_scan, "field 'imvScan' and method 'onClick'");
    target.imvScan = Utils.castView(view, R.id.imv_scan, "field 'imvScan'", ImageView.class);
    // Cached so unbind can reach this exact instance. The fragment's field also holds it, but
    // unbind nulls that field before detaching listeners.
    imvScanView = view;
    // With a DebouncingOnClickListener, ButterKnife calls doClick only while its shared enabled
    // flag is set. A tap that arrives before the flag is restored is dropped, whether it lands on
    // this view or on any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click runs the fragment's handler between NBSActionInstrumentation's enter call and
        // its exit call, in that order.
        NBSActionInstrumentation.onClickEventEnter(p0);
        // The anonymous class captures the constructor parameter target, not the field. Nulling
        // this.target in unbind therefore does not stop this call; only removing the listener
        // does. All 40 listeners call this same method, so the fragment must tell views apart by
        // the View it receives, for example by its ID.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound without a listener, because this view only displays state, unlike the clickable views
    // on either side of it.
    target.uiMessageUnread = Utils.findRequiredViewAsType(source, R.id.imv_message_unread, "field 'uiMessageUnread'", ImageView.class);
    // Follows the same four steps as the scan button: required lookup, cast onto the fragment,
    // cache, then a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_point_float, "field 'iv_point_float' and method 'onClick'");
    target.iv_point_float = Utils.castView(view, R.id.iv_point_float, "field 'iv_point_float'", ImageView.class);
    pointFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_messages, "field 'uiToMessages' and method 'onClick'");
    target.uiToMessages = Utils.castView(view, R.id.imv_messages, "field 'uiToMessages'", ImageView.class);
    messagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_task, "field 'iv_new_task' and method 'onClick'");
    target.iv_new_task = Utils.castView(view, R.id.iv_new_task, "field 'iv_new_task'", ImageView.class);
    newTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // iv_new_task_in and iv_wechat_group are display-only, while iv_new_task and
    // iv_wechat_group_in next to them are clickable. Making one of them clickable means switching
    // it to the other pattern and adding the matching pair of lines in unbind.
    target.iv_new_task_in = Utils.findRequiredViewAsType(source, R.id.iv_new_task_in, "field 'iv_new_task_in'", ImageView.class);
    target.iv_wechat_group = Utils.findRequiredViewAsType(source, R.id.iv_wechat_group, "field 'iv_wechat_group'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_group_in, "field 'iv_wechat_group_in' and method 'onClick'");
    target.iv_wechat_group_in = Utils.castView(view, R.id.iv_wechat_group_in, "field 'iv_wechat_group_in'", ImageView.class);
    wechatGroupInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The portrait, the name text and the login/register text below are three separate targets
    // wired the same way, so onClick receives whichever of those views was tapped.
    view = Utils.findRequiredView(source, R.id.imv_portrait, "field 'uiPortrait' and method 'onClick'");
    target.uiPortrait = Utils.castView(view, R.id.imv_portrait, "field 'uiPortrait'", ImageView.class);
    portraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // A TextView can be a click target too. The cast follows the field's declared type, so if the
    // layout element here is changed to a class that is not a TextView, castView fails.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'uiName' and method 'onClick'");
    target.uiName = Utils.castView(view, R.id.txt_name, "field 'uiName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The container ll_name_authen is bound for display only, while the separate txt_name_authen
    // view just below receives the clicks.
    target.ll_name_authen = Utils.findRequiredViewAsType(source, R.id.ll_name_authen, "field 'll_name_authen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_name_authen, "field 'uiToNameAuthen' and method 'onClick'");
    target.uiToNameAuthen = Utils.castView(view, R.id.txt_name_authen, "field 'uiToNameAuthen'", TextView.class);
    nameAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiEnterprisenameHint = Utils.findRequiredViewAsType(source, R.id.txt_enterprisename_hint, "field 'uiEnterprisenameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_login_register, "field 'uiLoginRegister' and method 'onClick'");
    target.uiLoginRegister = Utils.castView(view, R.id.txt_login_register, "field 'uiLoginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiWelcome = Utils.findRequiredViewAsType(source, R.id.txt_welcome, "field 'uiWelcome'", TextView.class);
    // The whole LinearLayout is the click target, and its value TextView txt_coin is bound
    // separately with no listener, so onClick receives the layout view, not the text view.
    view = Utils.findRequiredView(source, R.id.lil_coin, "field 'uiCoinLayout' and method 'onClick'");
    target.uiCoinLayout = Utils.castView(view, R.id.lil_coin, "field 'uiCoinLayout'", LinearLayout.class);
    coinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiCoin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'uiCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_coupon, "field 'uiCouponLayout' and method 'onClick'");
    target.uiCouponLayout = Utils.castView(view, R.id.lil_coupon, "field 'uiCouponLayout'", LinearLayout.class);
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'uiCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_deposit_balance, "field 'uiDepositBalanceLayout' and method 'onClick'");
    target.uiDepositBalanceLayout = Utils.castView(view, R.id.lil_deposit_balance, "field 'uiDepositBalanceLayout'", LinearLayout.class);
    depositBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // A display-only value field paired with the clickable layout bound just above. The two IDs
    // are looked up independently, so each binding depends only on its own ID being present.
    target.uiDepositBalance = Utils.findRequiredViewAsType(source, R.id.txt_deposit_balance, "field 'uiDepositBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_frozen_deposit, "field 'uiFrozenDepositLayout' and method 'onClick'");
    target.uiFrozenDepositLayout = Utils.castView(view, R.id.lil_frozen_deposit, "field 'uiFrozenDepositLayout'", LinearLayout.class);
    frozenDepositLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Five display-only views in a row. Each must still exist in the layout, or construction fails
    // at that lookup.
    target.uiFrozenDeposit = Utils.findRequiredViewAsType(source, R.id.txt_frozen_deposit, "field 'uiFrozenDeposit'", TextView.class);
    target.dscFrozenDeposit = Utils.findRequiredViewAsType(source, R.id.dsc_frozen_deposit, "field 'dscFrozenDeposit'", TextView.class);
    target.eaccount_iv = Utils.findRequiredViewAsType(source, R.id.eaccount_iv, "field 'eaccount_iv'", TextView.class);
    target.uiBubble = Utils.findRequiredViewAsType(source, R.id.txt_bubble, "field 'uiBubble'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    // The next three order rows split the same way: a clickable RelativeLayout plus a separately
    // bound count TextView that has no listener.
    view = Utils.findRequiredView(source, R.id.txt_all_orders, "field 'txt_all_orders' and method 'onClick'");
    target.txt_all_orders = Utils.castView(view, R.id.txt_all_orders, "field 'txt_all_orders'", TextView.class);
    allOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The cast target is RelativeLayout. Because the clickable view and the count view have
    // distinct IDs, a tap on this row passes the layout to onClick.
    view = Utils.findRequiredView(source, R.id.rel_wait_confirm_order, "field 'uiWaitConfirmOrderLayout' and method 'onClick'");
    target.uiWaitConfirmOrderLayout = Utils.castView(view, R.id.rel_wait_confirm_order, "field 'uiWaitConfirmOrderLayout'", RelativeLayout.class);
    waitConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiWaitConfirmOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_wait_confirm_order_count, "field 'uiWaitConfirmOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_wait_payment_order, "field 'uiWaitPaymentOrderLayout' and method 'onClick'");
    target.uiWaitPaymentOrderLayout = Utils.castView(view, R.id.rel_wait_payment_order, "field 'uiWaitPaymentOrderLayout'", RelativeLayout.class);
    waitPaymentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiWaitPaymentOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_wait_payment_order_count, "field 'uiWaitPaymentOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_delivery_order, "field 'uiDeliveryOrderLayout' and method 'onClick'");
    target.uiDeliveryOrderLayout = Utils.castView(view, R.id.rel_delivery_order, "field 'uiDeliveryOrderLayout'", RelativeLayout.class);
    deliveryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiDeliveryOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_delivery_order_count, "field 'uiDeliveryOrderCount'", TextView.class);
    // Unlike the three order rows above, this layout and its count get no listener. Listeners for
    // this area are attached further down to imv_order_finished and tv_order_finished, which are
    // not stored on the fragment.
    target.uiFinishedOrderLayout = Utils.findRequiredViewAsType(source, R.id.rel_finished_order, "field 'uiFinishedOrderLayout'", RelativeLayout.class);
    target.uiFinishedOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_finished_order_count, "field 'uiFinishedOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_evaluate_qty_tv, "field 'order_evaluate_qty_tv' and method 'onClick'");
    target.order_evaluate_qty_tv = Utils.castView(view, R.id.order_evaluate_qty_tv, "field 'order_evaluate_qty_tv'", TextView.class);
    evaluateQtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Display-only. A listener is attached later to matchOrder_rl, which is a different ID.
    target.miv_match_order_tv = Utils.findRequiredViewAsType(source, R.id.miv_match_order_tv, "field 'miv_match_order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_custom_service, "field 'uiCustomService' and method 'onClick'");
    target.uiCustomService = Utils.castView(view, R.id.txt_custom_service, "field 'uiCustomService'", TextView.class);
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Cast to RelativeLayout, so the layout element with this ID must be a RelativeLayout or a
    // subclass of it.
    target.ll_account_rl = Utils.findRequiredViewAsType(source, R.id.ll_account_rl, "field 'll_account_rl'", RelativeLayout.class);
    // debtAmount_ll is the click target, while debtAmount_tv, bound after it, is display-only.
    // This is the same split as the coin, coupon and deposit rows.
    view = Utils.findRequiredView(source, R.id.debtAmount_ll, "field 'debtAmount_ll' and method 'onClick'");
    target.debtAmount_ll = Utils.castView(view, R.id.debtAmount_ll, "field 'debtAmount_ll'", LinearLayout.class);
    debtAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.debtAmount_tv = Utils.findRequiredViewAsType(source, R.id.debtAmount_tv, "field 'debtAmount_tv'", TextView.class);
    target.rel_bg_header = Utils.findRequiredViewAsType(source, R.id.rel_bg_header, "field 'rel_bg_header'", RelativeLayout.class);
    // waitConfirm_miv is display-only, while waitConfirm_rl gets a listener further down without
    // being stored on the fragment.
    target.waitConfirm_miv = Utils.findRequiredViewAsType(source, R.id.waitConfirm_miv, "field 'waitConfirm_miv'", TextView.class);
    // Last view that is both stored on the fragment and clickable. Its field is markupLayout and
    // its ID is mycyp_markup_ll, so a search by one name will not find the other.
    view = Utils.findRequiredView(source, R.id.mycyp_markup_ll, "field 'markupLayout' and method 'onClick'");
    target.markupLayout = Utils.castView(view, R.id.mycyp_markup_ll, "field 'markupLayout'", LinearLayout.class);
    markupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on, each view is looked up only to attach a listener. The fragment has no field
    // for it, so the description mentions just the method, and the cached field is the only
    // reference this class keeps.
    view = Utils.findRequiredView(source, R.id.txt_sign, "method 'onClick'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.waitConfirm_rl, "method 'onClick'");
    waitConfirmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // imv_order_finished and tv_order_finished each get their own listener, so onClick must handle
    // both IDs to react to either view.
    view = Utils.findRequiredView(source, R.id.imv_order_finished, "method 'onClick'");
    orderFinishedImvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_finished, "method 'onClick'");
    orderFinishedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_consultant, "method 'onClick'");
    consultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.matchOrder_rl, "method 'onClick'");
    matchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Every remaining block follows the listener-only pattern. Adding another means adding a
    // cached field, a block like this one and a matching pair of lines in unbind; otherwise the
    // listener stays on the view after unbind.
    view = Utils.findRequiredView(source, R.id.mycyp_bank_card_ll, "method 'onClick'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_platform_rules_ll, "method 'onClick'");
    platformRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_platform_guide_ll, "method 'onClick'");
    platformGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_bid_history_ll, "method 'onClick'");
    bidHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_roast_ll, "method 'onClick'");
    roastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_settting_ll, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_wx_ll, "method 'onClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_platform_wechat_ll, "method 'onClick'");
    platformWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_customer_ll, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_quotation_ll, "method 'onClick'");
    quotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_evaluation_ll, "method 'onClick'");
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mycyp_traffic_ll, "method 'onClick'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Last binding. When the constructor returns, all 50 fragment fields and all 40 cached views
    // are set, and every one of those views has a listener.
    view = Utils.findRequiredView(source, R.id.mycyp_weibao_ll, "method 'onClick'");
    weibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Releases the binding. It throws if called twice; otherwise it clears the fragment's fields and
   * then detaches every listener the constructor attached.
   */
  @Override
  public void unbind() {
    MycypFragment target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, because the first call
    // already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order, so the fragment
    // keeps no reference to views of a layout it no longer shows. Fragment code that reads these
    // fields after unbind gets null.
    target.status_layout = null;
    target.base_layout = null;
    target.uiTitleBar = null;
    target.uiUserLayout = null;
    target.fake_status_bar = null;
    target.imvScan = null;
    target.uiMessageUnread = null;
    target.iv_point_float = null;
    target.uiToMessages = null;
    target.iv_new_task = null;
    target.iv_new_task_in = null;
    target.iv_wechat_group = null;
    target.iv_wechat_group_in = null;
    target.uiPortrait = null;
    target.uiName = null;
    target.ll_name_authen = null;
    target.uiToNameAuthen = null;
    target.uiEnterprisenameHint = null;
    target.uiLoginRegister = null;
    target.uiWelcome = null;
    target.uiCoinLayout = null;
    target.uiCoin = null;
    target.uiCouponLayout = null;
    target.uiCoupon = null;
    target.uiDepositBalanceLayout = null;
    target.uiDepositBalance = null;
    target.uiFrozenDepositLayout = null;
    target.uiFrozenDeposit = null;
    target.dscFrozenDeposit = null;
    target.eaccount_iv = null;
    target.uiBubble = null;
    target.location_tv = null;
    target.txt_all_orders = null;
    target.uiWaitConfirmOrderLayout = null;
    target.uiWaitConfirmOrderCount = null;
    target.uiWaitPaymentOrderLayout = null;
    target.uiWaitPaymentOrderCount = null;
    target.uiDeliveryOrderLayout = null;
    target.uiDeliveryOrderCount = null;
    target.uiFinishedOrderLayout = null;
    target.uiFinishedOrderCount = null;
    target.order_evaluate_qty_tv = null;
    target.miv_match_order_tv = null;
    target.uiCustomService = null;
    target.ll_account_rl = null;
    target.debtAmount_ll = null;
    target.debtAmount_tv = null;
    target.rel_bg_header = null;
    target.waitConfirm_miv = null;
    target.markupLayout = null;

    // Each listener must be removed explicitly because it captures the fragment directly. Clearing
    // this.target alone would leave every cached view still able to call the fragment's onClick.
    imvScanView.setOnClickListener(null);
    // Dropping the cached reference after detaching means this binding no longer holds the view.
    // Both steps repeat for each of the 40 cached views.
    imvScanView = null;
    pointFloatView.setOnClickListener(null);
    pointFloatView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
    newTaskView.setOnClickListener(null);
    newTaskView = null;
    wechatGroupInView.setOnClickListener(null);
    wechatGroupInView = null;
    portraitView.setOnClickListener(null);
    portraitView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    nameAuthenView.setOnClickListener(null);
    nameAuthenView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    depositBalanceLayoutView.setOnClickListener(null);
    depositBalanceLayoutView = null;
    frozenDepositLayoutView.setOnClickListener(null);
    frozenDepositLayoutView = null;
    allOrdersView.setOnClickListener(null);
    allOrdersView = null;
    waitConfirmOrderView.setOnClickListener(null);
    waitConfirmOrderView = null;
    waitPaymentOrderView.setOnClickListener(null);
    waitPaymentOrderView = null;
    deliveryOrderView.setOnClickListener(null);
    deliveryOrderView = null;
    evaluateQtyView.setOnClickListener(null);
    evaluateQtyView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    debtAmountView.setOnClickListener(null);
    debtAmountView = null;
    markupView.setOnClickListener(null);
    markupView = null;
    // Listener-only views are detached the same way. These cached fields are the only path to
    // their listeners, because the fragment never held these views.
    signView.setOnClickListener(null);
    signView = null;
    waitConfirmRlView.setOnClickListener(null);
    waitConfirmRlView = null;
    orderFinishedImvView.setOnClickListener(null);
    orderFinishedImvView = null;
    orderFinishedTvView.setOnClickListener(null);
    orderFinishedTvView = null;
    consultantView.setOnClickListener(null);
    consultantView = null;
    matchOrderView.setOnClickListener(null);
    matchOrderView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    platformRulesView.setOnClickListener(null);
    platformRulesView = null;
    platformGuideView.setOnClickListener(null);
    platformGuideView = null;
    bidHistoryView.setOnClickListener(null);
    bidHistoryView = null;
    roastView.setOnClickListener(null);
    roastView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    platformWechatView.setOnClickListener(null);
    platformWechatView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    quotationView.setOnClickListener(null);
    quotationView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    // Last of the 40 pairs. A view added to the constructor without a matching pair here would
    // keep its listener, and with it the fragment, after unbind.
    weibaoView.setOnClickListener(null);
    weibaoView = null;
  }
}
