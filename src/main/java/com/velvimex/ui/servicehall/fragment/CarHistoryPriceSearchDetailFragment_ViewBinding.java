/*
 * Connects CarHistoryPriceSearchDetailFragment's annotated fields and click method to the views of
 * its layout. The constructor looks up each required view by id, checks that it is a TextView and
 * stores it into the target. It also routes clicks on the back container to target.onClick. unbind
 * undoes all of this and can run only once.
 */
package com.velvimex.ui.servicehall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarHistoryPriceSearchDetailFragment_ViewBinding<T extends CarHistoryPriceSearchDetailFragment> implements Unbinder {
    /**
     * Cleared at the end of unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view2131690605;

    @UiThread
    public CarHistoryPriceSearchDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another type.
        // The string names the field in that error message.
        target.carHistoryPriceRegdateTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_regdate_tv, "field 'carHistoryPriceRegdateTv'", TextView.class);
        target.carHistoryPricePurposeTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_purpose_tv, "field 'carHistoryPricePurposeTv'", TextView.class);
        target.carHistoryPriceMileageTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_mileage_tv, "field 'carHistoryPriceMileageTv'", TextView.class);
        target.carHistoryPriceFactorydateTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_factorydate_tv, "field 'carHistoryPriceFactorydateTv'", TextView.class);
        target.carHistoryPriceRegareaTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_regarea_tv, "field 'carHistoryPriceRegareaTv'", TextView.class);
        target.carHistoryPriceEmissionStandardTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_emissionstandard_tv, "field 'carHistoryPriceEmissionStandardTv'", TextView.class);
        target.carHistoryPriceFinalOfferTv = Utils.findRequiredViewAsType(source,  R.id.car_history_price_finalOffer_tv, "field 'carHistoryPriceFinalOfferTv'", TextView.class);
        target.carHistoryPriceCarnameTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_carname_tv, "field 'carHistoryPriceCarnameTv'", TextView.class);

        view2131690605 = Utils.findRequiredView(source, R.id.car_history_price_detail_back_llyt, "method 'onClick'");
        // The debouncing listener drops a rapid second tap, so onClick does not run twice for one
        // quick double tap.
        view2131690605.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.carHistoryPriceRegdateTv = null;
        target.carHistoryPricePurposeTv = null;
        target.carHistoryPriceMileageTv = null;
        target.carHistoryPriceFactorydateTv = null;
        target.carHistoryPriceRegareaTv = null;
        target.carHistoryPriceEmissionStandardTv = null;
        target.carHistoryPriceFinalOfferTv = null;
        target.carHistoryPriceCarnameTv = null;

        // Removing the listener stops the view from holding a reference to the fragment after
        // unbinding.
        view2131690605.setOnClickListener(null);
        view2131690605 = null;

        this.target = null;
    }
}
