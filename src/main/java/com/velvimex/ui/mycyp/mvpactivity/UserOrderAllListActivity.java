package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 全部订单: the list of all orders the my-account menu opens.
 */
public class UserOrderAllListActivity extends CYPActivity {
}
