package com.velvimex.ui.basecomponents.baseactivitys;

import android.app.ActivityGroup;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.application.CYPApplication;

/**
 * The tab group the older screens open to get back to the main tabs. In this version the tabs are
 * MainActivity, so the group hands its extras on to it, opens over it the screen its caller names in
 * CYP_TAB_GROUP_ACTIVITY_NAME (when the app has that screen) and closes.
 */
public class CYPTabActivityGroup extends ActivityGroup {

    /** The open group, or null when none is open. */
    public static CYPTabActivityGroup instance;

    static final String MAIN_TABS = "com.velvimex.ui.MainActivity";

    private boolean exit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        CYPApplication.setGroup(this);
        // By name: the application refers to this group, and the main screen's classes need not
        // be loaded for the application to start.
        Intent intent = new Intent().setClassName(this, MAIN_TABS);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        String name = getIntent() == null ? null : getIntent().getStringExtra("CYP_TAB_GROUP_ACTIVITY_NAME");
        try {
            if (name != null) {
                ComponentName screen = new ComponentName(this, name);
                getPackageManager().getActivityInfo(screen, 0);
                startActivity(new Intent().setComponent(screen).putExtras(intent));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no screen of the app: the main tabs alone
        }
        finish();
    }

    /** Whether closing the group should also leave the app. */
    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public boolean isExit() {
        return exit;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        if (CYPApplication.getGroupActivity() == this) {
            CYPApplication.setGroup(null);
        }
        super.onDestroy();
    }
}
