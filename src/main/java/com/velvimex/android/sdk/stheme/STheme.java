/*
 * Loads a color theme from assets/stheme.json once, on the main thread. Every key must be a known
 * SThemeColor id or "version". Every color whose minimum version is at or below the file's version
 * must be present. The validated map is kept in a static field and handed out as-is to Router
 * callers, the WebView bridge and the React Native module. getColorById turns a stored "rgba(...)"
 * or "#..." string into an Android color int.
 */
package com.velvimex.android.sdk.stheme;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import com.lanvitor.android.router.core.Router;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class STheme {

    /**
     * Stays null until init fully succeeds. It is assigned only after all checks pass, so a partly
     * valid config is never published. getTheme returns null before that.
     */
    private static Map<String, Object> map;


    /**
     * Matches rgba(r,g,b,a) with at most one space after each comma. Channels are decimal
     * integers, and alpha is a 0 or 1 with an optional fraction, e.g. "rgba(0, 0, 0,0.5)".
     */
    private static final Pattern RGBA_FUNCTION_PATTERN = Pattern.compile("rgba\\((\\d+),\\s?(\\d+),\\s?(\\d+),\\s?([0-1](\\.\\d+)?)\\)");
    private static final String COLOR_PREFIX = "#";

    /**
     * Reads the whole stream as UTF-8 in 2048-char chunks. Returns null on a read error, and the
     * reader is closed in finally on both paths.
     */
    private static String readAll(final InputStream inStream) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inStream, "UTF-8");
            int readLength;
            final char[] chars = new char[2048];
            while ((readLength = inputStreamReader.read(chars)) != -1) {
                sb.append(chars, 0, readLength);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    public static void init(Application application) {
        // Returns silently off the main thread, for a null application, or once a map is already
        // set. Repeated calls are therefore no-ops.
        if (!isInMainThread() || application == null || STheme.map != null) {
            return;
        }
        Map<String, Object> map = new HashMap<>(16);
        try {
            InputStream inputStream = application.getResources().getAssets().open("stheme.json");
            String configText = readAll(inputStream);
            // A missing asset throws from open() instead. Both cases end in the RuntimeException
            // at the catch below.
            if (configText == null) {
                throw new RuntimeException("请在assets下配置stheme.json, ");
            }
            JSONObject jsonObject = new JSONObject(configText);
            int themeVersion = jsonObject.getInt("version");
            // A file declaring a newer version than SDK_THEME_VERSION is rejected. Example:
            // version 2 against SDK version 1 fails.
            if (themeVersion > getSdkThemeVersion()) {
                throw new JSONException("当前配置文件版本为:" + themeVersion + ", 大于sdk版本：" + getSdkThemeVersion() + ", 请升级STheme版本");
            }

            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String colorText = jsonObject.getString(key);
                // checkColor either returns true or throws, so each key kept here is a known color
                // id or "version". The "version" entry therefore also ends up in the map.
                if (checkColor(key, themeVersion)) {
                    map.put(key, colorText);
                }
            }

            //检查是否少配了应配置的色值
            SThemeColor[] themeColors = SThemeColor.values();
            // Required-color check: with version 1, every enum color with minVersion 1 must
            // appear, or init fails naming the missing id.
            for (SThemeColor themeColor : themeColors) {
                String colorId = themeColor.getColorId();
                int minVersion = themeColor.getMinVersion();
                if (!map.containsKey(colorId) && minVersion <= themeVersion) {
                    throw new JSONException("版本是" + themeVersion + "的配置文件缺失" + colorId + "，此色值在最低" + minVersion + "版本要求提供");
                }
            }
        } catch (Exception e) {
            // Any failure, including a bad version, an unknown key, a missing color or a malformed
            // JSON, becomes a RuntimeException. STheme.map stays null in that case.
            throw new RuntimeException("请在assets下配置正确的stheme.json,", e);
        }
        STheme.map = map;
    }

    static Map<String, Object> getTheme() {
        return map;
    }

    /**
     * 校验色值是否正确
     */
    private static boolean checkColor(String colorId, int configVersion) throws JSONException {
        if ("version".equals(colorId)) {
            return true;
        }
        boolean contains = false;
        SThemeColor[] themeColors = SThemeColor.values();
        for (SThemeColor themeColor : themeColors) {
            if (themeColor.getColorId().equals(colorId)) {
                if (themeColor.getMinVersion() > configVersion) {
                    throw new JSONException("版本是" + configVersion + "的配置文件不应有key：" + colorId + ",此key在最低版本：" + themeColor.getMinVersion() + "要求提供，请升级配置文件版本号或删除此多余色值");
                } else {
                    contains = true;
                    break;
                }
            }
        }
        if (!contains) {
            throw new JSONException("配置文件不应有此key：" + colorId + "，不要在配置文件添加无关色值");
        } else {
            return true;
        }
    }

    /**
     * 获取色值表
     */
    public static void getThemeAsync(int routerRequestCode) {
        // Passes the shared map itself to the Router callback, which is null if init has not
        // succeeded.
        Router.invokeCallback(routerRequestCode, getTheme());
    }

    static int getColorById(String colorId) {
        // Precondition: init must have succeeded and colorId must have an entry, or get() returns
        // null and toString() throws.
        String color = getTheme().get(colorId).toString();
        Matcher matcher = RGBA_FUNCTION_PATTERN.matcher(color);
        if (matcher.matches()) {
            String r = Integer.toHexString(Integer.parseInt(matcher.group(1)));
            String g = Integer.toHexString(Integer.parseInt(matcher.group(2)));
            String b = Integer.toHexString(Integer.parseInt(matcher.group(3)));
            // The alpha byte is computed as alpha * 255, rounded. For example,
            // "rgba(255,0,0,0.2)" gives (0.2 * 255 + 0.5) = 51 = "33" and becomes "#33ff0000".
            String a = Integer.toHexString(((int) (Double.parseDouble(matcher.group(4)) * 255 + 0.5D)));
            // Single hex digits are zero-padded to two. Example: "rgba(10,0,255,1)" gives r
            // "a"→"0a", g "0"→"00", b "ff", a 255→"ff", so the result is "#ff0a00ff" (ARGB order).
            r = r.length() == 1 ? "0" + r : r;
            g = g.length() == 1 ? "0" + g : g;
            b = b.length() == 1 ? "0" + b : b;
            a = a.length() == 1 ? "0" + a : a;
            color = COLOR_PREFIX + a + r + g + b;
        }
        // Strings that are not rgba() go straight to Color.parseColor, which accepts forms like
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException otherwise.
        return Color.parseColor(color);
    }

    /**
     * True only when the caller's thread is the main looper's thread.
     */
    private static boolean isInMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static int getSdkThemeVersion() {
        return SThemeColor.SDK_THEME_VERSION;
    }
}
