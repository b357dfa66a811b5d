/*
 * Holds the order fields a payment call reads. They are filled through setters and read back
 * through getters, with no checks or conversion of their own. Every field is a String, so a value
 * such as the timestamp keeps whatever text it was set to, and a field never set stays null.
 */
package com.velvimex.cheyipaipay;

/**
 * What a payment needs: the WeChat order fields (appid, partnerid, prepayid, noncestr, timestamp,
 * package, sign, timeout) or the Alipay order string.
 */
public class PayNeedData {

    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timeout;
    /**
     * This field is read and written as packagess through getPackagess and setPackagess. The
     * getter returns exactly the text that was set.
     */
    private String packagess;
    private String timestamp;
    /**
     * Setting this field leaves the other fields untouched, so one instance can carry both the
     * WeChat fields and the Alipay string at once.
     */
    private String orderString;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getPackagess() {
        return packagess;
    }

    public void setPackagess(String packagess) {
        this.packagess = packagess;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
