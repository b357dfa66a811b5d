/*
 * Carries the seven string fields of one WeChat payment request, each with a plain getter and
 * setter and no checks or conversion, so any of them stays null until set. Every value, the
 * timestamp included, is kept as the text it was given.
 */
package com.velvimex.ui.servicehall.models.bean;

/**
 * The parameters of one WeChat payment request, as the server signs them.
 */
public class WeixinPayBean implements java.io.Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packages rather than package because package is a Java keyword; it holds the request's
     * package value.
     */
    private String packages;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
