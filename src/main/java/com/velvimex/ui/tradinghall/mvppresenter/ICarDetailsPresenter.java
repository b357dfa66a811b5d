package com.velvimex.ui.tradinghall.mvppresenter;

/**
 * Loads the car report of a detail screen.
 */
public interface ICarDetailsPresenter {

    void getCarReport(String tradeCode);
}
