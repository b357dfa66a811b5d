package com.velvimex.core.base.wintone.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Camera screen of the document recognition (extras "nMainId", the document type, and
 * "devcode"). The recognition engine is not part of this build: the screen says so and returns
 * no result ({@link #RESULT_CANCELED}, no data), which its callers already handle.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("识别引擎不可用");
        setContentView(text);
        setResult(RESULT_CANCELED);
    }
}
