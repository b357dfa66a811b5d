/*
 * Builds its view in code: one padded TextView inside a ScrollView, so long recognition output can
 * be scrolled.
 */
package com.velvimex.core.base.wintone.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the outcome of a recognition: the text in extra "recogResult", or else the error in
 * extra "exception".
 */
public class ShowResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra("recogResult");
        String exception = getIntent().getStringExtra("exception");
        TextView text = new TextView(this);
        // 16dp converted to pixels; at density 2.0 this gives 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // An empty recogResult counts as absent, so the exception is shown; with neither extra the
        // view stays blank.
        text.setText(!TextUtils.isEmpty(result) ? result : (exception == null ? "" : exception));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
