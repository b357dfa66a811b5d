package com.velvimex.cypnetwork.retrofit.call;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;

/**
 * Hook of one client on the result code of each answer, before the answer reaches the callback.
 * Returning false stops the answer there; true hands it on.
 */
public interface ICallBackResultCode {

    boolean getCallBackResultCode(String code, String qrcodeToast, String msg, CoreRetrofitClient.ResponseCallBack responseCallBack);
}
