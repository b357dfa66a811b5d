package com.velvimex.ui.servicehall.models.bean;

/**
 * One page of 4S order history: the rows of this page, their count and the total over all pages.
 */
public class MaintenanceHistoryData implements java.io.Serializable {
    private int listSize;
    private int totalCount;
    private java.util.List<FourSData> orderFormList;

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public java.util.List<FourSData> getOrderFormList() {
        return orderFormList;
    }

    public void setOrderFormList(java.util.List<FourSData> orderFormList) {
        this.orderFormList = orderFormList;
    }
}
