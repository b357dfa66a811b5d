package com.velvimex.ui.basecomponents.baseactivitys;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.circle.SccCircle;

/**
 * Takes a link opened from outside the app: one the app's own {@link Router} knows (the home-screen
 * shortcuts' links) opens through it and this screen finishes; a link with no path just finishes; any other uri
 * goes to ARouter; on arrival
 * {@link CypSchemeFilterNavCallback} sends a logged-out user to login first and finishes this screen.
 */
public class CypSchemeFilterActivity extends CYPActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a select-mode link of the tracking SDK enters select mode and takes the link's data
        SccCircle.handleSchemeUrl(this, getIntent());
        Uri uri = getIntent().getData();
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            finish();
            return;
        }
        RouteIntent route = Router.parse(uri.toString());
        if (route.getError() == null) {
            Router.start(this, route);
            finish();
            return;
        }
        ARouter.getInstance().build(uri).navigation(this, new CypSchemeFilterNavCallback(this));
    }
}
