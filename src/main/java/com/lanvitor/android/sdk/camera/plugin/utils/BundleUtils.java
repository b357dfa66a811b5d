package com.lanvitor.android.sdk.camera.plugin.utils;

import android.os.Bundle;

import java.util.HashMap;

public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * The extras as a map; a nested Bundle becomes a nested map. A null bundle gives an empty map.
     */
    public static HashMap<String, Object> bundle2Map(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? bundle2Map((Bundle) value) : value);
        }
        return map;
    }
}
