/*
 * Plain holder for the base addresses of backend services, filled by Gson from JSON and read
 * through getters. Gson maps by field name, so field names must match the JSON keys exactly, while
 * the accessors use other names (getLoginHost reads sso). One shared instance is kept in INSTANCE.
 */
package com.velvimex.ui.host;

import android.text.TextUtils;

/**
 * 这个类不能混淆,因为要和服务器端通信
 */

public class Host {
    private String H5Setting;

    private String ReactNative;

    private String sso;

    private String baseUrl;

    private String msgcenter;

    private String azeroth;

    private String file;

    private String cashier;//收银台

    private String xiwangmu;

    private String datacenterLogCenter;

    /**
     * Current process-wide configuration, starting as an empty Host; HostUtils replaces the
     * reference, and volatile makes the new reference visible to other threads.
     */
    public static volatile Host INSTANCE = new Host();

    /**
     * Only H5Setting is checked, so a Host whose other addresses are set but whose H5Setting is
     * null or "" still counts as empty.
     */
    public boolean isEmptyHost() {
        return TextUtils.isEmpty(H5Setting);
    }

    public String getLoginHost() {
        return sso;
    }

    public void setLoginHost(String loginHost) {
        this.sso = loginHost;
    }

    public String getServerHost() {
        return baseUrl;
    }

    public void setServerHost(String serverHost) {
        this.baseUrl = serverHost;
    }

    public String getH5Setting() {
        return H5Setting;
    }

    public void setH5Setting(String h5Setting) {
        H5Setting = h5Setting;
    }

    public String getReactNativeHost() {
        return ReactNative;
    }

    public void setReactNativeHost(String reactNativeHost) {
        ReactNative = reactNativeHost;
    }

    public String getMsgCenterServerHost() {
        return msgcenter;
    }

    public void setMsgCenterServerHost(String msgCenterServerHost) {
        this.msgcenter = msgCenterServerHost;
    }

    public String getAzeroth() {
        return azeroth;
    }

    public void setAzeroth(String azeroth) {
        this.azeroth = azeroth;
    }

    public String getFileServerHost() {
        return file;
    }

    public void setFileServerHost(String fileServerHost) {
        this.file = fileServerHost;
    }

    public String getCashierHost() {
        return cashier;
    }

    public void setCashierHost(String cashierHost) {
        this.cashier = cashierHost;
    }

    public String getDatacenterLogCenter() {
        return datacenterLogCenter;
    }

    public void setDatacenterLogCenter(String datacenterLogCenter) {
        this.datacenterLogCenter = datacenterLogCenter;
    }

    public String getXiwangmuHost() {
        return xiwangmu;
    }

    public void setXiwangmu(String xiwangMuHost) {
        this.xiwangmu = xiwangMuHost;
    }
}
