package com.lanvitor.android.sdk.pureshare;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;

/**
 * The share module's entry: the context it opens its routes from (the host's application).
 */
public final class ShareSocial {

    private ShareSocial() {
    }

    public static Context getContext() {
        return Sdk.getHostInfo().getApplication();
    }
}
