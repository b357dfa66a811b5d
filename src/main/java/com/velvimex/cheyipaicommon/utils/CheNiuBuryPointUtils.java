package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracking points (CJCYP_APP_* events) and A/B-test groups, through the AppLog analytics SDK.
 */
public final class CheNiuBuryPointUtils {
    private static final String TAG = "CheNiuBuryPointUtils";

    private CheNiuBuryPointUtils() {
    }

    public static void buryPoint(String eventId) {
        buryPoint(eventId, (Map<String, ?>) null);
    }

    /**
     * Sends the event with its attributes; each value is sent as its string form, null as "".
     */
    public static void buryPoint(String eventId, Map<String, ?> params) {
        Map<String, String> attrs = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                attrs.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        send(eventId, attrs);
    }

    /**
     * Sends the event with the auction's id and round id as attributes.
     */
    public static void buryPoint(String eventId, AuctionInfoBean auctionInfo) {
        Map<String, String> attrs = new HashMap<>();
        if (auctionInfo != null) {
            attrs.put("auctionId", nonNull(auctionInfo.getAuctionId()));
            attrs.put("roundId", nonNull(auctionInfo.getRoundId()));
        }
        send(eventId, attrs);
    }

    /**
     * Sends the event with the logged-in user's phone number ("" when logged out).
     */
    public static void buryPointWithPhone(String eventId) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("phone", nonNull(CypGlobalBaseInfo.getUserInfo().getUserPhone()));
        send(eventId, attrs);
    }

    /**
     * Sends an A/B-test event with its attributes through AppLog.
     */
    public static void buryABTestPoint(Context context, String eventName, Map<String, ?> params) {
        JSONObject data = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    data.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
        } catch (Exception e) {
            CYPLogger.e(TAG, "buryABTestPoint: " + e.getMessage());
        }
        AppLog.onEventV3(eventName, data);
    }

    /**
     * Reads the A/B group of abTestKey from AppLog ("" when it has none) and hands
     * {"group": group} to the callback.
     */
    public static void getABTestPoint(Context context, String abTestKey, InterfaceManage.CallBack<Map<String, Object>> callBack) {
        String group = AppLog.getAbConfig(abTestKey, "");
        Map<String, Object> map = new HashMap<>();
        map.put("group", group);
        if (callBack != null) {
            callBack.getCallBack(map);
        }
    }

    private static void send(String eventId, Map<String, String> attrs) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        CYPLogger.i(TAG, "buryPoint: " + eventId + " " + attrs);
        AppLog.onEventV3(eventId, new JSONObject(attrs));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
