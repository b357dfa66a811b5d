/*
 * Demo screen that carries IURLRouterInject scheme, host and path values; its click handler builds
 * a bundle holding "shaos" and passes it to URLRouterEndActivity's start helper.
 */
package com.velvimex.ui.basecomponents.utils.urlrouter.urlrouteractivity;

import android.os.Bundle;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.urlrouter.urlrouterinterface.IURLRouterInject;

@IURLRouterInject(hostcyp = "trading",pathcyp = "/detail",schemecyp = "cheyipaiandroid")
public class URLRouterStartActivity extends CYPActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlrouter_start);
    }

    public void onClickIntent(View view) {
        // The key "shaos" must match the one URLRouterEndActivity.init reads, or nothing is shown
        // there.
        Bundle mBundle=new Bundle();
        mBundle.putString("shaos","shaos");
        URLRouterEndActivity.startIntentRouterEndActivity(URLRouterStartActivity.this,mBundle);
    }
}
