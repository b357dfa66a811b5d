/*
 * Declares one operation: request dispute details for an order id.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

public interface IOrdersDisputeDetailsPresenter {
    void getDisputeDetail(String orderid);
}
