/*
 * A HashMap whose chainable filterPut quietly skips unusable entries instead of storing them,
 * logging an error each time it does so.
 */
package com.velvimex.cypnetwork.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 过滤器map
 * 把key或value null 的数据过滤掉
 */
public class FilterMap<K, V> extends HashMap<K, V> {
    private static final String TAG = "FilterMap";

    /**
     * 封装put方法，过滤掉为null的value,key,不执行put方法
     */
    public Map<K, V> filterPut(K k, V v) {

        // Null is tested before equals, so equals is never called on null; a key or value equal to
        // "" is rejected too.
        if (k == null || v == null || k.equals("") || v.equals("")) {
            Log.e(TAG, "key or value is null");

            return this;
        }
        super.put(k, v);
        return this;
    }
}
