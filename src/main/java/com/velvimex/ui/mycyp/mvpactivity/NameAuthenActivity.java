package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 实名认证: name authentication; NameAuthenPresenter reads where it was opened from and the sign state.
 */
public class NameAuthenActivity extends CYPActivity {

    public boolean isFromBigCircle;
    public String mSignContractUrl;
    public int mSignStatus;
    public int mAuditStatus;
}
