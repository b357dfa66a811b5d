/*
 * An item TimeCountUtils counts down each second, writing the lessened time back through
 * changeTime.
 */
package com.velvimex.ui.basecomponents.utils.timecountdown;

public interface TimeCountDownEntity {
    void changeTime(TimeUtils time);

    TimeUtils getTime();

    TimeCountUtils.TimeCountDownListener getLinstener();

    void addLinstener(TimeCountUtils.TimeCountDownListener linstener);

    /**
     * TimeCountUtils keeps one item per key; re-adding a key replaces it.
     */
    int getKey();
}
