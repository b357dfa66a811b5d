package com.lanvitor.android.sdk.morty.contact.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * The JSON array as a list of the array's element type; an empty list for empty or null text.
     */
    public static <T> List<T> parseStringToList(String json, Class<T[]> arrayType) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        T[] array = GSON.fromJson(json, arrayType);
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }
}
