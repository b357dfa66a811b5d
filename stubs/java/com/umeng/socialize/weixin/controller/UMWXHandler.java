// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
// The WeChat (or Moments, with setToCircle) share channel, kept as configured.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

public class UMWXHandler {
    private final Context context;
    private final String appId;
    private boolean toCircle;
    private boolean added;

    public UMWXHandler(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
        added = true;
    }
}
