/*
 * Hosts the tag-editing screen. createIntent packs the source bitmap and an optional file path
 * into an Intent. onCreate styles a full-screen black window, then setupFragment hands both values
 * to a TagImageFragment in camera_fragment_container. The lifecycle, touch and key overrides only
 * wrap the superclass calls with instrumentation hooks.
 */
package com.lanvitor.android.sdk.media.tag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.binder.BitmapBinder;
import com.lanvitor.android.sdk.media.ui.NewBaseActivity;
import com.lanvitor.android.sdk.media.util.LightStatusBarUtils;
import com.lanvitor.android.sdk.media.util.ToolbarUtil;

@NBSInstrumented
public class TagImageActivity extends NewBaseActivity {

    /**
     * The bitmap travels inside a BitmapBinder stored under the "bitmap" key, and the path goes as
     * the "path" extra; setupFragment reads both keys back, so the names must stay in step.
     */
    public static Intent createIntent(Context context, Bitmap bitmap, String filePath) {
        Intent intent = new Intent(context, TagImageActivity.class);

        BitmapBinder bitmapBinder = new BitmapBinder(bitmap);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmap", bitmapBinder);
        intent.putExtras(bundle);
        intent.putExtra("path", filePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout picks it up.
        setTheme(R.style.style_full_screen);
        ToolbarUtil.setColorNoTranslucent(this, Color.BLACK);
        LightStatusBarUtils.setLightStatusBar(this, false);
        setContentView(R.layout.activity_camera_take);
        // Runs after setContentView because the replace targets a container inside that layout.
        setupFragment();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void setupFragment() {
        // A missing extras bundle leaves the binder null, and that null is still forwarded to the
        // fragment.
        Bundle bundle = getIntent().getExtras();
        IBinder binder = null;
        if (bundle != null) {
            binder = bundle.getBinder("bitmap");
        }
        // This runs on every onCreate, including recreation, and each time replaces whatever
        // fragment the container holds; commitAllowingStateLoss lets the commit go ahead even
        // after state has been saved.
        TagImageFragment tagImageFragment = TagImageFragment.getInstance(binder, getIntent().getStringExtra("path"));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.camera_fragment_container, tagImageFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
