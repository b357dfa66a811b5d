/*
 * Builds the plain take-picture plugin: each captured bitmap is saved to a file and its path is
 * sent, with success true, to the plugin's result protocol or to the default kirinShowImage route.
 * The extras use the same success and data.imagePath shape that TakePictureResultActivity reads,
 * and the plugin offers the flash and camera-toggle tools.
 */
package com.lanvitor.android.sdk.camera.plugin.common.takepic;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.enums.MainType;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;
import com.lanvitor.android.sdk.camera.plugin.DefaultCameraSdk;
import com.lanvitor.android.sdk.camera.plugin.ICameraPluginFactory;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;

import java.util.HashMap;

/**
 * <p>
 * 拍照插件工厂，负责创建拍照插件
 * <p>
 */
public class TakePicCameraPluginFactory implements ICameraPluginFactory {

    public static final String PLUGIN_TAKEPIC = "takePicture";
    /**
     * Fallback route built from the SDK scheme, used whenever the plugin has no result protocol of
     * its own.
     */
    private static final String DEFAULT_PROTOCOL = DefaultCameraSdk.getScheme() + "://open/" + "kirinShowImage";

    @Override
    public CameraPlugin newInstance(CameraContext cameraContext) {
        return new CameraPlugin.Builder()
                .setOnTakePictureListener(new CameraPlugin.OnTakePictureListener() {
                    @Override
                    public void onTakePicture(CameraContext cameraContext, CameraPlugin cameraPlugin, Bitmap bitmap) {
                        cameraContext.getActivity();
                        String photoPath = CameraFileUtils.savePhoto(bitmap);
                        // A null path means the bitmap was not saved; no callback is sent then.
                        if (photoPath == null) {
                            return;
                        }
                        // A plugin-specific protocol wins; an empty or null one falls back to
                        // DEFAULT_PROTOCOL.
                        String protocol = TextUtils.isEmpty(cameraPlugin.getResultProtocol()) ? DEFAULT_PROTOCOL : cameraPlugin.getResultProtocol();
                        HashMap<String, Object> extras = new HashMap<>();
                        HashMap<String, String> data = new HashMap<>();
                        data.put("imagePath", photoPath);
                        extras.put("success", true);
                        extras.put("data", data);
                        cameraContext.invokeCallback(cameraPlugin, protocol, extras);
                    }
                })
                .setMainType(MainType.TYPE_TAKE_PICTURE)
                .setDefaultToolsList("flash", "cameraToggle")
                .setPluginType(PLUGIN_TAKEPIC, "普通拍照")
                .build();
    }
}
