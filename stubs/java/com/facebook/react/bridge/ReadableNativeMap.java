// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the map behind ReadableMap, held as JSON; toString() gives {"NativeMap": {...}} as React Native does.
package com.facebook.react.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadableNativeMap implements ReadableMap {
    final JSONObject mMap = new JSONObject();

    @Override
    public boolean hasKey(String name) {
        return mMap.has(name);
    }

    @Override
    public String getString(String name) {
        return mMap.isNull(name) ? null : mMap.optString(name);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("NativeMap", mMap).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
