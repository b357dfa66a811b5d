package com.lanvitor.android.sdk.clocksync;

/**
 * The clock that collected data is stamped with: the device clock, corrected by the offset to
 * the server's clock once one is known (0 until then).
 */
public final class SyncedClock {

    private static final SyncedClock DEFAULT = new SyncedClock();

    private volatile long mOffset;

    private SyncedClock() {
    }

    public static SyncedClock getDefault() {
        return DEFAULT;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis() + mOffset;
    }
}
