/*
 * Detects user inactivity against a fixed 30-minute limit. The static methods keep the last-active
 * timestamp in the user SharedPreferences file, and isTimeout compares the current time with that
 * stored value. Each instance also keeps its own in-memory timestamp, which submitActionTimeout
 * updates and checks.
 */
package com.belmera.p.entity.logicentity;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmera.p.zAPI.application.Constants;


public class ActiveTracking {
    private long lastActiveTime;
    private static final String ACTIVE_TIME = "active_time";
    /**
     * 30 * 60 * 1000 = 1,800,000 milliseconds, i.e. 30 minutes.
     */
    public static final int timeout = 30 * 60 * 1000;


    public static void saveActiveTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.UserSharedPreferences,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(ACTIVE_TIME,System.currentTimeMillis());
        editor.commit();
    }

    public static long getActiveTime(Context context){
        SharedPreferences preferences = context.getSharedPreferences(Constants.UserSharedPreferences,Context.MODE_PRIVATE);
        // Returns 0 if nothing has been saved yet, so isTimeout then reports true.
        return preferences.getLong(ACTIVE_TIME,0);
    }

    public static boolean isTimeout(Context context){
        long lastTive = getActiveTime(context);
        long nowTime = System.currentTimeMillis();
        return nowTime - lastTive > timeout;
    }

    /**
     * The first call only records the time in memory. A call within 30 minutes updates that time
     * and also saves it. A gap longer than 30 minutes resets the time to 0 and returns true
     * without saving, so the next call starts over as a first call.
     */
    public boolean submitActionTimeout(Context context){
        long nowTime = System.currentTimeMillis();
        if (lastActiveTime == 0){
            lastActiveTime = nowTime;
        }else if (nowTime - lastActiveTime > timeout){
            reset();
            return true;
        }else {
            lastActiveTime = nowTime;
            saveActiveTime(context);
        }
        return false;
    }


    public void reset() {
        this.lastActiveTime = 0;
    }
}
