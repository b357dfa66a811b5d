// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the map that Arguments.createMap() gives.
package com.facebook.react.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WritableNativeMap extends ReadableNativeMap implements WritableMap {

    /**
     * Values go into the inherited JSON object in this stub, whereas React Native's
     * WritableNativeMap keeps them in native memory through JNI.
     */
    private void put(String key, Object value) {
        try {
            mMap.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void putNull(String key) {
        put(key, JSONObject.NULL);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value == null ? JSONObject.NULL : value);
    }

    @Override
    public void putArray(String key, WritableArray value) {
        put(key, value == null ? JSONObject.NULL : ((WritableNativeArray) value).mArray);
    }

    @Override
    public void putMap(String key, WritableMap value) {
        put(key, value == null ? JSONObject.NULL : ((ReadableNativeMap) value).mMap);
    }
}
