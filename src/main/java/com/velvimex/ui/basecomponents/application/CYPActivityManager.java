/*
 * Keeps one process-wide list of activities, in the order they were added, and can finish them in
 * bulk from the newest end. getAppManager creates the single instance on its first call. Callers
 * add and remove entries themselves. getActivityList hands out the live list.
 */
package com.velvimex.ui.basecomponents.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理类.
 */
public class CYPActivityManager {

    private static CYPActivityManager instance=null;
    private final List<Activity> activityStack = new ArrayList<Activity>();

    private CYPActivityManager() {
    }

    public static  CYPActivityManager getAppManager() {
        if (instance == null) {
            instance = new CYPActivityManager();
        }
        return instance;
    }

    /**
     * 向栈中添加Activity.
     *
     * @param activity Activity对象.
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity.
     *
     * @param activity Activity对象.
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有的Activity.
     */
    public void finishAllActivity() {
        final int size = activityStack.size();

        // Walks from the last added entry back to the first, so the newest activity is finished
        // first; with an empty list the loop does not run.
        for (int index = size; index > 0; --index) {
            activityStack.get(index - 1).finish();
        }

    }

    /**
     * 结束最后加入的3个Activity.
     */
    public void finishThreeActivity() {
        // With fewer than three entries, only the entries present are finished.
        final int size = activityStack.size();
        for (int index = 0; index < 3 && index < size; ++index) {
            activityStack.get(size - 1 - index).finish();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the finish methods
     * act on.
     */
    public List<Activity> getActivityList() {
        return activityStack;
    }

    public int getActivityListSize() {
        return activityStack.size();
    }

}
