package com.velvimex.core.base.weixin;

/**
 * The WeChat app keys, set once at start by the application and read by the WeChat login, pay and
 * share screens.
 */
public class WXKeys {

    private static String appID;
    private static String appSecret;
    private static String appSecondID;

    public static String getAppID() {
        return appID;
    }

    public static void setAppID(String appID) {
        WXKeys.appID = appID;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String appSecret) {
        WXKeys.appSecret = appSecret;
    }

    public static String getAppSecondID() {
        return appSecondID;
    }

    public static void setAppSecondID(String appSecondID) {
        WXKeys.appSecondID = appSecondID;
    }
}
