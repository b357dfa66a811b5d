/*
 * Turns a raw query string into a nested map in two passes. toNamesAndValues splits on '&' and on
 * the first '=' of each pair into a flat alternating list. parse then optionally URL-decodes each
 * pair and walks its bracketed key path, creating a HashMap for a named key and an ArrayList for
 * an empty bracket. Router.parse(String) runs both passes with decoding on.
 */
package com.lanvitor.android.router.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询串解析. 名字可以带方括号表示嵌套: <code>nav[enable]=false</code> 得到 {nav={enable=false}},
 * <code>ids[]=1&amp;ids[]=2</code> 得到 {ids=[1, 2]}.
 */
public final class QueryString {

    private QueryString() {
    }

    /**
     * 把查询串拆成交替的名字与值 (值可能为 null, 表示没有 "=").
     */
    public static List<String> toNamesAndValues(String query) {
        if (query == null || query.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        // The loop runs until pos passes the end, so a trailing '&' adds a pair with an empty name
        // and a null value: "a=1&" gives [a, 1, , null], and parse skips that empty name.
        for (int pos = 0; pos <= query.length(); ) {
            int ampersand = query.indexOf('&', pos);
            if (ampersand == -1) ampersand = query.length();
            int equals = query.indexOf('=', pos);
            // An '=' found after the next '&' belongs to a later pair, so "a&b=2" yields a with
            // null, then b with 2.
            if (equals == -1 || equals > ampersand) {
                result.add(query.substring(pos, ampersand));
                result.add(null);
            } else {
                result.add(query.substring(pos, equals));
                result.add(query.substring(equals + 1, ampersand));
            }
            pos = ampersand + 1;
        }
        return result;
    }

    /**
     * 把名字与值组装成 Map, 方括号名字组装成嵌套的 Map 或 List.
     *
     * @param namesAndValues {@link #toNamesAndValues(String)} 的结果
     * @param decode         是否对名字与值做 URL 解码
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parse(List<String> namesAndValues, boolean decode) {
        Map<String, Object> result = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            String name = namesAndValues.get(i);
            if (name == null || name.isEmpty()) {
                continue;
            }
            String value = namesAndValues.get(i + 1);
            if (decode) {
                name = decode(name);
                // Names are decoded before their keys are split, so an encoded %5B acts as a real
                // bracket.
                value = value == null ? null : decode(value);
            }
            List<String> keys = splitKeys(name);
            Object container = result;
            for (int k = 0; k < keys.size(); k++) {
                String key = keys.get(k);
                boolean last = k == keys.size() - 1;
                Object child;
                if (last) {
                    // A name without '=' stores the empty string; "flag" gives {flag=}.
                    child = value == null ? "" : value;
                } else {
                    // An empty next key, as in "ids[]", creates a list, and any other next key
                    // creates a map. Tracing "nav[enable]=false": nav gets a new HashMap, and
                    // enable=false is then put into it.
                    child = keys.get(k + 1).isEmpty() ? new ArrayList<Object>() : new HashMap<String, Object>();
                }
                if (container instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) container;
                    Object existing = map.get(key);
                    // An existing map or list is reused so repeated prefixes merge, and
                    // "ids[]=1&ids[]=2" appends both values to one list. A leaf, or a plain string
                    // in the way, is overwritten, so among duplicate plain names the last value
                    // wins.
                    if (last || existing == null || !(existing instanceof Map || existing instanceof List)) {
                        map.put(key, child);
                    } else {
                        child = existing;
                    }
                } else {
                    List<Object> list = (List<Object>) container;
                    // A list takes no key, so every pair that reaches a list appends a new
                    // element.
                    list.add(child);
                }
                container = child;
            }
        }
        return result;
    }

    private static List<String> splitKeys(String name) {
        List<String> keys = new ArrayList<>();
        int bracket = name.indexOf('[');
        // A name with no '[', one starting with '[', or one not ending in ']' stays a single
        // literal key, so "[a]" and "a[b" are not split.
        if (bracket <= 0 || !name.endsWith("]")) {
            keys.add(name);
            return keys;
        }
        keys.add(name.substring(0, bracket));
        int pos = bracket;
        // Splitting stops at the first character after a ']' that is not '[', so "a[b]c]" gives
        // the keys a and b and drops the rest.
        while (pos < name.length() && name.charAt(pos) == '[') {
            int close = name.indexOf(']', pos);
            if (close < 0) break;
            keys.add(name.substring(pos + 1, close));
            pos = close + 1;
        }
        return keys;
    }

    private static String decode(String text) {
        try {
            // URLDecoder also turns '+' into a space; on failure the whole text is returned
            // undecoded, not only the stray '%'.
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            // a stray '%' is kept as it is
            return text;
        }
    }
}
