package com.velvimex.core.base.wintone.utils;

/**
 * The developer code of the ID-card recognition engine, set at start by the application.
 */
public class Devcode {

    public static String devcode = "";

    public static void setDevcode(String devcode) {
        Devcode.devcode = devcode;
    }
}
