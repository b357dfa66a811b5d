/*
 * Assigns the ten view fields of a CarHistoryPriceSearchListAdapterItem from views found by id in
 * a row's source view, and clears them again on unbind. The constructor performs every lookup at
 * once. A missing id or a wrong view class in the layout therefore fails at construction, with the
 * quoted field name in the error. Because unbind nulls the fields and the stored target, it can
 * succeed only once per binding.
 */
package com.velvimex.ui.servicehall.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

/**
 * The type parameter lets subclasses of the row reuse this binding with their own type.
 */
public class CarHistoryPriceSearchListAdapterItem_ViewBinding<T extends CarHistoryPriceSearchListAdapterItem> implements Unbinder {
    /**
     * Held so that unbind knows which row to clear. It is null once unbind has run.
     */
    protected T target;

    @UiThread
    public CarHistoryPriceSearchListAdapterItem_ViewBinding(T target, View source) {
        this.target = target;

        target.carHistoryPriceIv = Utils.findRequiredViewAsType(source, R.id.car_history_price_iv, "field 'carHistoryPriceIv'", ImageView.class);
        target.carHistoryPriceStatusTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_status_tv, "field 'carHistoryPriceStatusTv'", TextView.class);
        target.carHistoryPriceModelTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_model_tv, "field 'carHistoryPriceModelTv'", TextView.class);
        target.carHistoryPriceRegdateTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_regdate_tv, "field 'carHistoryPriceRegdateTv'", TextView.class);
        target.carHistoryPriceEmissionTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_emission_standards_tv, "field 'carHistoryPriceEmissionTv'", TextView.class);
        target.carHistoryPriceColorTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_color_tv, "field 'carHistoryPriceColorTv'", TextView.class);
        target.carHistoryRankTv = Utils.findRequiredViewAsType(source, R.id.car_history_rank_tv, "field 'carHistoryRankTv'", TextView.class);
        target.carHistoryPriceTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_tv, "field 'carHistoryPriceTv'", TextView.class);
        target.carHistoryPriceTradeDateTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_tradedate_tv, "field 'carHistoryPriceTradeDateTv'", TextView.class);
        target.carHistoryPriceMileageTv = Utils.findRequiredViewAsType(source, R.id.car_history_price_mileage_tv, "field 'carHistoryPriceMileageTv'", TextView.class);
    }

    /**
     * Overriding subclasses must call super, or these fields would stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releasing every view reference means the row no longer holds its views after unbinding.
        target.carHistoryPriceIv = null;
        target.carHistoryPriceStatusTv = null;
        target.carHistoryPriceModelTv = null;
        target.carHistoryPriceRegdateTv = null;
        target.carHistoryPriceEmissionTv = null;
        target.carHistoryPriceColorTv = null;
        target.carHistoryRankTv = null;
        target.carHistoryPriceTv = null;
        target.carHistoryPriceTradeDateTv = null;
        target.carHistoryPriceMileageTv = null;

        // Clearing target is what lets a repeated unbind be detected by the check above.
        this.target = null;
    }
}
