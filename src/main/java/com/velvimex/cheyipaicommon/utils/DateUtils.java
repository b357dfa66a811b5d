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

    /** Seconds as hh:mm:ss (the hall's countdown keeps it as a car's LeftTime, read back in three parts). */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00:00";
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
    }
}
