package com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A countdown value in hours, minutes and seconds, and conversions between "HH:mm:ss" text and
 * milliseconds.
 */
public class TimeUtils {
    private final int hour;
    private final int minute;
    private final int second;

    public TimeUtils(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss.SSS", for logs.
     */
    public static String getNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /**
     * "HH:mm:ss" (or "mm:ss", or plain seconds) to milliseconds, e.g. "00:00:15" gives 15000.
     * Text that is not such a time, e.g. a status word, throws NumberFormatException.
     */
    public static long getCurTimeLong(String time) {
        if (time == null) {
            throw new NumberFormatException("null time");
        }
        String[] parts = time.trim().split(":");
        long seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds * 1000;
    }

    /**
     * Milliseconds to "HH:mm:ss", e.g. 30000 gives "00:00:30"; a negative time counts as 0.
     */
    public static String getCountTimeByLong(long millis) {
        long total = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }
}
