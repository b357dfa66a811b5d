/*
 * Binds one series from the brand search to a row showing its name. init stores the inflated row
 * and its text view, and bindData sets the text and a click handler that passes the series name,
 * displacement and gearbox to the listener. init must run before bindData, or bindData finds no
 * views.
 */
package com.velvimex.ui.servicehall.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CarBasicBrand;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;

/**
 * One car series of the brand search's results; a tap hands the series, its displacement and gearbox
 * to the listener.
 */
public class CarBrandSearchSeriesAdapterItem extends AbsAdapterItem<CarBasicBrand.Basic> {

    /**
     * May be null, and then taps do nothing.
     */
    private final CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener listener;
    /**
     * The whole row is the click target.
     */
    private View contentView;
    private TextView seriesTv;

    public CarBrandSearchSeriesAdapterItem(CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_brand_search_series_item;
    }

    @Override
    public void init(View contentView) {
        this.contentView = contentView;
        seriesTv = (TextView) contentView.findViewById(R.id.car_brand_search_series_tv);
    }

    @Override
    public void bindData(final CarBasicBrand.Basic data) {
        seriesTv.setText(data.getSeriesName());
        // The handler is replaced on each bind, so a recycled row reports the series it was bound
        // to last.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(data.getSeriesName(), data.getCc(), data.getGear());
                }
            }
        });
    }
}
