package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * The screen shown once the transfer papers are sent.
 */
public class TransferShowSuccessActivity extends CYPActivity {
}
