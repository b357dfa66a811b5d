/*
 * An event carrying a selected CarShopInfo base shop type entry. The field is package-private, so
 * code in this package can reach it directly as well as through the getter and setter.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;
import com.velvimex.ui.mycyp.bean.CarShopInfo;

public class SelectShopTypeEvent implements IBaseEvent<CarShopInfo.DataBean.BaseShopTypeBean> {
    CarShopInfo.DataBean.BaseShopTypeBean data;

    public SelectShopTypeEvent(CarShopInfo.DataBean.BaseShopTypeBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public CarShopInfo.DataBean.BaseShopTypeBean getData() {
        return data;
    }

    @Override
    public void setData(CarShopInfo.DataBean.BaseShopTypeBean baseShopTypeBean) {
        this.data = baseShopTypeBean;
    }
}
