package com.velvimex.ui.homepage.models.bean;

/**
 * The home page's entry icons; InterfaceManage.CallBackHomeIcon hands on the list of DataBean. No
 * caller reads a field of them yet.
 */
public class HomeIconBean {

    public static class DataBean {
    }
}
