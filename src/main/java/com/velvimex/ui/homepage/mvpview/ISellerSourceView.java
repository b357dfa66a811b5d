/*
 * Result callbacks for a seller car-source request: success gets the data section, and failure
 * gets a message and an exception.
 */
package com.velvimex.ui.homepage.mvpview;

import com.velvimex.ui.mycyp.bean.CarSourceListBean;

public interface ISellerSourceView {

    void getSellerSourceSuccess(CarSourceListBean.DataBean data);

    void getSellerSourceFailure(String errMsg, Exception e);

}
