package com.velvimex.cheyipaicommon.utils;

import java.util.Map;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.List;
import java.util.Map;

/**
 * Keyboard, foreground and fast-repeat helpers for screens.
 */
public final class DisplayUtil {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;
    private static long lastListClickTime;
    private static long lastTabChangeTime;
    private static long lastHallTabChangeTime;

    private DisplayUtil() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * True when the previous click was less than interval ms ago; otherwise this click starts a
     * new window.
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * isFastDoubleClick with a window of its own for list rows.
     */
    public static synchronized boolean isFastDoubleClickList(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastListClickTime < interval) {
            return true;
        }
        lastListClickTime = now;
        return false;
    }

    /**
     * isFastDoubleClick with a window of its own for the main tabs.
     */
    public static synchronized boolean isFastTabChange(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastTabChangeTime < interval) {
            return true;
        }
        lastTabChangeTime = now;
        return false;
    }

    /**
     * isFastDoubleClick with a window of its own for the trading hall tabs.
     */
    public static synchronized boolean isFastHallTabChange(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastHallTabChangeTime < interval) {
            return true;
        }
        lastHallTabChangeTime = now;
        return false;
    }

    /**
     * Remaining time as "HH:mm:ss"; the hours grow past two digits when needed, e.g. 15000 gives
     * "00:00:15" and 360000000 gives "100:00:00". A negative time counts as 0.
     */
    public static String getCurTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Hides the soft keyboard opened for the view.
     */
    public static void closeSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            focus = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Whether this app's process is not in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    // ---- checks and request helpers the app shell calls (ui-base)

    private static long lastDropTime;

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** A password of 6 to 16 letters and digits. */
    public static boolean checkPassword(String pwd) {
        return pwd != null && pwd.matches("^[A-Za-z0-9]{6,16}$");
    }

    /** True when the text holds a character other than a letter or a digit. */
    public static boolean checkEnterSpecials(Context context, String text) {
        return text != null && !text.matches("^[A-Za-z0-9]*$");
    }

    /** True when the text holds only letters (Latin or Chinese), digits and spaces. */
    public static boolean checkEnterLetNumBlank(String text) {
        return text != null && text.matches("^[A-Za-z0-9\u4e00-\u9fa5 ]*$");
    }

    /** True when the card number is not 16 to 19 digits. */
    public static boolean checkBankCardNumber(String cardNo) {
        return cardNo == null || !cardNo.replace(" ", "").matches("^\\d{16,19}$");
    }

    /** True when the name holds a digit. */
    public static boolean checkTrueNameNumber(String name) {
        return name != null && name.matches(".*\\d.*");
    }

    /** A one-off request id: the current time in milliseconds. */
    public static String getSidFlag() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The app's version name, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** True for a pull-to-refresh within a second of the last one. */
    public static synchronized boolean isFastDrop() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastDropTime < DEFAULT_INTERVAL;
        lastDropTime = now;
        return fast;
    }

    /** The url with the parameters appended as a query, for log lines. */
    public static String setUrlParams(String url, Map<String, ?> params) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        if (params != null) {
            char sep = sb.indexOf("?") < 0 ? '?' : '&';
            for (Map.Entry<String, ?> e : params.entrySet()) {
                sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
                sep = '&';
            }
        }
        return sb.toString();
    }

    /** The same, in the form the my-account models call it (the context plays no part). */
    public static String setUrlParams(Context context, String url, Map<String, ?> params) {
        return setUrlParams(url, params);
    }

    /**
     * Left-time text "HH:mm:ss" (or "mm:ss", or seconds) to milliseconds, e.g. "00:01:05" gives
     * 65000. Empty or unreadable text gives 0, which the screens treat as ended.
     */
    public static long setCurTime(String leftTime) {
        if (TextUtils.isEmpty(leftTime)) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : leftTime.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return Math.max(0, seconds) * 1000;
    }

    /**
     * Hours, minutes and seconds to milliseconds, e.g. (1, 0, 5) gives 3605000.
     */
    public static long setCurTime2(long hour, long minute, long second) {
        return ((hour * 60 + minute) * 60 + second) * 1000;
    }

    /**
     * Whether the text is made of digits only (at least one).
     */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * A phone number with its middle four digits masked, e.g. "13812345678" gives "138****5678".
     * Numbers shorter than 11 digits come back unchanged; null gives "".
     */
    public static String hidePhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A number without a ".0" when it is whole, e.g. 3.0 gives "3" and 3.5 gives "3.5".
     */
    public static String setDoubleOrInt(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    public static void setTextVisOrGone(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void toCallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Logs the full GET address (url plus the query of params) under tag, for tracing requests.
     */
    public static String URLGETPath(String tag, String url, Map<String, String> params) {
        String path = setUrlParams(url, params);
        CYPLogger.i(tag, path);
        return path;
    }

    /**
     * Shows text in textView with the characters from start (inclusive) to end (exclusive) in color.
     */
    public static void setTextViewColor(Context context, TextView textView, int color, String text, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
