// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the array that Arguments.createArray() gives, held as JSON.
package com.facebook.react.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WritableNativeArray implements WritableArray {
    final JSONArray mArray = new JSONArray();

    @Override
    public void pushNull() {
        mArray.put(JSONObject.NULL);
    }

    @Override
    public void pushBoolean(boolean value) {
        mArray.put(value);
    }

    @Override
    public void pushDouble(double value) {
        try {
            mArray.put(value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void pushInt(int value) {
        mArray.put(value);
    }

    @Override
    public void pushString(String value) {
        mArray.put(value == null ? JSONObject.NULL : value);
    }

    @Override
    public void pushArray(WritableArray array) {
        mArray.put(array == null ? JSONObject.NULL : ((WritableNativeArray) array).mArray);
    }

    @Override
    public void pushMap(WritableMap map) {
        mArray.put(map == null ? JSONObject.NULL : ((ReadableNativeMap) map).mMap);
    }

    @Override
    public String toString() {
        return mArray.toString();
    }
}
