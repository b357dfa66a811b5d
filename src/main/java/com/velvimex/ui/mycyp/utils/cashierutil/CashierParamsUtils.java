package com.velvimex.ui.mycyp.utils.cashierutil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the text that the cashier's request signature covers.
 */
public class CashierParamsUtils {

    /** The parameters less the empty ones and the signature's own fields (sign, sign_type). */
    public static Map<String, String> paraFilter(Map<String, String> map) {
        Map<String, String> result = new HashMap<>();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, String> e : map.entrySet()) {
            String value = e.getValue();
            if (value == null || value.length() == 0 || "sign".equalsIgnoreCase(e.getKey())
                    || "sign_type".equalsIgnoreCase(e.getKey())) {
                continue;
            }
            result.put(e.getKey(), value);
        }
        return result;
    }

    /** key=value pairs sorted by key, joined with '&'. */
    public static String createLinkString(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(map.get(key));
        }
        return sb.toString();
    }
}
