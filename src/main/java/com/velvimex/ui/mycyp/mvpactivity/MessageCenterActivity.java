package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 消息中心: the message centre the message icon of the my-account screens opens.
 */
public class MessageCenterActivity extends CYPActivity {
}
