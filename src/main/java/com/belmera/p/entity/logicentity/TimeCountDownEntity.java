/*
 * Contract for items that carry a countdown time, a countdown listener and an integer key;
 * changeTime supplies a new TimeUtils value and getTime returns the current one.
 */
package com.belmera.p.entity.logicentity;

import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;


public interface TimeCountDownEntity {
    public void changeTime( TimeUtils time );
    public TimeUtils getTime();
    public TimeCountUtils.TimeCountDownListener getLinstener();

    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener);
    public int getKey();
}
