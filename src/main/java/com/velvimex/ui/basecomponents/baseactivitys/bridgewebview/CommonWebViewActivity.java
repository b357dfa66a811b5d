package com.velvimex.ui.basecomponents.baseactivitys.bridgewebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A web page of the app with a title bar: the page ("wvUrl"), whether the bar shows
 * ("isHasTitle") and its title ("titleText") come with the intent.
 */
public class CommonWebViewActivity extends BasicWebViewActivity {

    public static void startThisActivity(Context context, boolean isHasTitle, String titleText, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("isHasTitle", isHasTitle);
        intent.putExtra("titleText", titleText);
        intent.putExtra("wvUrl", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setTitleBar(getIntent().getBooleanExtra("isHasTitle", true), getIntent().getStringExtra("titleText"));
    }

    @Override
    protected String getWebViewUrl() {
        return getIntent().getStringExtra("wvUrl");
    }

    @Override
    protected void registHandler() {
    }

    @Override
    protected void callHandler() {
    }
}
