/*
 * Lets a router caller take or choose media, which the picker uploads, and returns the online URLs
 * through Router.invokeCallback. Nullable parameters are first reduced to defaults, and pickType
 * and pickKind are mapped to a MimeType file type. Paired model names and models become a CarModel
 * list, and a single listener is built for every picker path. A pick of "camera" or "album" starts
 * the picker directly; any other value shows a chooser dialog. In that dialog, each button either
 * runs a caller-supplied router protocol or falls back to the same camera or album setup.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.widget.dialog.PickerCallbackDialog;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoUploader {

    public static void capturePic(Context context,
                                  final int requestCode,
                                  Integer maxCount,
                                  Integer startNum,
                                  final String takePicProtocol,
                                  String pick,
                                  Integer needEdit,
                                  final String waterMark,
                                  Boolean sound,
                                  Integer template,
                                  String[] modelTypes,
                                  String[] models,
                                  String[] modelName,
                                  String waterMarkImage,
                                  String takePicProtocol1,
                                  String albumProtocol,
                                  Boolean original,
                                  Integer pickType,
                                  Integer pickKind) {

        // Copies into final locals exist because the anonymous listener and dialog classes below
        // can only capture final or effectively final variables.
        final String finalWaterMarkImage = waterMarkImage;

        final Integer finalStartNum;
        final String finalAlbumProtocol;
        final String finalWaterMark;
        final String finalTakePicProtocol;
        final Integer finalMaxPicCount;
        final Integer finalTemplateType;
        final Integer finalNeedEdit;
        final Boolean finalSound;
        int finalPickKind;
        final Boolean isOriginal;



        // A null maximum count becomes 0, and other values are passed to the picker unchanged.
        if (maxCount == null)
            finalMaxPicCount = 0;
        else
            finalMaxPicCount = maxCount;


        if (startNum == null)
            finalStartNum = 0;
        else
            finalStartNum = startNum;

        // needEdit is compared only against 1 later, so null, 0 or any other value disables blur,
        // mark and rotate together.
        if (needEdit == null)
            finalNeedEdit = 0;
        else
            finalNeedEdit = needEdit;

        if (sound == null)
            finalSound = false;
        else
            finalSound = sound;

        // Template 1 later enables camera reverse and template 2 enables the model overlay; the
        // default 0 enables neither.
        if (template == null)
            finalTemplateType = 0;
        else
            finalTemplateType = template;

        // The custom camera protocol used by the dialog is taken from takePicProtocol1.
        finalTakePicProtocol = takePicProtocol1;

        finalAlbumProtocol = albumProtocol;

        finalWaterMark = waterMark;

        // A null original flag means compression stays on, since compression is enabled as the
        // negation of this flag.
        if (original == null)
            isOriginal = false;
        else
            isOriginal = original;

        // A null pickKind defaults to 1, which selects the first option in each pickType branch
        // below.
        if (pickKind == null)
            finalPickKind = 1;
        else
            finalPickKind = pickKind;


        if (pickType == null)
            pickType = 0;

        final int fileType;
        // With both values null, pickType becomes 0 and pickKind 1, giving ofImage. pickType 1
        // with kind 1 gives ofAll and with any other kind gives ofVideo. Any pickType other than 1
        // with a kind other than 1 gives ofAudio.
        if (pickType == 1) {
            if (finalPickKind == 1)
                fileType = MimeType.ofAll();
            else
                fileType = MimeType.ofVideo();
        }else {
            if (finalPickKind == 1)
                fileType = MimeType.ofImage();
            else
                fileType = MimeType.ofAudio();
        }


        List<CarModel> carModel = new ArrayList<CarModel>();
        // Models are only built when both arrays are present and of equal length; otherwise the
        // list stays empty. For example, names {"A","B"} with models {"x","y"} yield (0,"A","x")
        // and (1,"B","y"), using the index as id.
        if (models != null && modelName != null) {
            if (models.length == modelName.length) {
                for (int i = 0; i < modelName.length; i++) {
                    carModel.add(new CarModel(i, modelName[i], models[i]));
                }
            }
        }


        // Shared by every built-in picker path below. It drops entries without an online path so
        // that urls and createTimes stay aligned, and failures send no callback.
        final OnPickerListener onPickerListener = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> files) {
                Map<String, Object> data = new HashMap<>();
                List<String> urls = new ArrayList<>();
                List<Long> createTimes = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    String onlinePath = files.get(i).getOnlinePath();
                    if (!TextUtils.isEmpty(onlinePath)) {
                        urls.add(onlinePath);
                        createTimes.add(files.get(i).getCreateTime());
                    }
                }
                data.put("urls", urls);
                data.put("createTimes",createTimes);
                Router.invokeCallback(requestCode, data);
            }

            @Override
            public void onPickFailed(String errorMsg) {

            }
        };

        HostInfo hostInfo = Sdk.getHostInfo();
        String appName = hostInfo != null ? hostInfo.getAppName() : null;
        if (TextUtils.isEmpty(appName))
            appName = "dafengche";

        // appName is reassigned above, so it is not effectively final; this copy is what the
        // dialog's inner class can capture.
        final String finalAppName = appName;
        // The camera path maps template 2 to the model overlay, with finalStartNum passed
        // alongside the CarModel list. Unlike the album path, it has no starting picture index.
        if (TextUtils.equals(pick, "camera")) {
            SCPicker.with()
                    .theme(appName)
                    .fileType(fileType)
                    .enableUpload(true)
                    .enableCompress(!isOriginal)
                    .maxPictureNumber(finalMaxPicCount)
                    .onPickerListener(onPickerListener)
                    .enablePictureBlur(finalNeedEdit == 1 ? true : false)
                    .enablePictureMark(finalNeedEdit == 1 ? true : false)
                    .enablePictureRotate(finalNeedEdit == 1 ? true : false)
                    .waterMarkText(finalWaterMark)
                    .waterMarkImage(finalWaterMarkImage)
                    .enableCameraReverse(finalTemplateType == 1 ? true : false)
                    .enableCameraModel(finalTemplateType == 2, carModel, finalStartNum)
                    .openClickSound(finalSound)
                    .start(context, 2);
        } else if (TextUtils.equals(pick, "album")) {
            // The album path uses finalStartNum as the starting picture index and omits the
            // camera-only reverse and model options.
            SCPicker.with()
                    .theme(appName)
                    .fileType(fileType)
                    .enableUpload(true)
                    .enableCompress(!isOriginal)
                    .startPictureIndex(finalStartNum) // 设置开始图片位置
                    .maxPictureNumber(finalMaxPicCount)
                    .onPickerListener(onPickerListener)
                    .enablePictureBlur(finalNeedEdit == 1 ? true : false)
                    .enablePictureMark(finalNeedEdit == 1 ? true : false)
                    .enablePictureRotate(finalNeedEdit == 1 ? true : false)
                    .openClickSound(finalSound)
                    .waterMarkText(finalWaterMark)
                    .waterMarkImage(finalWaterMarkImage)
                    .start(context, 1);
        } else {
            // Any pick value other than "camera" or "album", including null, reaches this chooser
            // dialog.
            PickerCallbackDialog.createAndShowPicDialog(context, new PickerCallbackDialog.CustomClickListener<Dialog>() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // The dialog is dismissed before acting, so any screen started next is not
                    // covered by it.
                    getCallerContext().dismiss();
                    if (id == R.id.baselib_take_photo) {

                        // 拍照
                        if (!TextUtils.isEmpty(finalTakePicProtocol)) {
                            try {
                                Router.parse(finalTakePicProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        // Custom results are wrapped under "takePicCustom" so the
                                        // caller can tell them apart from the picker's "urls"
                                        // result.
                                        Router.invokeCallback(requestCode, Collections.<String, Object>singletonMap("takePicCustom", data));
                                    }
                                });
                            } catch (Exception e) {
                                // 增加容错处理
                                Router.invokeCallback(requestCode,
                                        Collections.<String, Object>singletonMap("error", "occur exception when execute protocol:" + finalTakePicProtocol + "。 and the exception is: \n" + e.toString()));

                            }
                        } else {
                            // Same settings as the direct camera branch, using the captured
                            // copies; the first argument passed to start (2) matches that branch.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .enableUpload(true)
                                    .enableCompress(!isOriginal)
                                    .maxPictureNumber(finalMaxPicCount)
                                    .onPickerListener(onPickerListener)
                                    .enablePictureBlur(finalNeedEdit == 1)
                                    .enablePictureMark(finalNeedEdit == 1)
                                    .enablePictureRotate(finalNeedEdit == 1)
                                    .enableCameraReverse(finalTemplateType == 1)
                                    .waterMarkText(finalWaterMark)
                                    .waterMarkImage(finalWaterMarkImage)
                                    .enableCameraModel(finalTemplateType == 2, carModel, finalStartNum)
                                    .openClickSound(finalSound)
                                    .start(context, 2);
                        }

                    } else if (id == R.id.baselib_pick_photo) {

                        // A non-empty album protocol replaces the built-in album, and its result
                        // is wrapped under "albumCustom".
                        if (!TextUtils.isEmpty(finalAlbumProtocol)) {
                            try {
                                Router.parse(finalAlbumProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        Router.invokeCallback(requestCode, Collections.<String, Object>singletonMap("albumCustom", data));
                                    }
                                });
                            } catch (Exception e) {
                                // Protocol failures are reported under "error" in the same form as
                                // the camera protocol branch.
                                Router.invokeCallback(requestCode,
                                        Collections.<String, Object>singletonMap("error", "occur exception when execute protocol:" + finalAlbumProtocol + "。 and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Same settings as the direct album branch, and it starts with the
                            // same first argument (1).
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .enableUpload(true) // 使用上传
                                    .enableCompress(!isOriginal)
                                    .startPictureIndex(finalStartNum) // 设置开始图片位置
                                    .maxPictureNumber(finalMaxPicCount)
                                    .onPickerListener(onPickerListener)
                                    .enablePictureBlur(finalNeedEdit == 1)
                                    .enablePictureMark(finalNeedEdit == 1)
                                    .enablePictureRotate(finalNeedEdit == 1)
                                    .openClickSound(finalSound)
                                    .waterMarkText(finalWaterMark) // 水印文字
                                    .waterMarkImage(finalWaterMarkImage) // 水印图片
                                    .start(context, 1);
                        }

                    }
                    // The click is tracked for every button, including ids that match neither
                    // branch, after the dialog has been dismissed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

}
