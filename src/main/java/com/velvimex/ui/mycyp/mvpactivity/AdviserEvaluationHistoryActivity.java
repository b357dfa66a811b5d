/*
 * Declares the adviser history screen's extra key and a static starter that launches it carrying
 * the adviser id.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 历史评价: the past evaluations of one adviser, opened with the adviser's id.
 */
public class AdviserEvaluationHistoryActivity extends CYPActivity {

    public static final String ADVISER_ID = "adviserId";

    /**
     * The id goes in unchecked, so a null adviserId is put into the extra as null.
     */
    public static void startAdviserEvaluationHistoryActivity(Activity activity, String adviserId) {
        Intent intent = new Intent(activity, AdviserEvaluationHistoryActivity.class);
        intent.putExtra(ADVISER_ID, adviserId);
        activity.startActivity(intent);
    }
}
