package com.velvimex.ui.mycyp.activitys.carsource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * The price dialog a car source row opens.
 */
public class CarSourcePriceDialogActivity extends CYPActivity {
}
