package com.velvimex.ui.servicehall.models.bean;

/**
 * A 4S order just placed or paid again: the pay type the server chose and, for WeChat, the parameters handed
 * to the WeChat SDK (first element of weixinPayParam).
 */
public class FourSOrderBean implements java.io.Serializable {
    private String orderId;
    private int orderType;
    private String payType;
    private int queryStatus;
    private String reportUrl;
    private java.util.List<WeixinPayBean> weixinPayParam;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public java.util.List<WeixinPayBean> getWeixinPayParam() {
        return weixinPayParam;
    }

    public void setWeixinPayParam(java.util.List<WeixinPayBean> weixinPayParam) {
        this.weixinPayParam = weixinPayParam;
    }
}
