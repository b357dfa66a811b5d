/*
 * Declares the adviser evaluation screen's extra key and a static starter that launches it from a
 * given activity.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 评价顾问: the evaluation of one adviser, opened with the adviser's id.
 */
public class AdviserEvaluationActivity extends CYPActivity {

    /**
     * The history screen's ADVISER_ID uses the same key string, so both screens read the id under
     * one name.
     */
    public static final String ADVISER_ID = "adviserId";

    public static void startAdviserEvaluationActivity(Activity activity, String adviserId) {
        Intent intent = new Intent(activity, AdviserEvaluationActivity.class);
        intent.putExtra(ADVISER_ID, adviserId);
        activity.startActivity(intent);
    }
}
