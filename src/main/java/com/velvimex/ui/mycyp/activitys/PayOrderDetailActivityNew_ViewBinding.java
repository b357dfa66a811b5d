/*
 * Binds the payment order detail screen by storing its title, description, list bar, empty and pay
 * layouts, content frame and amount text in the target activity. The pay view calls payMoney(View)
 * and the back icon calls back(). unbind() clears those fields, detaches both listeners and then
 * nulls target, so it can run only once.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class PayOrderDetailActivityNew_ViewBinding<T extends PayOrderDetailActivityNew> implements Unbinder {
    protected T target;
    private View view2131690626;
    private View view2131692618;

    /**
     * Must run on the main thread, and every id below must exist under source or binding throws.
     */
    @UiThread
    public PayOrderDetailActivityNew_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.detailDesc = Utils.findRequiredViewAsType(source, R.id.order_detail_desc_tv, "field 'detailDesc'", TextView.class);
        target.payListBar = Utils.findRequiredViewAsType(source, R.id.pay_list_bar, "field 'payListBar'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
        // The pay view must be a TextView. It is both stored as payCayMoney and wired to payMoney,
        // which receives the clicked view.
        View payView = Utils.findRequiredView(source, R.id.pay, "field 'payCayMoney' and method 'payMoney'");
        target.payCayMoney = Utils.castView(payView, R.id.pay, "field 'payCayMoney'", TextView.class);
        this.view2131692618 = payView;
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payMoney(p0);
            }
        });
        target.wayPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'wayPayAmount'", TextView.class);
        // The back icon has no field on the activity, so view2131690626 is the only reference
        // unbind() has for removing its listener. Unlike payMoney, back() takes no argument.
        View backView = Utils.findRequiredView(source, R.id.iv_mycyp_back, "method 'back'");
        this.view2131690626 = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Throws on a second call, because target is cleared at the end. Overrides must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.detailDesc = null;
        target.payListBar = null;
        target.emptyLayout = null;
        target.payLayout = null;
        target.contentLayout = null;
        target.payCayMoney = null;
        target.wayPayAmount = null;
        // Removing both listeners releases the target captured by the anonymous listeners.
        this.view2131692618.setOnClickListener(null);
        this.view2131692618 = null;
        this.view2131690626.setOnClickListener(null);
        this.view2131690626 = null;
        this.target = null;
    }
}
