/*
 * Holds only the static starter and its extra keys. The starter packs one gathering subscription's
 * id and three setting values as string extras under the public keys below.
 */
package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 提醒设置: the remind settings of one subscription of the gathering hall.
 */
public class RemindSetActivity extends CYPActivity {

    public static final String GATHER_ID = "gatherId";
    /**
     * Readers must use this constant, because the key text does not match the constant's name.
     */
    public static final String IS_RECEIVE_SMS = "isRecriveSMS";
    public static final String IS_UP_CAR = "isUpCar";
    public static final String CUSTOMIZATION = "customization";

    /**
     * All four values go in as strings, nulls included, and any parsing of them is left to whoever
     * reads the extras.
     */
    public static void startIntentRemindActivity(Activity activity, String gatherId, String isRecriveSMS, String isUpCar, String customization) {
        Intent intent = new Intent(activity, RemindSetActivity.class);
        intent.putExtra(GATHER_ID, gatherId);
        intent.putExtra(IS_RECEIVE_SMS, isRecriveSMS);
        intent.putExtra(IS_UP_CAR, isUpCar);
        intent.putExtra(CUSTOMIZATION, customization);
        activity.startActivity(intent);
    }
}
