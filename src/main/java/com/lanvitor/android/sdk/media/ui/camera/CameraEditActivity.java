/*
 * Activity that shows CameraEditFragment for a captured photo. The static getIntent packs the
 * photo bytes, rotation, photo index and camera parameters into extras. onCreate inflates the
 * layout and then setupFragment reads the same keys back to build the fragment. The lifecycle and
 * input overrides bracket or precede the super calls with instrumentation calls.
 */
package com.lanvitor.android.sdk.media.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.ui.NewBaseActivity;

@NBSInstrumented
public class CameraEditActivity extends NewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_take);
        setupFragment();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static helper whose name matches Activity.getIntent(), but its parameters differ; the
     * no-argument getIntent() in setupFragment is the instance method returning the launching
     * intent. The keys here must match those read in setupFragment.
     */
    public static Intent getIntent(Context context, byte[] data, int degree, String photoIndex, CameraParameter cameraParameter) {
        Intent intent = new Intent(context, CameraEditActivity.class);
        intent.putExtra("bitmap_key", data);
        intent.putExtra("rotation_key", degree);
        intent.putExtra("image_info", cameraParameter);
        intent.putExtra("photo_index", photoIndex);
        return intent;
    }

    public void setupFragment() {
        // A missing rotation extra falls back to 0. The parameter extra is read as a Parcelable,
        // so CameraParameter must be Parcelable.
        CameraEditFragment navigatorFragment = CameraEditFragment.newInstance(getIntent().getByteArrayExtra("bitmap_key"),
                getIntent().getIntExtra("rotation_key", 0),
                getIntent().getStringExtra("photo_index"),
                (CameraParameter) getIntent().getParcelableExtra("image_info")
        );
        // replace swaps in the new fragment rather than adding a second one when onCreate runs
        // again on recreation. commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.camera_fragment_container, navigatorFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing here and then setting the transition gives the same exit animation as
        // NewBaseFragment.closeActivity.
        finish();
        overridePendingTransition(0, R.anim.phoenix_activity_out);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
        // Stop is reported once before super, unlike the other callbacks, which get begin and end
        // calls around super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
