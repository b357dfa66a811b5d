/*
 * Starts one of three activities by request type (1 picker, 2 camera, 3 picture browser) and holds
 * one lazily created PhoenixOption shared by the whole process. A start call that DoubleUtils
 * reports as a fast repeat is dropped. Non-activity contexts get a new-task flag, while activity
 * contexts also get the entry animation.
 */
package com.lanvitor.android.sdk.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.Starter;
import com.lanvitor.android.sdk.media.ui.camera.CameraActivity;
import com.lanvitor.android.sdk.media.ui.picker.PickerActivity;
import com.lanvitor.android.sdk.media.ui.picker.PictureBrowserActivity;
import com.lanvitor.android.sdk.media.util.DoubleUtils;

/**
 * 根据请求类型启动选择器、相机或图片浏览页面
 */

public final class SCPicker implements Starter {
    /**
     * volatile makes the double-checked locking in with() publish a fully constructed option to
     * other threads.
     */
    private static volatile PhoenixOption option;

    /**
     * 懒加载单例的PhoenixOption
     */
    public static PhoenixOption with() {
        if (option == null) {
            synchronized (SCPicker.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two options.
                if (option == null) {
                    option = new PhoenixOption();
                }
            }
        }

        return option;
    }

    @Override
    public void start(Context context, int requestType) {
        if (!DoubleUtils.isFastDoubleClick()){
            // Request types other than 1, 2 and 3 start nothing.
            switch (requestType) {
                // 图片浏览
                case 3:
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    context.startActivity(new Intent(context, PictureBrowserActivity.class)
                            .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        // Called right after startActivity so the new screen slides in with the
                        // phoenix animation and the current one gets no exit animation.
                        activity.overridePendingTransition(R.anim.phoenix_activity_in, 0);
                    }
                    break;
                //相机
                case 2:
                    context.startActivity(new Intent(context, CameraActivity.class)
                            .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.overridePendingTransition(R.anim.phoenix_activity_in, 0);
                    }
                    break;
                //图片选择器
                case 1:
                    context.startActivity(new Intent(context, PickerActivity.class)
                            .addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.overridePendingTransition(R.anim.phoenix_activity_in, 0);
                    }
                    break;
            }
        }

    }
}
