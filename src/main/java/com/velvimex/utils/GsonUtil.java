/*
 * Converts between objects and JSON using the Gson library. Most methods use one shared static
 * Gson and return null when it is null; `jsonToList` builds its own Gson and parses the array
 * element by element. `mapToJson` does not use Gson: it assembles the text by hand.
 */
package com.velvimex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc GsonUtil
 */
public class GsonUtil {

    /**
     * Shared by every method except `jsonToList` and `mapToJson`.
     */
    private static Gson gson = new Gson();

    private GsonUtil() {

    }

    /**
     * 转成json 字符串
     *
     * @param object
     * @return
     */
    public static String GsonString(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }


    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        if (gson != null) {
            return gson.fromJson(gsonString, cls);
        }
        return null;
    }


    /**
     * 转成list
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        if (gson != null) {
            List<T> list = null;
            // `getParameterized` builds the type `List<cls>` at runtime. This makes Gson create
            // `cls` instances for the elements instead of generic maps.
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
            return list;
        }
        return null;
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {

        Gson gson = new Gson();

        List<T> list = new ArrayList<T>();

        // `getAsJsonArray` throws `IllegalStateException` when the top-level JSON is not an array,
        // for example an object `{}`.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();

        for (final JsonElement elem : array) {

            // Each element is converted on its own, so the result keeps the array's order and
            // length.
            list.add(gson.fromJson(elem, cls));

        }

        return list;

    }


    /**
     * 转成list中有map的
     *
     * @param gsonString
     * @return
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        if (gson != null) {
            List<Map<String, T>> list = null;
            // `T` is a type variable here, so Gson cannot see a concrete class. Values are built
            // from their JSON shape rather than as a specific type.
            list = gson.fromJson(gsonString,
                    new TypeToken<List<Map<String, T>>>() {
                    }.getType());
            return list;
        }
        return null;
    }

    /**
     * 转成map的
     *
     * @param gsonString
     * @return
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        if (gson != null) {
            Map<String, T> map = null;
            // As in `GsonToListMaps`, `T` gives Gson no concrete value type.
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
            return map;
        }
        return null;
    }

    /**
     * map转json
     */
    public static String mapToJson(Map<String, String> map) {
        Set<String> keys = map.keySet();
        StringBuffer sb = new StringBuffer("{");
        String key = "";
        for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
            key = it.next();
            // Keys are appended bare and values in double quotes, with no escaping. For example,
            // the map a→1, b→2 gives `{a:"1",b:"2"}`, in the map's own key order.
            sb.append(key + ":" + "\"" + map.get(key) + "\"");
            // The comma is added only when another key follows, so there is no trailing comma. An
            // empty map yields `{}`.
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("}");
        return sb.toString();
    }
}
