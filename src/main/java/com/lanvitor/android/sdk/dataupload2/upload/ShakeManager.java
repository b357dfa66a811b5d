/*
 * Detects a shake from accelerometer readings and reports it to one stored callback. getDefault
 * hands out a single shared instance, register stores the listener and subscribes this object to
 * the default accelerometer at normal delay, and unregister drops that subscription. Each reading
 * that arrives within 150 ms of the last accepted one is ignored. Otherwise the change in the sum
 * of the three axes is scaled by the elapsed time and compared with a fixed threshold.
 */
package com.lanvitor.android.sdk.dataupload2.upload;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听类。
 */
class ShakeManager implements SensorEventListener {
    private static final int UPDATE_TIME = 150;
    private static final int SHAKE_THRESHOLD = 800;
    private static ShakeManager INSTACE;
    private SensorManager mSensorManager;

    private Sensor mSensor;

    private long mLastUpdateTime;
    private float mLastX, mLastY, mLastZ;

    private OnShakeListener mOnShakeListener;

    public static ShakeManager getDefault() {
        if (INSTACE == null) {
            synchronized (ShakeManager.class) {
                if (INSTACE == null) {
                    INSTACE = new ShakeManager();
                }
            }
        }
        return INSTACE;
    }

    public void register(Context context, OnShakeListener listener) {
        mOnShakeListener = listener;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            // Without a sensor service the listener is still stored but nothing is subscribed, so
            // onShake is never called.
            return;
        }
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - mLastUpdateTime;
        if (timeInterval <= UPDATE_TIME) {
            return;
        }
        mLastUpdateTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Only the sum of the axes is compared, so equal and opposite changes on two axes cancel
        // out and count as no movement.
        float deltaX = x + y + z - mLastX - mLastY - mLastZ;
        // Example: a change of 20 over 200 ms gives 20/200*10000 = 1000, which passes; a change of
        // 16 over 200 ms gives exactly 800, which does not, because the test is strictly greater.
        float speed = Math.abs(deltaX) / timeInterval * 10000;
        if (speed > SHAKE_THRESHOLD && mOnShakeListener != null) {
            mOnShakeListener.onShake();
        }
        // Updated only for accepted readings, so each delta spans more than 150 ms.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
