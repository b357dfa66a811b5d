package com.velvimex.ui.basecomponents.baseactivitys;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvitor.android.sdk.alltrack.lib.circle.SccCircle;

/**
 * Takes a link opened from outside the app and hands its uri to ARouter; on arrival
 * {@link CypSchemeFilterNavCallback} sends a logged-out user to login first and finishes this screen.
 */
public class CypSchemeFilterActivity extends CYPActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a select-mode link of the tracking SDK enters select mode and takes the link's data
        SccCircle.handleSchemeUrl(this, getIntent());
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish();
            return;
        }
        ARouter.getInstance().build(uri).navigation(this, new CypSchemeFilterNavCallback(this));
    }
}
