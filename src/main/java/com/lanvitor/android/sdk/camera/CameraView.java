/*
 * Hosts a camera preview and routes each preview frame to a listener. Construction creates a
 * Camera1 controller and a TextureCameraPreview attached to this layout, then registers an inner
 * callback that receives every frame. A synchronous listener gets the frame on the thread that
 * delivers it and takes precedence when both listeners are set. An asynchronous listener runs on a
 * dedicated HandlerThread, skips frames while one is still being processed, and hands buffers back
 * to the camera. start and stop delegate to the controller, and destroy ends the detection thread.
 */
package com.lanvitor.android.sdk.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.camera.interfaces.ICameraCallback;
import com.lanvitor.android.sdk.camera.views.CameraPreview;
import com.lanvitor.android.sdk.camera.views.TextureCameraPreview;

/**
 * Description : This is a camera view with CameraPreview ,you can set camera preview listener to process the camera raw data
 *
 */

public class CameraView extends FrameLayout {

    /**
     * Created in the constructor and never replaced; start, stop and getCameraController all go
     * through it.
     */
    private CameraController mCameraController;

    private CameraPreview mCameraPreview;

    // 摄像头回调
    @SuppressWarnings("FieldCanBeLocal")
    private ICameraCallback mCameraCallback;

    // 检测线程的Handler
    private Handler mDetectHandler;

    // 检测线程
    private HandlerThread mDetectThread;

    // 标记是否正在处理数据
    private volatile boolean mIsAsycnComputing = false;

    // 同步Preview监听器
    private PreviewListener mSyncPreviewListener;

    // 异步Preview监听器
    private PreviewListener mAsyncPreviewListener;

    /**
     * Only the asynchronous path reads this flag: when false, every frame is handed straight back
     * to the camera and never posted. The synchronous listener ignores it.
     */
    private boolean mNeedPreviewCallback = true;

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        initCameraControllerAndPreview();
    }

    private void initCameraControllerAndPreview() {
        // The view's context must be an Activity, or this cast throws ClassCastException when the
        // view is constructed.
        mCameraController = new Camera1((Activity) this.getContext());
        mCameraPreview = new TextureCameraPreview(this.getContext(), this, mCameraController);
        // Controller and preview refer to each other: the preview is built with the controller,
        // and then the controller is given the preview.
        mCameraController.setPreview(mCameraPreview);
        mCameraCallback = new CameraCallback();
        mCameraController.setCameraCallback(mCameraCallback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int withSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    }

    public CameraController getCameraController() {
        return mCameraController;
    }

    public void stop() {
        if (mCameraController != null) mCameraController.stopCamera();
    }

    public void start() {
        if (mCameraController != null) mCameraController.startCamera();
    }

    /**
     * Only the detection thread and the async listener are cleared here; the camera keeps running
     * until stop is called.
     */
    public void destroy() {
        stopThread();
        mAsyncPreviewListener = null;
    }

    /**
     * 设置同步Preview监听器，会移除已设置的异步监听器并停止检测线程
     *
     * @param syncPreviewListener 同步Preview监听器
     */
    public void setSyncPreviewListener(PreviewListener syncPreviewListener) {
        // Setting a synchronous listener, even null, always tears down an existing async listener
        // and its thread, so only one delivery mode remains active.
        if (mAsyncPreviewListener != null) {
            stopThread();
            mAsyncPreviewListener = null;
        }

        mSyncPreviewListener = syncPreviewListener;
    }

    public void setNeedPreviewCallback(boolean needPreviewCallback) {
        this.mNeedPreviewCallback = needPreviewCallback;
    }

    /**
     * 设置异步Preview监听器，数据在单独的检测线程中处理
     *
     * @param asyncPreviewListener 异步Preview监听器
     */
    public void setAsyncPreviewListener(PreviewListener asyncPreviewListener) {
        // A detection thread is started only when none is running, so replacing one
        // async listener with another keeps the running thread and its handler.
        if (asyncPreviewListener == null) {
            stopThread();
        } else if (mDetectThread == null) {
            mDetectThread = new HandlerThread("InferenceThread");
            mDetectThread.start();
            mDetectHandler = new Handler(mDetectThread.getLooper());
        }
        mAsyncPreviewListener = asyncPreviewListener;
    }

    /**
     * 停止cameraView内部的一些线程工作
     */
    private void stopThread() {
        if (mDetectThread != null) {
            // quitSafely lets messages already due run first, so a frame in progress finishes;
            // join then blocks until the thread ends. If the join is interrupted, the fields keep
            // their values.
            mDetectThread.quitSafely();
            try {
                mDetectThread.join();
                mDetectThread = null;
                mDetectHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    private class CameraCallback implements ICameraCallback {
        @Override
        public void onCameraError() {
        }

        @Override
        public void onPreviewFrame(final Camera camera, final byte[] data, final int previewWidth, final int previewHeight, final int cameraId) {
            // The synchronous listener receives the camera's own buffer, and this branch does not
            // re-queue it with addCallbackBuffer.
            if (mSyncPreviewListener != null) {
                mSyncPreviewListener.onPreviewFrame(data, previewWidth, previewHeight, cameraId);
            } else if (mAsyncPreviewListener != null) {
                // A skipped frame's array is queued straight back to the camera for reuse. For
                // example, while frame 1 is being processed, frames 2, 3 and so on are returned
                // untouched until the flag is cleared.
                if (!mNeedPreviewCallback || mIsAsycnComputing) {
                    camera.addCallbackBuffer(data);
                    return;
                }

                // The flag is set before posting, so a frame arriving before the task starts is
                // already skipped. It is volatile so that the callback thread sees the detection
                // thread clear it.
                mIsAsycnComputing = true;
                mDetectHandler.post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The listener field is read when the task runs, not when it was posted.
                        mAsyncPreviewListener.onPreviewFrame(data, previewWidth, previewHeight, cameraId);
                        mIsAsycnComputing = false;
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

                // 当前帧数据交给检测线程处理，给相机补充一个新的缓冲区
                camera.addCallbackBuffer(new byte[data.length]);
            }
        }
    }

    /**
     * Receives raw preview bytes with the frame size and camera id. It is used for both the
     * synchronous and the asynchronous listener.
     */
    public interface PreviewListener {
        void onPreviewFrame(byte[] data, int previewWidth, int previewHeight, int cameraId);
    }


}
