package com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown;

/**
 * An item with a countdown: its time, the listener told on each tick, and a key.
 */
public interface TimeCountDownEntity {
    void changeTime(TimeUtils time);

    TimeUtils getTime();

    TimeCountUtils.TimeCountDownListener getLinstener();

    void addLinstener(TimeCountUtils.TimeCountDownListener linstener);

    int getKey();
}
