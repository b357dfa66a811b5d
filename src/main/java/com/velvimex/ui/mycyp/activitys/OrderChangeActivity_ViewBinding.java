/*
 * Looks up the order-change screen's views inside a given root view and stores each in the
 * matching field of the target activity. It also wires five views to the activity's single
 * onClick(View) method: the back row, the two situation rows, the card button and the submit
 * button. unbind() later reverses all of this. The constructor must run first, because it fills
 * both the target's fields and the private view fields that unbind() uses to detach listeners.
 * Every lookup is required, so a missing id or a view of the wrong class stops binding with an
 * exception naming the field.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * The type parameter lets a subclass of OrderChangeActivity be bound with the same code. target
 * holds the activity until unbind(), and a null target is how a repeated unbind() is detected.
 */
public class OrderChangeActivity_ViewBinding<T extends OrderChangeActivity> implements Unbinder {
    protected T target;
    /**
     * These clickable views are kept here as well as in the target's fields, so unbind() can still
     * reach them to remove their listeners. For example, view2131690625 holds the back row and
     * view2131689831 holds the submit button.
     */
    private View view2131690002;
    private View view2131690008;
    private View view2131690017;
    private View view2131689831;
    private View view2131690625;

    /**
     * Must be called on the main thread with a root view that contains every id used below. If a
     * lookup throws partway through, the fields assigned before it stay set and the later ones
     * stay null.
     */
    @UiThread
    public OrderChangeActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView is used here rather than findRequiredViewAsType because the untyped
        // view is also needed for the listener and the private field; castView then checks that it
        // is a LinearLayout.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.view2131690625 = backView;
        // The debouncing listener passes only the first of a quick burst of clicks to doClick.
        // target.onClick receives the clicked view, so the activity must tell the five wired views
        // apart by that argument.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.carImageIv = Utils.findRequiredViewAsType(source, R.id.car_image_iv, "field 'carImageIv'", ImageView.class);
        target.carModeTv = Utils.findRequiredViewAsType(source, R.id.car_mode_tv, "field 'carModeTv'", TextView.class);
        target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
        target.carOfferTv = Utils.findRequiredViewAsType(source, R.id.car_offer_tv, "field 'carOfferTv'", TextView.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
        target.firstReasonRb = Utils.findRequiredViewAsType(source, R.id.first_reason_rb, "field 'firstReasonRb'", RadioButton.class);
        target.secondReasonRb = Utils.findRequiredViewAsType(source, R.id.second_reason_rb, "field 'secondReasonRb'", RadioButton.class);
        target.reasonRadiogroup = Utils.findRequiredViewAsType(source, R.id.reason_radiogroup, "field 'reasonRadiogroup'", RadioGroup.class);
        // Both break-contract situation rows follow the back row's pattern and share
        // target.onClick, so a click on either reaches the same method with a different view
        // argument.
        View situationView1 = Utils.findRequiredView(source, R.id.break_contract_situation_rl1, "field 'breakContractSituationRl1' and method 'onClick'");
        target.breakContractSituationRl1 = Utils.castView(situationView1, R.id.break_contract_situation_rl1, "field 'breakContractSituationRl1'", RelativeLayout.class);
        this.view2131690002 = situationView1;
        situationView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.breakContractSituationTv1 = Utils.findRequiredViewAsType(source, R.id.break_contract_situation_tv1, "field 'breakContractSituationTv1'", TextView.class);
        target.breakContractSituationIv1 = Utils.findRequiredViewAsType(source, R.id.break_contract_situation_iv1, "field 'breakContractSituationIv1'", ImageView.class);
        View situationView2 = Utils.findRequiredView(source, R.id.break_contract_situation_rl2, "field 'breakContractSituationRl2' and method 'onClick'");
        target.breakContractSituationRl2 = Utils.castView(situationView2, R.id.break_contract_situation_rl2, "field 'breakContractSituationRl2'", RelativeLayout.class);
        this.view2131690008 = situationView2;
        situationView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.breakContractSituationTv2 = Utils.findRequiredViewAsType(source, R.id.break_contract_situation_tv2, "field 'breakContractSituationTv2'", TextView.class);
        target.breakContractSituationIv2 = Utils.findRequiredViewAsType(source, R.id.break_contract_situation_iv2, "field 'breakContractSituationIv2'", ImageView.class);
        target.dealAmountTv = Utils.findRequiredViewAsType(source, R.id.deal_amount_tv, "field 'dealAmountTv'", TextView.class);
        target.dealBankTv = Utils.findRequiredViewAsType(source, R.id.deal_bank_tv, "field 'dealBankTv'", TextView.class);
        target.useCardInfoTv = Utils.findRequiredViewAsType(source, R.id.use_card_info_tv, "field 'useCardInfoTv'", TextView.class);
        target.unbindCardTv = Utils.findRequiredViewAsType(source, R.id.unbind_card_tv, "field 'unbindCardTv'", TextView.class);
        // The card button, and the submit button further down, also go to onClick, which makes
        // five views handled by one method.
        View operateCardView = Utils.findRequiredView(source, R.id.operate_card_btn, "field 'operateCardBtn' and method 'onClick'");
        target.operateCardBtn = Utils.castView(operateCardView, R.id.operate_card_btn, "field 'operateCardBtn'", Button.class);
        this.view2131690017 = operateCardView;
        operateCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dealAreaRl = Utils.findRequiredViewAsType(source, R.id.deal_area_rl, "field 'dealAreaRl'", RelativeLayout.class);
        View submitView = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(submitView, R.id.submit_btn, "field 'submitBtn'", Button.class);
        this.view2131689831 = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectOrderChangeReasonLl = Utils.findRequiredViewAsType(source, R.id.select_order_change_reason_ll, "field 'selectOrderChangeReasonLl'", LinearLayout.class);
        // reasonLine1 to reasonLine3 are bound as plain View with no castView step, so any view
        // class at those ids is accepted.
        target.reasonLine1 = Utils.findRequiredView(source, R.id.reason_line1, "field 'reasonLine1'");
        target.reasonLine2 = Utils.findRequiredView(source, R.id.reason_line2, "field 'reasonLine2'");
        target.reasonLine3 = Utils.findRequiredView(source, R.id.reason_line3, "field 'reasonLine3'");
    }

    /**
     * Steps run in a fixed order: null the target's fields, then remove the listeners, then clear
     * target. Overrides must call super because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target's fields drops its references to the view tree, so the views can be
        // released while the activity object still exists.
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
        // Each anonymous listener captures target, so leaving a listener set would keep the
        // activity reachable from its view. The private fields are the only references here to the
        // exact views that were given listeners.
        this.view2131690625.setOnClickListener(null);
        this.view2131690625 = null;
        this.view2131690002.setOnClickListener(null);
        this.view2131690002 = null;
        this.view2131690008.setOnClickListener(null);
        this.view2131690008 = null;
        this.view2131690017.setOnClickListener(null);
        this.view2131690017 = null;
        this.view2131689831.setOnClickListener(null);
        this.view2131689831 = null;
        // Cleared last so that a second unbind() fails the null check above with
        // IllegalStateException.
        this.target = null;
    }
}
