package com.velvimex.ui.servicehall.activitys.countcar.api;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.servicehall.fragment.CarBrandSearchHotFragment;

import java.util.List;

/**
 * Loads the brands searched most in a city (the hot search tags) for the fragment or screen it was
 * made for; the hot search fragment shows them as tags, or its error state on failure.
 */
public class CarBrandLikeRequest extends BaseRetrofitRequest<Object, CarBrandLikeRequest.HotBrands> {

    public CarBrandLikeRequest(Object reference) {
        super(reference);
    }

    @Override
    protected Class getDataType() {
        return HotBrands.class;
    }

    @Override
    protected String getAction() {
        return "CarSource/GetHotBrand";
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void onSuccess(Object reference, HotBrands data) {
        if (reference instanceof CarBrandSearchHotFragment) {
            ((CarBrandSearchHotFragment) reference).setHotSearchInfo(data == null ? null : data.getData());
        }
    }

    @Override
    protected void onFailure(Object reference, String msg) {
        if (reference instanceof CarBrandSearchHotFragment) {
            ((CarBrandSearchHotFragment) reference).setDataErrorUI();
        }
    }

    @Override
    protected BaseRetrofitRequest getReqtestInstance() {
        return this;
    }

    public void requestBrandLike(String city) {
        putParam("city", city);
        request(map);
    }

    /** The hot brands' names, under Data. */
    public static class HotBrands extends CYPBaseEntity {
        private List<String> Data;

        public List<String> getData() {
            return Data;
        }
    }
}
