/*
 * Shows the string passed under the "shaos" extra in a TextView, and offers a static helper that
 * hands a caller's Bundle to UrlRouter to start a screen.
 */
package com.velvimex.ui.basecomponents.utils.urlrouter.urlrouteractivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.basecomponents.utils.urlrouter.UrlRouter;

public class URLRouterEndActivity extends CYPActivity {
    @ViewInject(id= R.id.urlrouter_end_tv)
    TextView urlrouter_end_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlrouter_end);
        init();
    }
    private  void  init(){
        String shaos=getIntent().getExtras().getString("shaos");
        // Text is set only for a non-empty value, so a missing or empty extra leaves the layout's
        // own text in place.
        if(!TextUtils.isEmpty(shaos))
            urlrouter_end_tv.setText(""+shaos);

    }
    public  static void startIntentRouterEndActivity(Activity activity, Bundle mBundle) {
        UrlRouter.from(activity).params(mBundle).injectedStartIntent();
    }
}
