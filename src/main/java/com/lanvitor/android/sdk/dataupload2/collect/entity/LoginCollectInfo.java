/*
 * A data packet recording one login or logout of a user id, with its time fixed when the packet is
 * created.
 */
package com.lanvitor.android.sdk.dataupload2.collect.entity;

import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

/**
 * A user logging in (login true) or out, with the time it happened.
 */
public class LoginCollectInfo extends DataPacket {
    private final String uid;
    private final boolean login;
    private final long time;

    public LoginCollectInfo(String uid, boolean login) {
        this.uid = uid;
        this.login = login;
        // The time comes from the synced clock: device time plus the server offset once known, so
        // a device time of 10000 with an offset of 2000 gives 12000.
        this.time = SyncedClock.getDefault().currentTimeMillis();
    }

    public String getUid() {
        return uid;
    }

    public boolean isLogin() {
        return login;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "LoginCollectInfo{uid='" + uid + "', login=" + login + ", time=" + time + '}';
    }
}
