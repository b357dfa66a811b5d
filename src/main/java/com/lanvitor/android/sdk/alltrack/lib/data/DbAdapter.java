/*
 * Keeps one process-wide handle on the tracking preferences. The first getInstance(context,
 * packageName) call starts the preference load through PersistentLoader and wraps the session
 * interval time. Later calls of either overload return that same object.
 */
package com.lanvitor.android.sdk.alltrack.lib.data;

import android.content.Context;

import com.lanvitor.android.sdk.alltrack.lib.data.persistent.PersistentSessionIntervalTime;

/**
 * The tracking library's stored settings (for now the session interval time), made once per
 * process.
 */
public class DbAdapter {
    private static DbAdapter instance;
    private final PersistentSessionIntervalTime mSessionIntervalTime;
    private final String mPackageName;

    private DbAdapter(Context context, String packageName) {
        mPackageName = packageName;
        PersistentLoader.initLoader(context);
        mSessionIntervalTime = (PersistentSessionIntervalTime) PersistentLoader
                .loadPersistent(PersistentLoader.SESSION_INTERVAL_TIME);
    }

    /**
     * Only the first call's arguments are used; later calls return the existing object and ignore
     * theirs.
     */
    public static synchronized DbAdapter getInstance(Context context, String packageName) {
        if (instance == null) {
            instance = new DbAdapter(context, packageName);
        }
        return instance;
    }

    /**
     * Returns null until the two-argument overload has run once.
     */
    public static DbAdapter getInstance() {
        return instance;
    }

    public void commitSessionIntervalTime(int sessionIntervalTime) {
        mSessionIntervalTime.commit(sessionIntervalTime);
    }

    public int getSessionIntervalTime() {
        return mSessionIntervalTime.get();
    }
}
