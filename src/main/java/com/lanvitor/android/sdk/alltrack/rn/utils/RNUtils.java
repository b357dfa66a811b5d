/*
 * Converts between React Native bridge maps and org.json objects, one direction per method.
 */
package com.lanvitor.android.sdk.alltrack.rn.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;
import com.lanvitor.android.sdk.alltrack.lib.SALog;

import java.util.Iterator;

import org.json.JSONObject;

public class RNUtils {

    public static JSONObject convertToJSONObject(ReadableMap map) {
        if (map == null)
            return null;

        JSONObject object = null;
        ReadableNativeMap nmap = null;
        try {
            nmap = (ReadableNativeMap) map;
            // Parses the map's string form as JSON and takes the object nested under the NativeMap
            // key.
            object = new JSONObject(map.toString()).getJSONObject("NativeMap");
        } catch (Exception e) {
            SALog.printStackTrace(e);
            //兼容安卓异常
            String className = nmap.getClass().getSuperclass().getSimpleName();
            try {
                object = new JSONObject(map.toString()).getJSONObject(className);
            } catch (Exception e1) {
                SALog.printStackTrace(e1);
            }
        }

        return object;
    }

    public static WritableMap convertToMap(JSONObject jsonObject){
        // Null or empty input yields null, not an empty map.
        if (jsonObject == null || jsonObject.length() == 0){
            return null;
        }

        WritableMap writableMap = Arguments.createMap();

        // Every value is flattened to its string form with optString, so {"n":1} maps n to "1" and
        // nested objects become JSON text.
        Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            try {
                String key = (String) it.next();
                String value = jsonObject.optString(key);
                writableMap.putString(key, value);
            } catch (Exception e) {
                SALog.printStackTrace(e);
            }
        }

        return writableMap;
    }
}
