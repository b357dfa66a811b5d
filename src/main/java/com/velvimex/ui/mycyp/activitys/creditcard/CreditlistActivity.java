package com.velvimex.ui.mycyp.activitys.creditcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 授信: the credit product list the my-account menu opens.
 */
public class CreditlistActivity extends CYPActivity {
}
