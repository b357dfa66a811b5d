/*
 * Shows a photo taken earlier so the user can confirm it or take it again. On create it turns the
 * intent extras into a map, pulls the router request id out of it and decodes the file named by
 * data.imagePath into a bitmap; only then does it size the preview and wire the two buttons.
 * Confirm sends the remaining extras back through Router under that request id, while retake and
 * the back key delete the image file instead. The other lifecycle and input overrides only wrap
 * the framework calls with instrumentation hooks.
 */
package com.lanvitor.android.sdk.camera.plugin.common;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.camera.plugin.R;
import com.lanvitor.android.sdk.camera.plugin.utils.BundleUtils;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;

import java.util.HashMap;

@NBSInstrumented
public class TakePictureResultActivity extends AppCompatActivity implements View.OnClickListener {

    private Bitmap mPhotoBitmap;

    /**
     * Stays null when the extras carry no non-empty imagePath; then nothing is decoded, and retake
     * and back pass null to deleteFile.
     */
    private String mImagePath;

    /**
     * All intent extras as a map, minus the router id; it is handed back as is on confirm, so the
     * caller gets the same "success" and "data" entries it sent.
     */
    private HashMap<String, Object> mExtraMap;

    private HashMap<String, String> mDataMap;

    /**
     * Router id from the "__RouterId__" extra, -1 when absent; it tells Router.invokeCallback
     * which caller to answer.
     */
    private int mRequestCode;

    private ImageView mImgPhoto;

    private View mBtnConfirm;

    private View mBtnRetake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_confirm);
        // initData must run first because initViews puts mPhotoBitmap into the image view.
        initData();
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        Intent intent = getIntent();
        mExtraMap = BundleUtils.bundle2Map(intent.getExtras());
        // The "data" entry is cast to a string map and must hold "imagePath", the same shape the
        // take-picture plugin builds.
        mDataMap = (HashMap<String, String>) mExtraMap.get("data");
        String imagePath = mDataMap.get("imagePath");
        mRequestCode = intent.getIntExtra("__RouterId__", -1);
        // Removed so the id is not echoed back inside the result map on confirm.
        mExtraMap.remove("__RouterId__");
        if (!TextUtils.isEmpty(imagePath)) {
            mImagePath = imagePath;
        }
        if (!TextUtils.isEmpty(mImagePath)) {
            mPhotoBitmap = NBSBitmapFactoryInstrumentation.decodeFile(mImagePath);
        }
    }

    private void initViews() {
        mImgPhoto = findViewById(R.id.iv_photo);
        // Posted so it runs after layout, when getWidth returns the measured width; in onCreate
        // the width would still be 0. For a view 900 px wide the height becomes 900 * 4 / 3 =
        // 1200.
        mImgPhoto.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Keep a 3:4 aspect ratio for the preview image
                ViewGroup.LayoutParams layoutParams = mImgPhoto.getLayoutParams();
                layoutParams.height = mImgPhoto.getWidth() * 4 / 3;
                mImgPhoto.setLayoutParams(layoutParams);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        mBtnConfirm = findViewById(R.id.tv_confirm);
        mBtnRetake = findViewById(R.id.tv_retake);
        mBtnConfirm.setOnClickListener(this);
        mBtnRetake.setOnClickListener(this);
        mImgPhoto.setImageBitmap(mPhotoBitmap);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tv_confirm) {
            // Confirm keeps the file and returns the incoming extras, including data.imagePath, to
            // the waiting caller.
            Router.invokeCallback(mRequestCode, mExtraMap);
            finish();
        } else if (v.getId() == R.id.tv_retake) {
            // Retake discards the saved photo before closing so the file does not linger.
            CameraFileUtils.deleteFile(mImagePath);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        // Back acts like retake: the photo file is removed as the activity closes.
        super.onBackPressed();
        CameraFileUtils.deleteFile(mImagePath);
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
