/*
 * Builds the uniform reply map that every router here sends back: code, message and data as given,
 * plus a boolean success flag.
 */
package com.lanvitor.android.sdk.morty.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调数据生成的工具类
 */
public class DataUtil {

    /**
     * 极为通用的结果生成
     */
    public static Map<String, Object> generateResult(int code, String message, Object data) {
        Map<String, Object> rpcResult = new HashMap<>(5);
        rpcResult.put("code", code);
        // Only ResponseCode.SUCCESS (200) sets success to true; for example, 2102 gives false.
        if (code != ResponseCode.SUCCESS) {
            rpcResult.put("success", false);
        } else {
            rpcResult.put("success", true);
        }
        rpcResult.put("message", message);
        rpcResult.put("data", data);
        return rpcResult;
    }
}
