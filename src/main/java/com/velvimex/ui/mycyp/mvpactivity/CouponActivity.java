package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 优惠券: the coupon screen the my-account menu opens.
 */
public class CouponActivity extends CYPActivity {
}
