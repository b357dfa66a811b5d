package com.belmera.p.entity.logicentity;

import com.belmera.p.zAPI.utils.common.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.TimeUtils;


/**
 * Implemented by items whose time and countdown listener are read and updated through these
 * methods.
 */
public interface TimeCountDownEntity {
    public void changeTime( TimeUtils time );
    public TimeUtils getTime();
    public TimeCountUtils.TimeCountDownListener getLinstener();

    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener);
    public int getKey();
}
