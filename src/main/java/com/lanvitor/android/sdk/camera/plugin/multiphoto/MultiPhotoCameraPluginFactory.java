/*
 * Base factory for template photo plugins that take a series of photos for the PhotoItem templates
 * from getModelItemList. newInstance inflates a mask with a horizontal guide list, lets the
 * adapter swap the mask, switch the shutter and show the action button, and registers an
 * accelerometer listener whose snapped angle rotates the mask and each captured bitmap. The action
 * button hands the taken photo paths back through actionClick; releasing the plugin without it
 * deletes those files on a background thread. Release also drops pending rotation messages and
 * unregisters the sensor.
 */
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.enums.MainType;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;
import com.lanvitor.android.sdk.camera.plugin.ICameraPluginFactory;
import com.lanvitor.android.sdk.camera.plugin.R;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the template items and plugin name; each newInstance builds its own views,
 * adapter, handler and listener, while clickDone and rotation live on the factory instance.
 */
public abstract class MultiPhotoCameraPluginFactory implements ICameraPluginFactory {

    @Override
    public CameraPlugin newInstance(final CameraContext cameraContext) {
        final View view = LayoutInflater.from(cameraContext.getActivity()).inflate(R.layout.layout_multiphoto_mask, cameraContext.getCustomViewContainer(), false);
        final ImageView imageMask = (ImageView) view.findViewById(R.id.iv_model_mask);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_photo_guide);
        recyclerView.setLayoutManager(new LinearLayoutManager(cameraContext.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        final List<PhotoItem> list = getModelItemList();
        final PhotoAdapter adapter = new PhotoAdapter(list);
        // The first item's mask is shown at start, so getModelItemList must return at least one
        // item.
        imageMask.setImageResource(list.get(0).mask);
        recyclerView.setAdapter(adapter);
        adapter.setOnChangedListener(new PhotoAdapter.OnChangedListener() {
            @Override
            public void onMaskChanged(int maskRes) {
                imageMask.setImageResource(maskRes);
            }

            @Override
            public void onCompleteStatusChanged(boolean status) {
                // A true complete status turns photo taking off; false turns it back on.
                cameraContext.setTakePhotoEnable(!status);
            }

            @Override
            public void onShowAction(boolean show) {
                cameraContext.setActionVisibility(show);
            }
        });

        final SensorManager sensorManager = (SensorManager) cameraContext.getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Handles messages on the creating thread: a message 1000 carries the snapped angle in
        // arg1, which turns the mask and the adapter's items and is kept in rotation for the next
        // shot.
        final Handler handler = new Handler() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void handleMessage(Message msg) {
                NBSRunnableInstrumentation.preRunMethod(this);
                super.handleMessage(msg);
                final int what = msg.what;
                switch (what) {
                    case 1000:
                        imageMask.setRotation(msg.arg1);
                        adapter.setRotation(msg.arg1);
                        rotation = msg.arg1;
                        break;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        final SensorEventListener listener = new OrientationSensorListener(handler);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered as soon as the plugin is built; it is unregistered only in onReleasePlugin.
        sensorManager.registerListener(listener, sensor, sensorManager.SENSOR_DELAY_UI);
        return new CameraPlugin.Builder()
                .setMaskView(view)
                .setOnTakePictureListener(new CameraPlugin.OnTakePictureListener() {
                    @Override
                    public void onTakePicture(CameraContext cameraContext, CameraPlugin cameraPlugin, Bitmap bitmap) {
                        // At 90 or 270 the bitmap is turned by -rotation to match the rotated
                        // mask, which swaps width and height; at 0 it is left as is. For rotation
                        // 90 the matrix turns it by -90 degrees.
                        if (rotation == 90 || rotation == 270) {
                            Matrix matrix = new Matrix();
                            matrix.setRotate(-rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        }
                        // The adapter takes the photo for its current slot; the list scrolls to
                        // the selected item unless that is -1.
                        adapter.setCurrentPhoto(bitmap);
                        int selectedPos = adapter.getSelectedPosition();
                        if (selectedPos != -1) {
                            recyclerView.scrollToPosition(selectedPos);
                        }
                    }
                })
                .setOnActionClickListener(new CameraPlugin.OnActionClickListener() {
                    @Override
                    public void onActionClick(CameraContext cameraContext, CameraPlugin cameraPlugin) {
                        // Set before actionClick so the release that follows keeps the files that
                        // were handed over.
                        clickDone = true;
                        actionClick(cameraContext, list);
                    }
                })
                .setActionViewLayoutRes(R.layout.action_view)
                .setMainType(MainType.TYPE_TAKE_PICTURE)
                .setDefaultToolsList("flash")
                .setPluginType(getPluginName(), "模版拍照")
                .setCameraPluginLifecycleListener(new CameraPlugin.SimpleLifecycle() {
                    @Override
                    public void onEnterPlugin(CameraContext cameraContext, CameraPlugin cameraPlugin) {
                    }

                    @Override
                    public void onReleasePlugin(CameraContext cameraContext, CameraPlugin cameraPlugin) {
                        // Photos were not handed over, so remove the temporary files
                        if (!clickDone) {
                            // Deletion runs on a new thread so file I/O stays off the release
                            // call; only items with a non-empty photoPath are touched.
                            new Thread(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    for (PhotoItem item : list) {
                                        if (!TextUtils.isEmpty(item.photoPath)) {
                                            CameraFileUtils.deleteFile(item.photoPath);
                                        }
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }).start();
                        }
                        // Reset so the next session on this factory starts unconfirmed.
                        clickDone = false;
                        handler.removeMessages(1000);
                        sensorManager.unregisterListener(listener);
                    }
                })
                .build();
    }

    /**
     * Builds {success: true, data: {imagePath: {photoName: photoPath}}, plug: plugin name}; items
     * with no photo are skipped and a repeated photoName keeps the later path. Subclasses can
     * override it to shape the result differently.
     */
    protected void actionClick(CameraContext cameraContext, List<PhotoItem> list) {
        Map<String, Object> kv = new HashMap<>();
        kv.put("success", true);
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        for (PhotoItem item : list) {
            if (!TextUtils.isEmpty(item.photoPath)) {
                map.put(item.photoName, item.photoPath);
            }
        }
        data.put("imagePath", map);
        kv.put("data", data);
        kv.put("plug", getPluginName());
        cameraContext.invokeCallback(kv, true);
    }

    public abstract List<PhotoItem> getModelItemList();

    public abstract String getPluginName();

    /**
     * Per factory instance. It is set back to false when a plugin session is released.
     */
    private boolean clickDone = false;

    /**
     * Last snapped device angle (0, 90 or 270), written by the handler and read when a picture is
     * taken.
     */
    int rotation = 0;

    public class OrientationSensorListener implements SensorEventListener {

        /**
         * Marks a reading with no usable tilt; it falls to the final else below and becomes 0.
         */
        public static final int ORIENTATION_UNKNOWN = -1;
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private Handler rotateHandler;

        public OrientationSensorListener(Handler handler) {
            rotateHandler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            // The tilt counts only when the X/Y part is at least half of Z in size (X²+Y² times 4
            // >= Z²); a phone lying flat fails this and stays unknown.
            if (magnitude * 4 >= Z * Z) {
                // radians to degrees
                orientation = 90 - Math.round((float) Math.atan2(-Y, X) * 57.29578F);
                // Wraps the angle into 0..359. Example: raw X 9.8 and Y 0 give atan2(0, -9.8) =
                // 180 degrees, 90 - 180 = -90, plus 360 = 270.
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // Snaps to three buckets: (45, 135) becomes 270, (225, 315) becomes 90, and everything
            // else, including unknown and the exact bounds, becomes 0; the 270 from the example
            // above ends as 90.
            if (orientation > 45 && orientation < 135) {
                orientation = 270;
            } else if (orientation > 225 && orientation < 315) {
                orientation = 90;
            } else {
                orientation = 0;
            }

            if (rotateHandler != null) {
                // Sent on every sensor event, even when the bucket has not changed.
                rotateHandler.obtainMessage(1000, orientation, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
