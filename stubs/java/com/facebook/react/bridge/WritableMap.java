// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// a map native code fills for JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putNull(String key);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putArray(String key, WritableArray value);

    void putMap(String key, WritableMap value);
}
