/*
 * Stateless static helpers for the router. One maps a reflected generic type to the class it
 * erases to. One copies the protocol parameters without the router's own keys. One boxes primitive
 * classes.
 */
package com.lanvitor.android.router.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

/**
 * 路由内部工具.
 */
final class Utils {

    private Utils() {
    }

    /**
     * Examples: List<String> gives List.class; a generic array such as T[] builds an empty array
     * of the component's raw class to get its class; "? extends Number" gives Number.class from
     * the first upper bound; a type variable gives Object.class whatever its bounds.
     */
    static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        throw new IllegalArgumentException("unknown type: " + type);
    }

    /**
     * 协议里带来的全部参数 (去掉 Context, 请求码和 "_AllParams_" 本身).
     */
    static HashMap<String, Object> allProtocolParams(Map<String, Object> params) {
        HashMap<String, Object> all = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            // Null keys and the two router keys are skipped; every other entry is copied, null
            // values included, into a new map, so adding to or removing from the result leaves
            // params unchanged.
            if (key == null || Router.ALL_PARAMS.equals(key) || Router.ROUTER_ID.equals(key)) {
                continue;
            }
            all.put(key, entry.getValue());
        }
        return all;
    }

    static Class<?> box(Class<?> raw) {
        if (!raw.isPrimitive()) return raw;
        if (raw == int.class) return Integer.class;
        if (raw == boolean.class) return Boolean.class;
        if (raw == long.class) return Long.class;
        if (raw == double.class) return Double.class;
        if (raw == float.class) return Float.class;
        if (raw == short.class) return Short.class;
        if (raw == byte.class) return Byte.class;
        if (raw == char.class) return Character.class;
        // Of the primitive classes, only void.class reaches this line, so it maps to Void.class.
        return Void.class;
    }
}
