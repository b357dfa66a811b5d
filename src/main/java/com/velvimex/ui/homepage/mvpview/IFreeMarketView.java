/*
 * Result callbacks for a free-market car-source request: success gets the data section, and
 * failure gets a message and an exception.
 */
package com.velvimex.ui.homepage.mvpview;

import com.velvimex.ui.mycyp.bean.CarSourceListBean;

public interface IFreeMarketView {

    void getFreeMarketSuccess(CarSourceListBean.DataBean data);

    void getFreeMarketFailure(String errMsg, Exception e);

}
