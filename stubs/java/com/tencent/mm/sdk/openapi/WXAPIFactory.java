// Stand-in for the legacy WeChat SDK libammsdk (com.tencent.mm.sdk), not served by any registry;
// it asks the served WeChat OpenSDK (com.tencent.mm.opensdk) the same questions.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final com.tencent.mm.opensdk.openapi.IWXAPI api =
                com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId, checkSignature);
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.MIN_SDK_INT;
            }
        };
    }
}
