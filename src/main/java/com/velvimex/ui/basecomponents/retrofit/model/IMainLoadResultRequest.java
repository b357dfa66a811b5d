package com.velvimex.ui.basecomponents.retrofit.model;

import java.util.Map;

/**
 * Sends a load request (GET of the url with the parameters) and reports to the callback.
 */
public interface IMainLoadResultRequest {
    void sendLoadResultRequest(String url, Map<String, String> map, IMainLoadResultCallBack callBack);
}
