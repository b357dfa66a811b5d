package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 我的车商: the car shop screen opened once the seller agreement is signed.
 */
public class MyCarShopActivity extends CYPActivity {
}
