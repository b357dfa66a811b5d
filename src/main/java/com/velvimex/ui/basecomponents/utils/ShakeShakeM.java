/*
 * Detects a shake of the device from accelerometer readings and answers it by vibrating and
 * opening a dialog. The owner calls registerListener to start listening and unregisterListener to
 * stop. Each reading over the threshold vibrates and posts a message, and the message callback
 * then stores false under the "PrereleaseLookPromptDialog" preference and shows the dialog created
 * in the constructor.
 */
package com.velvimex.ui.basecomponents.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.homepage.activitys.ShakeDialogU;

/**
 * 摇一摇封装类
 */
public class ShakeShakeM {
    //判断摇动标识
    private static final int SENSOR_SHAKE = 10;
    private SensorManager sensorManager;
    ShakeDialogU dialogU = null;

    Activity activity = null;

    /**
     * The sensor and vibrator services and the dialog are obtained once, here; the listener and
     * handler field initializers have already run before this body starts.
     */
    public ShakeShakeM(Activity context) {
        activity = context;
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        dialogU = new ShakeDialogU(context);
    }

    public void unregisterListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    /**
     * Adds sensorEventListener to the default accelerometer at the normal rate; it keeps receiving
     * events until unregisterListener is called.
     */
    public void registerListener() {
        if (sensorManager != null) {
            // 加速度传感器
            sensorManager.registerListener(sensorEventListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    Vibrator vibrator;
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = 0;
            float y = 0;
            float z = 0;
            float[] values = event.values;
            x = values[0]; // x轴方向的重力加速度，向右为正
            y = values[1]; // y轴方向的重力加速度，向前为正
            z = values[2]; // z轴方向的重力加速度，向上为正
            // 三轴加速度绝对值之和超过阈值即视为摇晃
            int medumValue = 35;
            // Readings include gravity, so a phone lying still sums to about 9.8, while a reading
            // of x 20, y 10, z 9.8 sums to 39.8 and counts as a shake. Each event over the
            // threshold triggers separately, so one hard shake can vibrate and post several
            // messages.
            if (Math.abs(x) + Math.abs(y) + Math.abs(z) > medumValue) {
                vibrator.vibrate(200);
                Message msg = new Message();
                msg.what = SENSOR_SHAKE;
                // The dialog is shown from the message callback, not directly inside the sensor
                // callback.
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case SENSOR_SHAKE:
                    SharedPrefersUtils.put(activity,"PrereleaseLookPromptDialog", false);
                    dialogU.show();
                    break;
            }
            return false;
        }
    });

}
