/*
 * Converts Java maps and collections into React Native bridge maps and arrays. toWritableMap and
 * toWritableArray walk their input and hand each value to putIntoMap or putIntoArray, which share
 * one type dispatch and call back into the two public methods for nested maps and collections, so
 * nesting of any depth is converted recursively. Values with no matching bridge type are sent as
 * strings.
 */
package com.velvimex.ui.host;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ReactNativeUtil {

    /**
     * Entries are added in the map's iteration order; nested maps reach here through an unchecked
     * cast, so their keys must be Strings.
     */
    public static WritableMap toWritableMap(Map<String, ?> map) {
        WritableMap writableMap = Arguments.createMap();
        for (Map.Entry<String, ?> stringEntry : map.entrySet()) {
            String key = stringEntry.getKey();
            Object value = stringEntry.getValue();
            putIntoMap(writableMap, key, value);
        }
        return writableMap;
    }

    public static WritableArray toWritableArray(Collection<?> collection) {
        WritableArray writableArray = Arguments.createArray();
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            putIntoArray(writableArray, item);
        }
        return writableArray;
    }

    @SuppressWarnings("unchecked")
    private static void putIntoMap(WritableMap writableMap, String key, Object item) {
        // Checks run in a fixed order that putIntoArray repeats; keep the two in step when adding
        // a type.
        if (item instanceof CharSequence) {
            String valueString = item.toString();
            writableMap.putString(key, valueString);
        } else if (item instanceof Boolean) {
            boolean bool = (boolean) item;
            writableMap.putBoolean(key, bool);
        } else if (item instanceof Double || item instanceof Float) {
            double doubleNumber = ((Number) item).doubleValue();
            writableMap.putDouble(key, doubleNumber);
        } else if (item instanceof Integer) {
            Integer intNumber = (Integer) item;
            writableMap.putInt(key, intNumber);
        } else if (item instanceof Long) {
            String valueString = item.toString();
            writableMap.putString(key, valueString);
        } else if (item == null) {
            writableMap.putNull(key);
        } else if (item.getClass().isArray()) {
            WritableArray array = Arguments.createArray();
            int count = Array.getLength(item);
            for (int index = 0; index < count; ++index) {
                Object element = Array.get(item, index);
                putIntoArray(array, element);
            }
            writableMap.putArray(key, array);
        } else if (item instanceof Collection) {
            Collection<?> collection = (Collection<?>) item;
            WritableArray array = toWritableArray(collection);
            writableMap.putArray(key, array);
        } else if (item instanceof Map) {
            Map<String, ?> map = (Map<String, ?>) item;
            WritableMap nestedMap = toWritableMap(map);
            writableMap.putMap(key, nestedMap);
        } else {
            String string = new Gson().toJson(item);
            writableMap.putString(key, string);
        }
    }

    @SuppressWarnings("unchecked")
    private static void putIntoArray(WritableArray writableArray, Object item) {
        if (item instanceof CharSequence) {
            String valueString = item.toString();
            writableArray.pushString(valueString);
        } else if (item instanceof Boolean) {
            boolean bool = (boolean) item;
            writableArray.pushBoolean(bool);
        } else if (item instanceof Double || item instanceof Float) {
            double doubleNumber = ((Number) item).doubleValue();
            writableArray.pushDouble(doubleNumber);
        } else if (item instanceof Integer) {
            Integer intNumber = (Integer) item;
            writableArray.pushInt(intNumber);
        } else if (item instanceof Long) {
            String valueString = item.toString();
            writableArray.pushString(valueString);
        } else if (item == null) {
            writableArray.pushNull();
        } else if (item.getClass().isArray()) {
            WritableArray array = Arguments.createArray();
            int count = Array.getLength(item);
            for (int index = 0; index < count; ++index) {
                Object element = Array.get(item, index);
                putIntoArray(array, element);
            }
            writableArray.pushArray(array);
        } else if (item instanceof Collection) {
            Collection<?> collection = (Collection<?>) item;
            WritableArray array = toWritableArray(collection);
            writableArray.pushArray(array);
        } else if (item instanceof Map) {
            Map<String, ?> map = (Map<String, ?>) item;
            WritableMap nestedMap = toWritableMap(map);
            writableArray.pushMap(nestedMap);
        } else {
            String string = new Gson().toJson(item);
            writableArray.pushString(string);
        }
    }

    /**
     * Throws so the utility class can't be instantiated, even by reflection.
     */
    private ReactNativeUtil() {
        throw new UnsupportedOperationException();
    }
}
