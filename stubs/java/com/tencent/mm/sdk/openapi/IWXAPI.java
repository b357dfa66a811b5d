// Stand-in for the legacy WeChat SDK libammsdk (com.tencent.mm.sdk), not served by any registry;
// it asks the served WeChat OpenSDK (com.tencent.mm.opensdk) the same questions.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();
}
