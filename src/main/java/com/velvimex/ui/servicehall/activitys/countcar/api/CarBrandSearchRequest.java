package com.velvimex.ui.servicehall.activitys.countcar.api;

import com.velvimex.ui.servicehall.activitys.countcar.bean.CarBasicBrand;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.BaseFragmentPresenter;

/**
 * Searches the car series whose name matches a keyword, one page at a time; the answer goes to the
 * brand search fragment's presenter.
 */
public class CarBrandSearchRequest extends AbsBaseRetrofitRequest<CarBasicBrand> {

    public CarBrandSearchRequest(BaseFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    protected Class getDataType() {
        return CarBasicBrand.class;
    }

    @Override
    protected String getAction() {
        return "CarSource/SearchBrand";
    }

    public void requestBrand(String keyWord, int page) {
        putParam("keyWord", keyWord);
        putParam("pageIndex", page + "");
        request(map);
    }
}
