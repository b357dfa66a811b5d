/*
 * Builds the QR-code scanning plugin, which reads codes in two ways: live preview frames, cropped
 * to the preview rect and decoded with ZXing, and an image file passed in by path, decoded
 * asynchronously behind a loading indicator. Either way the decoded text goes through
 * invokeCallback as data.qrcodeResult with success true. The plugin uses the scan main type and
 * offers the torch and album tools by default.
 */
package com.lanvitor.android.sdk.camera.plugin.common.scan;

import android.graphics.Rect;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.PreviewData;
import com.lanvitor.android.sdk.camera.enums.MainType;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;
import com.lanvitor.android.sdk.camera.plugin.ICameraPluginFactory;
import com.lanvitor.android.sdk.camera.plugin.R;
import com.lanvitor.android.sdk.camera.plugin.utils.QRCodeUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 二维码扫描插件工厂
 */
public class QRCodeCameraPluginFactory implements ICameraPluginFactory {

    /**
     * Plugin type key given to setPluginType; the second argument there, "二维码" (QR code), is its
     * label.
     */
    public static final String PLUGIN_QRCODE = "QRCode";

    @Override
    public CameraPlugin newInstance(final CameraContext cameraContext) {
        return new CameraPlugin.Builder()
                .setMaskViewLayoutRes(R.layout.qrcode_mask_image)
                .setTipsViewLayoutRes(R.layout.qrcode_tips)
                .setCameraPreviewCallback(new CameraPlugin.ICameraPreviewCallback() {
                    @Override
                    public void onPreviewFrame(PreviewData previewData, CameraContext context, CameraPlugin cameraPlugin) {
                        Rect rect = previewData.getRect();
                        // Only the rect region of the YUV frame is decoded; the last argument
                        // mirrors the image horizontally for the front camera.
                        PlanarYUVLuminanceSource yuvLuminanceSource = new PlanarYUVLuminanceSource(previewData.getYuvData(), previewData.getPreviewWidth(), previewData.getPreviewHeight(), rect.left, rect.top, rect.width(), rect.height(), previewData.isFacingFront());
                        Result result = QRCodeUtils.analyzeLuminanceSource(yuvLuminanceSource);
                        // No code found in this frame: return and try the next one with the camera
                        // still running.
                        if (result == null) {
                            return;
                        }
                        // Scanning ends at the first decoded frame: the camera is stopped and then
                        // the text is reported.
                        context.getCameraController().stopCamera();
                        invokeCallback(context, cameraPlugin, result.getText());
                    }
                })
                .setReceiveImagePathListener(new CameraPlugin.OnReceiveImagePathListener() {
                    @Override
                    public void onReceiveImagePath(final CameraContext cameraContext, final CameraPlugin cameraPlugin, String filePath) {
                        // The loading text ("正在识别", recognizing) is hidden in both the success and
                        // the error consumer, so either outcome of decode clears it.
                        cameraContext.showLoading("正在识别");
                        QRCodeUtils.decode(filePath).subscribe(new Consumer<Result>() {
                            @Override
                            public void accept(Result result) throws Exception {
                                cameraContext.hideLoading();
                                invokeCallback(cameraContext, cameraPlugin, result.getText());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                cameraContext.hideLoading();
                                // On failure only a toast ("识别失败", recognition failed) is shown;
                                // no callback is sent.
                                cameraContext.showToast(R.drawable.camera_plugin_icon_fail, "识别失败");
                            }
                        });
                    }
                })
                .setMainType(MainType.TYPE_SCAN)
                .setPluginType(PLUGIN_QRCODE, "二维码")
                .setDefaultToolsList("torch", "album")
                .build();
    }

    /**
     * Builds the result both paths share, success true plus data.qrcodeResult holding the text,
     * and uses the invokeCallback overload that takes no protocol.
     */
    private void invokeCallback(CameraContext cameraContext, CameraPlugin cameraPlugin, String text) {
        HashMap<String, Object> extras = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();

        data.put("qrcodeResult", text);

        extras.put("success", true);
        extras.put("data", data);

        cameraContext.invokeCallback(cameraPlugin, extras);
    }
}
