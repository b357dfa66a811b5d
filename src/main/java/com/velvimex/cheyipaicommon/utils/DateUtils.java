package com.velvimex.cheyipaicommon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current-time strings for logs and statistics.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Now with milliseconds, e.g. "2024-05-01 08:30:15.123".
     */
    public static String getCurrentTimeMILL() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /**
     * Today's date, e.g. "2024-05-01", the day a statistic belongs to.
     */
    public static String getCurrentStatisticsTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Date and time to the second, e.g. "2024-05-01 08:30:15". */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Time of day with milliseconds, for log lines. */
    public static String getNow() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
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
}
