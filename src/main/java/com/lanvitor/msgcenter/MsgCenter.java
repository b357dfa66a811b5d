package com.lanvitor.msgcenter;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

/**
 * The message center's settings: the base URL of its server, one per environment. It must be set
 * (SysMsgSdk.setBaseUrlSelector) before the first request is made.
 */
public final class MsgCenter {

    private static volatile BaseUrlSelector sBaseUrlSelector;

    private MsgCenter() {
    }

    public static void setBaseUrlSelector(BaseUrlSelector baseUrlSelector) {
        sBaseUrlSelector = baseUrlSelector;
    }

    public static BaseUrlSelector getBaseUrlSelector() {
        return sBaseUrlSelector;
    }
}
