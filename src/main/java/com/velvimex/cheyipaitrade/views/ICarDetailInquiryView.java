/*
 * Contract for a car-detail inquiry screen, exposing one navigation callback, goBack.
 */
package com.velvimex.cheyipaitrade.views;

public interface ICarDetailInquiryView {
    void goBack();
}
