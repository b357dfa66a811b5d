package com.velvimex.ui.tradinghall.bean;

/**
 * Outcome of one fast-auction bid: Status 0 is accepted at Price, otherwise StateDescription says
 * why not.
 */
public class BidInfoFastBean {
    private int Status;
    private int Price;
    private String StateDescription;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String stateDescription) {
        StateDescription = stateDescription;
    }
}
