/*
 * Keeps one static map of common header parameters and appends any that are missing to a URL as
 * query parameters. initHeader refills the map from HttpData's headers and then HttpParams'
 * headers, so on a clash of keys the second source wins. processHeader uses the map as it stands,
 * so it appends nothing until initHeader(true) has run.
 */
package com.velvimex.ui.basecomponents.utils;

import com.velvimex.core.base.api.HttpData;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BuilderHeaderHelper {

    private static HashMap<String, String> headerMap = new HashMap<>();

    private static BuilderHeaderHelper helper;

    private static boolean initStatus = false;

    public HashMap<String, String> getHeaderMap() {
        // The map is refilled on each call, so callers always get the current header values.
        initHeader(true);
        return headerMap;
    }

    public boolean isInitStatus() {
        return initStatus;
    }

    public static BuilderHeaderHelper getInstance() {
        if (helper == null) {
            helper = new BuilderHeaderHelper();
        }
        return helper;
    }

    public static void initHeader(boolean isInit) {
        if (isInit) {
            headerMap.clear();
            headerMap.putAll(HttpData.getHeader());
            headerMap.putAll(new HttpParams().initHttpHeader());
            initStatus = true;
        }
    }


    public String processHeader(String url) {
        String[] paramArray = getParamsArray(url);
        Iterator<String> it = headerMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // A key is skipped if it equals any parameter name or value already in the query,
            // because the parsed array holds both. For example, "a?x=1" with keys x and y becomes
            // "a?x=1&y=" plus y's value.
            if (!isExists(key, paramArray)) {
                url = url + (url.contains("?") ? "&" : "?") + key + "=" + headerMap.get(key);
            }
        }
        // The pattern matches runs of whitespace, so every space, tab or newline is removed from
        // the whole URL, including from the appended values.
        return url.replaceAll("\\s*","");
    }

    /**
     * 判断当前url中是否包含有要拼接的参数
     *
     * @param str    拼接的参数
     * @param params url带着的参数
     * @return true:已有该参数，不需要拼接 false：没有该参数，需要拼接
     */
    private boolean isExists(String str, String[] params) {
        if (str == null || params == null) {
            return false;
        }
        boolean isExists = false;
        for (String string : params) {
            if (str.equals(string)) {
                return true;
            }
        }
        return isExists;
    }

    /**
     * 获取url中带着的所有参数
     *
     * @param url url字符串
     * @return
     */
    private String[] getParamsArray(String url) {
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        int index = url.indexOf("?");
        // When there is no '?', or it is the first character, there is no query to parse. Null is
        // returned, and isExists then treats every key as missing.
        if (index < 1) {
            return null;
        }
        String params = url.substring(index + 1);
        String[] paramArray = params.split("&");
        if (paramArray == null || paramArray.length < 1) {
            return null;
        }
        List<String> arr = new LinkedList<>();
        for (String param : paramArray) {
            getValueArray(param, arr);
        }
        String[] value = new String[arr.size()];
        return arr.toArray(value);
    }

    /**
     * 添加参数名
     *
     * @param string     参数组合 如"a=b"
     * @param paramslist 参数名集合
     */
    private void getValueArray(String string, List<String> paramslist) {
        if (string.contains("=")) {
            // The split is on every '=', so "a=b" adds both a and b, and a parameter without '='
            // adds nothing.
            String[] value = string.split("=");
            for (String v : value) {
                paramslist.add(v);
            }
        }
    }
}
