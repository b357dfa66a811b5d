/*
 * Fills and clears the view fields of a PayOrderDetailItemNew using ButterKnife's Unbinder
 * contract. The constructor looks up each annotated id in the row view and assigns it to the
 * matching field, and unbind nulls those fields again so the item holds no views afterwards.
 */
package com.velvimex.ui.mycyp.bean;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class PayOrderDetailItemNew_ViewBinding<T extends PayOrderDetailItemNew> implements Unbinder {

        /**
         * Held until unbind; being null is the signal that the bindings were already cleared.
         */
        protected T target;

        @UiThread
        public PayOrderDetailItemNew_ViewBinding(T target, View source) {
                this.target = target;

                // findRequiredViewAsType throws if the id is missing from the layout or the view
                // is not a TextView; the quoted field name appears in that error message.
                target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payType'", TextView.class);
                target.patStatusDesc = Utils.findRequiredViewAsType(source, R.id.pay_status_desc, "field 'patStatusDesc'", TextView.class);
                target.payMoney = Utils.findRequiredViewAsType(source, R.id.oper_money_tv, "field 'payMoney'", TextView.class);
                target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTime'", TextView.class);
                target.pay = Utils.findRequiredViewAsType(source, R.id.go_pay_tv, "field 'pay'", TextView.class);
                target.cancePay = Utils.findRequiredViewAsType(source, R.id.cance_pay_tv, "field 'cancePay'", TextView.class);
                target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
                target.uploadAgain = Utils.findRequiredViewAsType(source, R.id.go_upload_tv, "field 'uploadAgain'", TextView.class);
                target.failReseaon = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'failReseaon'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                T target = this.target;
                // A second unbind call fails here instead of silently doing nothing.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");

                target.payType = null;
                target.patStatusDesc = null;
                target.payMoney = null;
                target.payTime = null;
                target.pay = null;
                target.cancePay = null;
                target.payStatus = null;
                target.uploadAgain = null;
                target.failReseaon = null;

                // Dropping the target reference makes any later unbind hit the check above.
                this.target = null;
        }
}
