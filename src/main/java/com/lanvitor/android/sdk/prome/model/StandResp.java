/*
 * Has no setters or constructor, so only reflection-based deserialization fills it; fields absent
 * from the JSON stay false or null.
 */
package com.lanvitor.android.sdk.prome.model;

/**
 * The upgrade server's answer: {"success":true,"data":{...}}.
 */
public class StandResp {
    private boolean success;
    private String message;
    private UpgradeModel data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UpgradeModel getData() {
        return data;
    }
}
