package com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown;

/**
 * Countdown callbacks of TimeCountDownEntity items.
 */
public final class TimeCountUtils {
    private TimeCountUtils() {
    }

    /**
     * Told when the countdown of an item changes.
     */
    public interface TimeCountDownListener {
        void timeChanged(TimeCountDownEntity data);
    }
}
