/*
 * List row for the end of the history-price list. It inflates its own last-item layout and binds
 * one text view in init. bindData reads nothing from the bean, so the row shows the text its
 * layout defines.
 */
package com.velvimex.ui.servicehall.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListBean;

public class CarHistoryPriceSearchListLastAdapterItem extends AbsAdapterItem<CarHistoryPriceListBean> {

    @BindView(R.id.car_history_price_last_tv)
    TextView carHistoryPriceLastTv;
    /**
     * Set only by the listener constructor. The no-argument constructor leaves it null.
     */
    private CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener;
    public CarHistoryPriceSearchListLastAdapterItem(CarBrandSearchFragmentPresenter.OnCarBrandSelectedListener onCarBrandSelectedListener) {
        this.onCarBrandSelectedListener = onCarBrandSelectedListener;
    }

    public CarHistoryPriceSearchListLastAdapterItem() {
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_history_price_search_list_last_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bindData(CarHistoryPriceListBean carHistoryPriceListBean) {

    }
}
