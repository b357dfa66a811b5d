// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme), not served by any registry.
// A response from Douyin: errorCode 0 is success, -2 is the user's cancel.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    static final int ERR_OK = 0;
    static final int ERR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}
