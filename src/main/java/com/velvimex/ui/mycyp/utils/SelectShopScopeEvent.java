/*
 * An event carrying a selected CarShopInfo base scope entry. The field is package-private, so code
 * in this package can also read or replace it without the getter and setter.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;
import com.velvimex.ui.mycyp.bean.CarShopInfo;

public class SelectShopScopeEvent implements IBaseEvent<CarShopInfo.DataBean.BaseScopeBean> {
    CarShopInfo.DataBean.BaseScopeBean data;

    public SelectShopScopeEvent(CarShopInfo.DataBean.BaseScopeBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public CarShopInfo.DataBean.BaseScopeBean getData() {
        return data;
    }

    @Override
    public void setData(CarShopInfo.DataBean.BaseScopeBean baseScopeBean) {
        this.data = baseScopeBean;
    }
}
