/*
 * Lets a bid dialog switch its host's confirm button mode.
 */
package com.belmera.p.activity.productdetails.controller;

public interface BidDialogController {
    public  void changeBidCDBtn(boolean isToRobot);
}
