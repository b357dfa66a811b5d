package com.velvimex.cheyipaitrade.bean;

/**
 * The push hub the server recommends for this user: its name and the push address.
 */
public class HubVOBean {

    private String hubName;
    private String hubUrl;

    public String getHubName() {
        return hubName;
    }

    public String getHubUrl() {
        return hubUrl;
    }
}
