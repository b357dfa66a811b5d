/*
 * Response for the current-price lookup list. Its Data payload bundles the result rows with four
 * lists of filter choices, each a text and value pair, for city, registration year, swept volume
 * and transmission. It also carries a deposit amount and a deposit notice flag that apply to the
 * whole response. All accessors store and return references unchanged.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * 时价查询列表信息
 */
public class CarHistoryPriceListInfo extends CYPBaseEntity {
    private CarHistoryPriceBean Data ;

    public CarHistoryPriceBean getData() {
        return Data;
    }

    public void setData(CarHistoryPriceBean data) {
        Data = data;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to an enclosing
     * CarHistoryPriceListInfo and, outside that class, can only be constructed through an existing
     * outer instance.
     */
    public class CarHistoryPriceBean{
        /**
         * Setters keep the caller's list references, so changes made later to those lists show
         * through the getters; any list reads null until set.
         */
        private List<CarHistoryPriceListBean> PriceSearchModelList;
        private List<CarFilterEntity> CityModelList;
        private List<CarFilterEntity> RegYearModelList;
        private List<CarFilterEntity> SweptVolumeModelList;
        private List<CarFilterEntity> TransmissionModelList;
        private int DepositTip ;     //保证金金额
        private boolean DepositVisible ; //是否显示保证金提示

        public List<CarHistoryPriceListBean> getPriceSearchModelList() {
            return PriceSearchModelList;
        }

        public void setPriceSearchModelList(List<CarHistoryPriceListBean> priceSearchModelList) {
            PriceSearchModelList = priceSearchModelList;
        }

        public List<CarFilterEntity> getCityModelList() {
            return CityModelList;
        }

        public void setCityModelList(List<CarFilterEntity> cityModelList) {
            CityModelList = cityModelList;
        }

        public List<CarFilterEntity> getRegYearModelList() {
            return RegYearModelList;
        }

        public void setRegYearModelList(List<CarFilterEntity> regYearModelList) {
            RegYearModelList = regYearModelList;
        }

        public List<CarFilterEntity> getSweptVolumeModelList() {
            return SweptVolumeModelList;
        }

        public void setSweptVolumeModelList(List<CarFilterEntity> sweptVolumeModelList) {
            SweptVolumeModelList = sweptVolumeModelList;
        }

        public List<CarFilterEntity> getTransmissionModelList() {
            return TransmissionModelList;
        }

        public void setTransmissionModelList(List<CarFilterEntity> transmissionModelList) {
            TransmissionModelList = transmissionModelList;
        }

        public int getDepositTip() {
            return DepositTip;
        }

        public void setDepositTip(int depositTip) {
            DepositTip = depositTip;
        }

        public boolean getDepositVisible() {
            return DepositVisible;
        }

        public void setDepositVisible(boolean depositVisible) {
            DepositVisible = depositVisible;
        }
    }
}
