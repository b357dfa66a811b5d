/*
 * Contract for requesting the car detail screen's auction switch settings.
 */
package com.velvimex.cheyipaitrade.presenter;

public interface ICarDetailPresenter {

    void findAuctionSwitch();
}
