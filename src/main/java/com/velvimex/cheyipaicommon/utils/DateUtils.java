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
}
