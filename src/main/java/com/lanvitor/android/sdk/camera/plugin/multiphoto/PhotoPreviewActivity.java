/*
 * Opens one photo file, whose path comes from the launching intent, and shows it full width. The
 * image is decoded at a power-of-two reduction that keeps it at least as wide as the screen, and
 * its view is set to a 4:3 height once laid out. The continue button closes the screen. The
 * lifecycle, touch and key overrides only add instrumentation calls around the default behaviour.
 */
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.plugin.R;

@NBSInstrumented
public class PhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    /**
     * Read into mImageKey in initData; nothing else here uses it.
     */
    public static final String EXTRA_IMAGE_KEY = "imageKey";
    private ImageView mImgPhoto;
    private Bitmap mPhotoBitmap;
    private View mBtnContinues;
    private String mImagePath;
    private String mImageKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_sdk_activity_photo_preview);
        // Must run before initViews, which sets the decoded bitmap on the view.
        initData();
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        Intent intent = getIntent();
        mImagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        mImageKey = intent.getStringExtra(EXTRA_IMAGE_KEY);
        // With no path, mPhotoBitmap stays null and the view shows nothing.
        if (!TextUtils.isEmpty(mImagePath)) {
            // The file is decoded with an inSampleSize so its width is close to the screen width.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mImagePath, options);
            int reqWidth = getResources().getDisplayMetrics().widthPixels;
            int sampleSize = 1;
            // Doubles only while the next halving still stays at or above the screen width.
            // Example: a 4000px-wide photo on a 1080px screen: 2000 ≥ 1080 gives 2, and 1000 <
            // 1080 stops there. The reqWidth > 0 check stops the loop from running forever on a
            // zero width.
            while (reqWidth > 0 && options.outWidth / (sampleSize * 2) >= reqWidth) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            mPhotoBitmap = NBSBitmapFactoryInstrumentation.decodeFile(mImagePath, options);
        }
    }

    private void initViews() {
        mImgPhoto = (ImageView) findViewById(R.id.iv_photo);
        // Posted so the width is measured before it is read; for example, 1080 wide gives a height
        // of 1440.
        mImgPhoto.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                ViewGroup.LayoutParams layoutParams = mImgPhoto.getLayoutParams();
                layoutParams.height = mImgPhoto.getWidth() * 4 / 3;
                mImgPhoto.setLayoutParams(layoutParams);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        mBtnContinues = findViewById(R.id.tv_continues);
        mBtnContinues.setOnClickListener(this);
        mImgPhoto.setImageBitmap(mPhotoBitmap);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the continue button is wired to this listener; it ends the preview and returns to
        // the caller.
        if (v.getId() == R.id.tv_continues) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
