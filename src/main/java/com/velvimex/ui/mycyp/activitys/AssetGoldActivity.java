package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 金币: the gold screen the my-account menu opens.
 */
public class AssetGoldActivity extends CYPActivity {
}
