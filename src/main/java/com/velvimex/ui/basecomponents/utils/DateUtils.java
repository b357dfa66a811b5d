package com.velvimex.ui.basecomponents.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current-time texts used by the statistics records and logs.
 */
public class DateUtils {

    /** Date and time to the second, e.g. 2024-05-01 08:30:00. */
    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** The day, which heads each statistics id. */
    public static String getCurrentStatisticsTime() {
        return format("yyyyMMdd");
    }

    /** Time of day with milliseconds. */
    public static String getNow() {
        return format("HH:mm:ss.SSS");
    }

    public static String getCurrentTimeMILL() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Seconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int h = time / 3600, m = time % 3600 / 60, s = time % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
