package com.velvimex.ui.basecomponents.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Chinese characters to Hanyu Pinyin (no tones), for sorting names by their first letter. The
 * table (assets/ui_trading_pinyin.txt: a character followed by its most common reading, one a
 * line) is read once by getFromAssets; characters it does not hold are kept as they are.
 */
public class ChineseToHanYuPYUtils {

    private static final String TABLE = "ui_trading_pinyin.txt";
    private static Map<Character, String> sPinyin;

    /** Reads the pinyin table from the app's assets, once. */
    public static synchronized void getFromAssets(Context context) {
        if (sPinyin != null || context == null) {
            return;
        }
        Map<Character, String> table = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(TABLE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() > 1) {
                    table.put(line.charAt(0), line.substring(1));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        sPinyin = table;
    }

    /** "宝马" gives "baoma"; letters, digits and other characters stay as they are. */
    public static String convertChineseToPinyin(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder pinyin = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            String reading = sPinyin == null ? null : sPinyin.get(c);
            pinyin.append(reading != null ? reading : String.valueOf(c));
        }
        return pinyin.toString().trim();
    }
}
