/*
 * Process-wide key-value store held in one static HashMap, which every static accessor reaches
 * through getBusinessData. The map is created lazily, and it is also replaced with a fresh map
 * whenever it is empty, so an accessor never sees a null map.
 */
package com.velvimex.ui.basecomponents.utils;

import java.util.HashMap;
import java.util.Map;

public class AppRunData {
    private static Map<String, Object> businessData;


    private AppRunData() {
        businessData = new HashMap<String, Object>();
    }

    public static Map<String, Object> getBusinessData() {
        if (businessData == null || businessData.size() <= 0) {
            // Calling the private constructor is what assigns the static field; the new object
            // itself is thrown away. After clear(), the next access swaps in a new map.
            new AppRunData();
        }
        return businessData;
    }

    /**
     * 通过key获取value
     *
     * @param key
     * @return
     */
    public static Object get(String key) {
        return AppRunData.getBusinessData().get(key);
    }

    /**
     * 通过key获取String类型的value
     * 当该key值取空时,返回""
     * 防止字符拼接报空指针异常情况
     *
     * @param key
     * @return
     */
    public static String getStr(String key) {
        // The cast throws ClassCastException if the stored value is not a String.
        String result = (String) AppRunData.getBusinessData().get(key);
        if (result == null) {
            result = "";
        }
        return result;
    }

    public static void put(String name, Object value) {
        if (AppRunData.getBusinessData() != null) {
            AppRunData.getBusinessData().put(name, value);
        }
    }

    /**
     * 根据key取出value
     *
     * @param key
     * @return 返回value
     */
    public static Object pop(String key) {
        // Takes the value out of the map; the entry is removed.
        return AppRunData.getBusinessData().remove(key);
    }

    /**
     * 将这个map清空
     */
    public void clear() {
        // This is an instance method, so it needs an AppRunData object, unlike every other
        // accessor.
        AppRunData.getBusinessData().clear();
    }
}
