package com.velvimex.ui.basecomponents.utils.timecountdown;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A remaining time as hours, minutes and seconds, as the countdown beans read and write it.
 */
public class TimeUtils {
    private int hour;
    private int minute;
    private int second;

    public TimeUtils(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public String getHour() {
        return String.format(Locale.CHINA, "%02d", hour);
    }

    public String getMinute() {
        return String.format(Locale.CHINA, "%02d", minute);
    }

    public String getSecond() {
        return String.format(Locale.CHINA, "%02d", second);
    }

    /** The whole time in seconds. */
    public int getIntTime() {
        return hour * 3600 + minute * 60 + second;
    }

    /** One second less, never below zero. */
    public TimeUtils decrease() {
        int left = Math.max(0, getIntTime() - 1);
        return new TimeUtils(left / 3600, left % 3600 / 60, left % 60);
    }

    /** The current wall-clock time with milliseconds, for log lines. */
    public static String getNow() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /** Milliseconds as hh:mm:ss. */
    public static String formatMillion(long millis) {
        long s = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
