package com.velvimex.ui.tradinghall.controller;

/**
 * Told by the bid dialog when the user switches between bidding by hand and the automatic
 * (intelligent) bid.
 */
public interface BidDialogController {

    void changeBidCDBtn(boolean isToRobot);
}
