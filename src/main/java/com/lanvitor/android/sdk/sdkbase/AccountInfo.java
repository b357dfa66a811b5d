/*
 * Holds a user's id, token, name, mobile and extra values in final fields set once by the
 * constructor. The extras map is stored and returned as passed, so a caller's later changes to it
 * show through. Sdk represents "no account" with empty strings and null extras.
 */
package com.lanvitor.android.sdk.sdkbase;

import java.util.Map;

/**
 * The logged-in user as the SDKs see it.
 */
public class AccountInfo {
    private final String userId;
    private final String token;
    private final String userName;
    private final String mobile;
    private final Map<String, String> extras;

    public AccountInfo(String userId, String token, String userName, String mobile, Map<String, String> extras) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
        this.mobile = mobile;
        this.extras = extras;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
