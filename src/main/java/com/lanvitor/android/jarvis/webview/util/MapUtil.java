package com.lanvitor.android.jarvis.webview.util;

import java.util.Map;

/**
 * Typed reads from the maps pages send.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /**
     * The value as an int: numbers are truncated, numeric text is parsed; anything else (or no
     * map, no key) gives the fallback.
     */
    public static int optInt(Map<?, ?> map, String key, int fallback) {
        if (map == null) return fallback;
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }
}
