/*
 * Contract for car source center actions: paged list loading and phoning a customer.
 */
package com.velvimex.ui.mycyp.mvppresenter;

public interface ICarSourceCenterPresenter {

    void getCarSourceList(int pageIndex, int pageSize, String Status, int flag);

    void contactCustomer(String phone);
}
