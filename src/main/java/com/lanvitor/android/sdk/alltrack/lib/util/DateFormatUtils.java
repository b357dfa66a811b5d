package com.lanvitor.android.sdk.alltrack.lib.util;

import java.util.Date;

public class DateFormatUtils {
    /** 2015-01-01 00:00:00 +08:00: event times before it are taken as wrong. */
    private static final long DATE_CHECK_MIN = 1420041600000L;

    /**
     * True for a date after the start of 2015.
     */
    public static boolean isDateValid(Date date) {
        return date != null && date.getTime() >= DATE_CHECK_MIN;
    }
}
