/*
 * Collects request headers and returns them to a router callback.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.api.HttpData;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class TowerRouterUtil {
    private static final String TAG = "TowerRouterUtil";

    /**
     * Starts with userCode, then adds the HttpParams headers and then the HttpData headers, so on
     * a shared key the later source wins; the merged map goes to Router.invokeCallback under the
     * signCallback id.
     */
    public static void getAppDataInfo(Context context, int signCallback){
        CYPLogger.i(TAG, "getAppDataInfo: ");
        Map<String, String> appHeader = new HashMap<>();
        String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
        appHeader.put("userCode", userCode);
        HttpParams httpParams = new HttpParams();
        Map<String, String> header = httpParams.initHttpHeader();
        Map<String, String> httpDataHeader = HttpData.getHeader();
        appHeader.putAll(header);
        appHeader.putAll(httpDataHeader);
        Router.invokeCallback(signCallback, appHeader);
    }
}
